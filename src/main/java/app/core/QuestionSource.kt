/*
 * Stores survey answers in one SurveyResponse table. write inserts a batch inside a transaction,
 * optionally deleting earlier rows for each question first, and query reads rows ordered by
 * timestamp then rowid. An upload_timestamp of 0 marks a row as not yet uploaded.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The stored survey answers, in their own SQLite database; writes throw SQLException on failure. */
class QuestionSource(context: Context) : SQLiteOpenHelper(context, "survey.db", null, 1) {

    /**
     * The column order here is what query reads by index, 0 to 8, so any added or reordered column
     * must match the getters there.
     */
    override fun onCreate(db: SQLiteDatabase) = db.execSQL(
        "CREATE TABLE SurveyResponse (question_type TEXT NOT NULL, question_text TEXT NOT NULL, " +
            "question_reference TEXT NOT NULL, response_data TEXT NOT NULL, response_text TEXT NOT NULL, " +
            "timestamp INTEGER NOT NULL, version_code INTEGER NOT NULL, upload_timestamp INTEGER NOT NULL, " +
            "flags INTEGER NOT NULL)"
    )

    /** Version 1 is the only one, so there is nothing to upgrade from. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** The latest answer stored for the question. */
    fun findAnswer(type: String, id: String): SurveyAnswerEntity? =
        query("question_type = ? AND question_reference = ?", arrayOf(type, id)).lastOrNull()

    /** The answers not uploaded yet. */
    fun pendingAnswers(): List<SurveyAnswerEntity> = query("upload_timestamp = 0", null)

    /**
     * Stamps every row still at 0 in a single statement, including rows inserted after
     * pendingAnswers was read; passing a time of 0 leaves them pending.
     */
    fun markUploaded(time: Long) {
        writableDatabase.update("SurveyResponse", ContentValues().apply { put("upload_timestamp", time) }, "upload_timestamp = 0", null)
    }

    fun insertAnswers(entities: List<SurveyAnswerEntity>) = write(entities, false)

    /** Stores the answers in place of those stored for the same questions. */
    fun replaceAnswers(entities: List<SurveyAnswerEntity>) = write(entities, true)

    /**
     * Either all entities are stored or, if a delete or insert throws, none are, because the
     * transaction is marked successful only after the loop. An empty list commits nothing.
     */
    private fun write(entities: List<SurveyAnswerEntity>, replace: Boolean) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (e in entities) {
                if (replace) {
                    // Because each insert is preceded by a delete, two entities for the same
                    // question in one list leave only the later one.
                    db.delete("SurveyResponse", "question_type = ? AND question_reference = ?", arrayOf(e.questionType, e.questionReference))
                }
                db.insertOrThrow("SurveyResponse", null, ContentValues().apply {
                    put("question_type", e.questionType)
                    put("question_text", e.questionText)
                    put("question_reference", e.questionReference)
                    put("response_data", e.response)
                    put("response_text", e.responseText)
                    put("timestamp", e.timestamp)
                    put("version_code", e.versionCode)
                    put("upload_timestamp", e.uploadTimestamp)
                    put("flags", e.flags)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Ties on timestamp are broken by rowid, so findAnswer's lastOrNull takes the row with the
     * highest rowid among equal timestamps.
     */
    private fun query(where: String, args: Array<String>?): List<SurveyAnswerEntity> =
        readableDatabase.query("SurveyResponse", null, where, args, null, null, "timestamp, rowid").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                SurveyAnswerEntity(
                    c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getLong(5), c.getInt(6), c.getLong(7), c.getInt(8)
                )
            }.toList()
        }
}
