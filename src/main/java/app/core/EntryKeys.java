package app.core;

/**
 * Keys of provided entries.
 */
public enum EntryKeys {
    DEFAULT
}
