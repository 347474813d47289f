package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's SQLite database as the schema migrations see it.
 */
public class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
