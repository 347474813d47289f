package app.core;

/**
 * The jobs' shared config: the job that owns jobs created without an owner of their own.
 */
public final class ConfigHolder {
    public final BaseJob defaultParent;

    public ConfigHolder(BaseJob defaultParent) {
        this.defaultParent = defaultParent;
    }
}
