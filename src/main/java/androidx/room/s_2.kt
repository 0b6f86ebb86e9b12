package androidx.room

/**
 * Adds no members; all behaviour comes from SupportSQLiteProgram.
 */
abstract class s_2 : androidx.sqlite.db.SupportSQLiteProgram {

}
