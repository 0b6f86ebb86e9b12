package util

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Small lookups for the database migrations.
 */
object ViewFinder {

    /** The column names of a table, in table order (empty when the table does not exist). */
    @JvmStatic
    fun getColumnNames(database: SupportSQLiteDatabase, table: String): List<String> {
        val names = ArrayList<String>()
        database.query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex))
            }
        }
        return names
    }
}
