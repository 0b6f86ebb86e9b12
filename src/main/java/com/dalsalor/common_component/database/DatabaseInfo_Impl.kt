/*
 * Implements the Room database declared by DatabaseInfo at schema version 25, covering three
 * tables: it creates, drops, opens and validates them, and hands out one DAO instance per DAO
 * type. Control enters through createOpenHelper. Its RoomOpenHelper delegate runs createAllTables
 * on a new database file, onValidateSchema to check an existing file against the expected tables,
 * and onOpen on each open. onOpen stores the connection in mDatabase and starts the invalidation
 * tracker built by createInvalidationTracker. clearAllTables and the DAOs reach the same database
 * through the helper that Room keeps from createOpenHelper.
 */
package com.dalsalor.common_component.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.CommitRebateDao
import app.download.dao.DownloadTaskDao
import app.download.dao.DownloadTaskDao_Impl
import app.download.dao.SearchHistoryDao
import app.download.dao.SearchHistoryDaoImpl
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DatabaseInfo_Impl : DatabaseInfo() {
  /**
   * Built on the first call to getDownloadTaskDao and reused afterwards. Kotlin's default lazy is
   * synchronized, so concurrent first calls still produce a single instance.
   */
  private val downloadTaskDaoInstance: Lazy<DownloadTaskDao_Impl> = lazy {
    DownloadTaskDao_Impl(this@DatabaseInfo_Impl)
  }

  /**
   * Same lazy, synchronized single instance as the download task DAO, served by
   * getSearchHistoryDao.
   */
  private val searchHistoryDaoInstance: Lazy<SearchHistoryDaoImpl> = lazy {
    SearchHistoryDaoImpl(this@DatabaseInfo_Impl)
  }

  /**
   * No auto-migrations are declared, so Room gets an empty list and derives none from here.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  /**
   * No auto-migration spec classes are required, so the set is returned empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO class to the type converter classes it needs. Every list is empty, so none of
   * these DAOs asks the builder for a converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DownloadTaskDao::class.java, emptyList())
    _typeConvertersMap.put(CommitRebateDao::class.java, emptyList())
    _typeConvertersMap.put(SearchHistoryDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 25 is the schema version the delegate stands for. The first hash passed after the
    // delegate is the same string createAllTables writes into room_master_table, which lets Room
    // tell whether an existing file has this schema.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(25) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // The types, NOT NULL flags and primary key here must agree with the expectations built in
        // onValidateSchema, or the next validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_task_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `key` TEXT, `url` TEXT, `extra` TEXT, `gameId` INTEGER NOT NULL, `icon` TEXT, `packageName` TEXT, `agent` TEXT, `createTime` INTEGER NOT NULL, `isGame` INTEGER NOT NULL, `status` INTEGER NOT NULL, `subpackTimes` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `gamename` TEXT, `classifygameId` INTEGER NOT NULL, `pfgamename` TEXT, `showInstalled` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `time` INTEGER NOT NULL, `total` INTEGER NOT NULL, `pfGameId` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `formType` INTEGER NOT NULL, `packageType` INTEGER NOT NULL, `realGamename` TEXT, `suffixGamename` TEXT, `direction` INTEGER NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commit_rebate_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT, `server` TEXT, `roleName` TEXT)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT NOT NULL, `search_time` INTEGER NOT NULL)")
        // The unique index allows each search_text at most once, so an insert of an existing text
        // violates it unless the statement picks a conflict resolution.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_table_search_text` ON `search_history_table` (`search_text`)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash lives in row 42. INSERT OR REPLACE keeps that a single row even if
        // this runs more than once.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73bc947011a56c2e8b8453b1463ae6e2')")
      }

      // Used on destructive migration: it drops the three entity tables but leaves
      // room_master_table in place, then calls onDestructiveMigration on each registered callback.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `download_task_table`")
        _db.execSQL("DROP TABLE IF EXISTS `commit_rebate_table`")
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`")
        // mCallbacks is nullable, so callbacks are notified only when a list exists.
        val _callbacks: List<RoomDatabase.Callback>? = this@DatabaseInfo_Impl.mCallbacks
        if (_callbacks != null) {
          for (_index in _callbacks) {
            _index.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@DatabaseInfo_Impl.mCallbacks
        if (_callbacks != null) {
          for (_index in _callbacks) {
            _index.onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so
        // anything they reach on this database already has the opened connection.
        this@DatabaseInfo_Impl.mDatabase = _db
        this@DatabaseInfo_Impl.internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = this@DatabaseInfo_Impl.mCallbacks
        if (_callbacks != null) {
          for (_index in _callbacks) {
            _index.onOpen(_db)
          }
        }
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        // FTS sync triggers are dropped before migrations run. createAllTables declares no FTS
        // table, so this normally finds nothing to drop.
        dropFtsSyncTriggers(_db)
      }

      // Each table is checked in turn: an expected TableInfo is built and compared with the one
      // TableInfo.read gets from the file. The first mismatch returns a failed result naming the
      // table and entity class, with the expected and found schemas. Success is returned only
      // after all three tables match.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 28 matches the 28 columns of download_task_table.
        val _columnsDownloadTaskTable: MutableMap<String, TableInfo.Column> = HashMap(28)
        // The third argument is the NOT NULL flag and the fourth the primary key position: 1 for
        // id, 0 for every other column. These mirror the DDL in createAllTables.
        _columnsDownloadTaskTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("path", TableInfo.Column("path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("key", TableInfo.Column("key", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("extra", TableInfo.Column("extra", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("gameId", TableInfo.Column("gameId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("packageName", TableInfo.Column("packageName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("agent", TableInfo.Column("agent", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("createTime", TableInfo.Column("createTime", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("isGame", TableInfo.Column("isGame", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("status", TableInfo.Column("status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("subpackTimes", TableInfo.Column("subpackTimes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("progress", TableInfo.Column("progress", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("gamename", TableInfo.Column("gamename", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("classifygameId", TableInfo.Column("classifygameId",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("pfgamename", TableInfo.Column("pfgamename", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("showInstalled", TableInfo.Column("showInstalled", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("offset", TableInfo.Column("offset", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("total", TableInfo.Column("total", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("pfGameId", TableInfo.Column("pfGameId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("platformId", TableInfo.Column("platformId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("formType", TableInfo.Column("formType", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("packageType", TableInfo.Column("packageType", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("realGamename", TableInfo.Column("realGamename", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("suffixGamename", TableInfo.Column("suffixGamename", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskTable.put("direction", TableInfo.Column("direction", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadTaskTable: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDownloadTaskTable: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoDownloadTaskTable: TableInfo = TableInfo("download_task_table",
            _columnsDownloadTaskTable, _foreignKeysDownloadTaskTable, _indicesDownloadTaskTable)
        val _existingDownloadTaskTable: TableInfo = TableInfo.read(_db, "download_task_table")
        // Equality covers columns, foreign keys and indices. For example, a file whose
        // download_task_table lacks the direction column fails here, before the other tables are
        // checked.
        if (!_infoDownloadTaskTable.equals(_existingDownloadTaskTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |download_task_table(com.dalsalor.data_component.entity.DownloadTaskEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadTaskTable + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadTaskTable)
        }
        val _columnsCommitRebateTable: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsCommitRebateTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitRebateTable.put("account", TableInfo.Column("account", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitRebateTable.put("server", TableInfo.Column("server", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitRebateTable.put("roleName", TableInfo.Column("roleName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommitRebateTable: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCommitRebateTable: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoCommitRebateTable: TableInfo = TableInfo("commit_rebate_table",
            _columnsCommitRebateTable, _foreignKeysCommitRebateTable, _indicesCommitRebateTable)
        val _existingCommitRebateTable: TableInfo = TableInfo.read(_db, "commit_rebate_table")
        if (!_infoCommitRebateTable.equals(_existingCommitRebateTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |commit_rebate_table(com.dalsalor.data_component.entity.CommitRebateEntity).
              | Expected:
              |""".trimMargin() + _infoCommitRebateTable + """
              |
              | Found:
              |""".trimMargin() + _existingCommitRebateTable)
        }
        val _columnsSearchHistoryTable: MutableMap<String, TableInfo.Column> = HashMap(3)
        _columnsSearchHistoryTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistoryTable.put("search_text", TableInfo.Column("search_text", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistoryTable.put("search_time", TableInfo.Column("search_time", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistoryTable: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        // The unique index is part of the expected schema, so a search_history_table with the
        // right columns but no index on search_text still fails validation.
        val _indicesSearchHistoryTable: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesSearchHistoryTable.add(TableInfo.Index("index_search_history_table_search_text",
            true, listOf("search_text"), listOf("ASC")))
        val _infoSearchHistoryTable: TableInfo = TableInfo("search_history_table",
            _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable)
        val _existingSearchHistoryTable: TableInfo = TableInfo.read(_db, "search_history_table")
        if (!_infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_history_table(com.dalsalor.data_component.entity.SearchHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchHistoryTable + """
              |
              | Found:
              |""".trimMargin() + _existingSearchHistoryTable)
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "73bc947011a56c2e8b8453b1463ae6e2", "61017f39fc561c93058f027ec6167ac3")
    // The context and database file name come from the Room configuration. The factory in that
    // configuration picks the SQLite helper implementation.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the three tables the tracker watches for writes. The two empty maps mean no shadow
   * tables and no views are registered.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "download_task_table",
      "commit_rebate_table", "search_history_table")

  /**
   * Deletes every row of the three tables in one transaction, then checkpoints the WAL and
   * vacuums. Because this sits in finally, the checkpoint and vacuum run even if a delete throws.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `download_task_table`")
      _db.execSQL("DELETE FROM `commit_rebate_table`")
      _db.execSQL("DELETE FROM `search_history_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint moves the WAL contents into the main file. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getDownloadTaskDao(): DownloadTaskDao = downloadTaskDaoInstance.value

  public override fun getSearchHistoryDao(): SearchHistoryDao = searchHistoryDaoInstance.value
}
