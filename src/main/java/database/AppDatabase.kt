/*
 * Opens a single Room database file, shouyou.db, and registers its schema migrations. The private
 * SingletonHolder object is initialized on the first read of the static database property, so the
 * AppDatabase and its Room instance are built once and lazily. The companion getter then hands out
 * that instance's DatabaseInfo. Twenty-one DownloadTaskMigration objects come from the numbers 1
 * through 21. The hand-written steps are: 22→23 rebuilds two legacy tables under new names, 23→24
 * adds a search history table, and 24→25 adds a column to the download table.
 */
package database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.database.DatabaseInfo
import com.dalsalor.common_component.database.migration.DownloadTaskMigration

class AppDatabase {

    private object SingletonHolder {
        val INSTANCE = AppDatabase()
    }
    companion object {
        /**
         * Makes one DownloadTaskMigration for each number from 1 through 21, giving 21 entries;
         * which version range each covers is decided inside that class.
         */
        val MIGRATIONS: Array<Migration> = (1..21).map {
            DownloadTaskMigration(it)
        }.toTypedArray()

        @JvmStatic
        val database: DatabaseInfo
            get() = SingletonHolder.INSTANCE.database

        /**
         * Each legacy table is recreated under a new snake_case name, its rows are copied with _id
         * mapped to id and the uppercase columns mapped to camelCase ones, and then the old table
         * is dropped. The INSERT must run before the DROP because it reads from the old table.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE download_task_table(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, path TEXT,key TEXT, url TEXT, extra TEXT, gameId INTEGER NOT NULL, icon TEXT, packageName TEXT, agent TEXT, createTime INTEGER NOT NULL, isGame INTEGER NOT NULL, status INTEGER NOT NULL, subpackTimes INTEGER NOT NULL, progress INTEGER NOT NULL, gamename TEXT, classifygameId INTEGER NOT NULL, pfgamename TEXT, showInstalled INTEGER NOT NULL, offset INTEGER NOT NULL, time INTEGER NOT NULL, total INTEGER NOT NULL, pfGameId INTEGER NOT NULL, platformId INTEGER NOT NULL, formType INTEGER NOT NULL, packageType INTEGER NOT NULL, realGamename TEXT, suffixGamename TEXT)")
                database.execSQL("INSERT INTO download_task_table(id, path, key, url, extra, gameId, icon, packageName,agent, createTime, isGame, status, subpackTimes, progress, gamename,classifygameId, pfgamename, showInstalled, offset, time, total, pfGameId,platformId, formType, packageType, realGamename, suffixGamename) SELECT _id, PATH, KEY, URL, EXTRA, GAME_ID, ICON, PACKAGE_NAME,AGENT, CREATE_TIME, IS_GAME, STATUS, SUBPACK_TIMES, PROGRESS, GAMENAME,CLASSIFYGAME_ID, PFGAMENAME, SHOW_INSTALLED, OFFSET, TIME, TOTAL, PF_GAME_ID,PLATFORM_ID, FORM_TYPE, PACKAGE_TYPE, REAL_GAMENAME, SUFFIX_GAMENAME FROM DOWNLOAD_TASK")
                database.execSQL("DROP TABLE DOWNLOAD_TASK")
                database.execSQL("CREATE TABLE commit_rebate_table(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, account TEXT, server TEXT, roleName TEXT)")
                database.execSQL("INSERT INTO commit_rebate_table(id, account, server, roleName) SELECT _id, ACCOUNT, SERVER, ROLE_NAME FROM COMMIT_REBATE")
                database.execSQL("DROP TABLE COMMIT_REBATE")
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // search_text is UNIQUE, and a unique index is also created under the name
                // index_search_history_table_search_text; IF NOT EXISTS keeps the step from
                // failing if that index is already present.
                database.execSQL("CREATE TABLE search_history_table(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, search_text TEXT NOT NULL UNIQUE, search_time INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_search_history_table_search_text ON search_history_table(search_text)")
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The DEFAULT is required because SQLite rejects adding a NOT NULL column without
                // one; every existing row gets direction 1.
                database.execSQL("ALTER TABLE download_task_table ADD COLUMN direction INTEGER NOT NULL DEFAULT 1")
            }
        }
    }

    /**
     * All migration objects are registered before build(), so Room can chain them from an older
     * on-disk version up to the current schema.
     */
    private val database = Room.databaseBuilder(AppParamsUtils.getApplication(), DatabaseInfo::class.java, "shouyou.db").apply {
        addMigrations(*MIGRATIONS)
        addMigrations(MIGRATION_22_23)
        addMigrations(MIGRATION_23_24)
        addMigrations(MIGRATION_24_25)
    }.build()
}
