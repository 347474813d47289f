/*
 * Immutable holder for one Failure value set at construction.
 */
package app.core;

public final class ResultHolder {
    public final Failure value;

    public ResultHolder(Failure value) {
        super();
        this.value = value;
    }
}
