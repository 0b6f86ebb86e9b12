package com.dalsalor.common_component.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import util.ViewFinder

class DownloadTaskMigration(startVersion:Int):Migration(startVersion,22){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE DOWNLOAD_TASK_TEMP_BUFF3(_id INTEGER NOT NULL PRIMARY KEY, "+
                "PATH TEXT,KEY TEXT, URL TEXT, EXTRA TEXT, GAME_ID INTEGER NOT NULL, ICON TEXT, PACKAGE_NAME TEXT, AGENT TEXT, CREATE_TIME INTEGER NOT NULL, IS_GAME INTEGER NOT NULL, STATUS INTEGER NOT NULL, SUBPACK_TIMES INTEGER NOT NULL, PROGRESS INTEGER NOT NULL, GAMENAME TEXT, CLASSIFYGAME_ID INTEGER NOT NULL, PFGAMENAME TEXT, SHOW_INSTALLED INTEGER NOT NULL, OFFSET INTEGER NOT NULL, TIME INTEGER NOT NULL, TOTAL INTEGER NOT NULL, PF_GAME_ID INTEGER NOT NULL, PLATFORM_ID INTEGER NOT NULL, FORM_TYPE INTEGER NOT NULL, PACKAGE_TYPE INTEGER NOT NULL, REAL_GAMENAME TEXT, SUFFIX_GAMENAME TEXT)");
        val columns = ViewFinder.getColumnNames(database,"DOWNLOAD_TASK_TEMP_BUFF3")
        val oldColumns = ViewFinder.getColumnNames(database,"DOWNLOAD_TASK").toSet()
        // Only the columns present in both the old and the rebuilt table are copied over
        val selectColums = columns.intersect(oldColumns).toList()
        // NOT NULL columns missing from the old table are filled with 0
        val zeroColumns = notNullColumns(database,"DOWNLOAD_TASK_TEMP_BUFF3").filter { it !in oldColumns }
        // For example, if the old table lacks PF_GAME_ID and FORM_TYPE, the statement lists them
        // after the shared columns and selects the literal 0 for each. Old columns missing from
        // the new table are left behind.
        database.execSQL("INSERT INTO DOWNLOAD_TASK_TEMP_BUFF3"+
                "("+(selectColums + zeroColumns).joinToString(",")+")"+
                " SELECT "+(selectColums + zeroColumns.map { "0" }).joinToString(",")+
                " FROM DOWNLOAD_TASK")
        // Dropping first frees the name DOWNLOAD_TASK for the rename.
        database.execSQL("DROP TABLE DOWNLOAD_TASK")
        database.execSQL("ALTER TABLE DOWNLOAD_TASK_TEMP_BUFF3 RENAME TO DOWNLOAD_TASK")
    }

    /**
     * Returns a table's NOT NULL columns that are not part of the primary key. The INTEGER primary
     * key _id is left out because SQLite assigns it when an insert omits it.
     */
    private fun notNullColumns(database: SupportSQLiteDatabase, table: String): List<String> {
        val result = ArrayList<String>()
        database.query("PRAGMA table_info($table)").use { c ->
            val nameIdx = c.getColumnIndex("name")
            val notNullIdx = c.getColumnIndex("notnull")
            val pkIdx = c.getColumnIndex("pk")
            while (c.moveToNext()) {
                if (c.getInt(notNullIdx) != 0 && c.getInt(pkIdx) == 0) result.add(c.getString(nameIdx))
            }
        }
        return result
    }

}
