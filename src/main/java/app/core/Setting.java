package app.core;

/**
 * A named on/off setting; scope is the scope its changes run on.
 */
public final class Setting {
    public final String label;
    public final Scope scope = AppComponents.scope();
    public boolean value;

    public Setting(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
