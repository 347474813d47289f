/*
 * Flips a Setting's value each time it runs; the kind argument is not kept.
 */
package app.core;

/**
 * Switches a setting over.
 */
public final class SettingListener implements Runnable {
    public final Setting setting;

    public SettingListener(Setting setting, int kind) {
        this.setting = setting;
    }

    @Override
    public void run() {
        setting.value = !setting.value;
    }
}
