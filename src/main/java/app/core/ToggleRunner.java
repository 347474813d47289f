package app.core;

/**
 * Opens the menu when it is closed and closes it when it is open.
 */
public final class ToggleRunner implements Runnable {
    public final Menu menu;

    public ToggleRunner(Menu menu, int kind) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.open = !menu.open;
    }
}
