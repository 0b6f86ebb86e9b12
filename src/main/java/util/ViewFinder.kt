package util

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Reads a table's column names (the migrations copy only the columns that an old and a rebuilt
 * table share).
 */
object ViewFinder {
    @JvmStatic
    fun getColumnNames(database: SupportSQLiteDatabase, table: String): List<String> {
        val names = ArrayList<String>()
        database.query("SELECT name FROM pragma_table_info(?)", arrayOf<Any?>(table)).use { cursor ->
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0))
            }
        }
        return names
    }
}
