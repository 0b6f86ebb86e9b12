package androidx.room

/**
 * Adds no members; all behaviour comes from SupportSQLiteDatabase.
 */
abstract class r_2 : androidx.sqlite.db.SupportSQLiteDatabase {

}
