package app.core;

/**
 * Switches a setting over.
 */
public final class SettingListener implements Runnable {
    public final Setting setting;
    public final int kind;

    public SettingListener(Setting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public void run() {
        setting.value = !setting.value;
    }
}
