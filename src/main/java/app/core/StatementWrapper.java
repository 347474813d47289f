package app.core;

/**
 * A binder handed on in place of another, binding into the same statement.
 */
public final class StatementWrapper extends StatementBinder {

    public StatementWrapper(StatementBinder binder) {
        super(binder.program);
    }
}
