/*
 * Declares the database operations the app's SQLite layer works against. It covers open state and
 * version, transactions, locking, locale and size settings, and write-ahead logging. It also
 * covers compiled statements, queries built from SqliteQuery objects, and inserts, updates and raw
 * execution with bind arguments. Closing goes through Closeable.
 */
package app.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import android.util.Pair
import java.io.Closeable
import java.util.Locale

interface SqliteDatabase : Closeable {

    val path: String?

    val isOpen: Boolean

    val isReadOnly: Boolean

    fun needUpgrade(newVersion: Int): Boolean

    var version: Int

    fun beginTransaction()

    fun endTransaction()

    fun setTransactionSuccessful()

    fun inTransaction(): Boolean

    fun isDbLockedByCurrentThread(): Boolean

    fun yieldIfContendedSafely(): Boolean

    fun setLocale(locale: Locale)

    fun setMaxSqlCacheSize(cacheSize: Int)

    fun setForeignKeyConstraintsEnabled(enabled: Boolean)

    fun enableWriteAheadLogging(): Boolean

    fun disableWriteAheadLogging(): Boolean

    fun setMaximumSize(numBytes: Long): Long

    fun getMaximumSize(): Long

    fun setPageSize(numBytes: Long)

    fun getPageSize(): Long

    fun compileStatement(sql: String): SqliteStatement

    /**
     * 对数据库进行查询。
     *
     * @param query The SQL query statement.
     * @return A [Cursor] object.
     */
    fun query(query: SqliteQuery): Cursor

    @Throws(SQLException::class)
    fun execSQL(
            sql: String,
    )

    @Throws(SQLException::class)
    fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long

    /**
     * The bind array here is non-null, unlike whereArgs in update, which may be null. Elements are
     * typed Any?, so a single argument may be null.
     */
    @Throws(SQLException::class)
    fun executeSql(sql: String, bindArgs: Array<out Any?>)

    fun update(
            table: String, whereClause: String?,
            whereArgs: Array<out Any?>?,
    ): Int

    fun updateWithOnConflict(
            table: String,
            conflictAlgorithm: Int,
            values: ContentValues,
            whereClause: String?,
            whereArgs: Array<out Any?>?,
    ): Int

    fun queryWithSignal(query: SqliteQuery, cancellationSignal: CancellationSignal?): Cursor

    /**
     * The result may be null, and each entry is an android.util.Pair of two strings.
     */
    fun getAttachedDbs(): List<Pair<String, String>>?

    fun postSuccessfulExecution()
}
