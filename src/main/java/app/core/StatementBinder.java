/*
 * Each bind call is forwarded to the wrapped SQLiteProgram, with one method per SQLite value type.
 * A statement's placeholders are filled by position, starting at 1.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds arguments, at 1-based positions, into a compiled SQLite statement or query.
 */
public class StatementBinder {
    public final SQLiteProgram program;

    public StatementBinder(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    /**
     * Unlike the other bind methods, this one takes the value before the index, and it swaps them
     * back for SQLiteProgram.bindString.
     */
    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
