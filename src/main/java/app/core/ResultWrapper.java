package app.core;

/**
 * A finished outcome, handed on by a continuation whose call completed without suspending.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
