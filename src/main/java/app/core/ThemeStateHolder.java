package app.core;

/**
 * Holds the current value of a theme being edited.
 */
public final class ThemeStateHolder {
    private Object value;

    public ThemeStateHolder(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    /** Sets the new value unless an expected value is given and the current one differs. */
    public synchronized boolean updateState(Object expected, Object newValue) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
