package app.core;

/**
 * Runs a block on the database, inside a transaction when asked; readOnly only tells that the
 * block does not write.
 */
public final class DbCalls {

    public static Object perform(SqlDatabase db, boolean readOnly, boolean inTransaction, ContinuationInterface block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.database.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.database.setTransactionSuccessful();
            return result;
        } finally {
            db.database.endTransaction();
        }
    }
}
