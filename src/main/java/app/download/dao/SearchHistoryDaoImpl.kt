package app.download.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dalsalor.common_component.database.DatabaseInfo
import com.dalsalor.data_component.entity.SearchHistoryEntity
import com.dalsalor.data_component.helper.DateConverter
import kotlinx.coroutines.flow.Flow
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SearchHistoryDaoImpl(database: DatabaseInfo) : SearchHistoryDao {
    val database: RoomDatabase = database
    val dateConverter: DateConverter = DateConverter()

    val insertAdapter: SearchHistoryInsertAdapter = SearchHistoryInsertAdapter(this, database)

    init {
        // 这两条语句只被创建，此实现中没有再使用
        SearchHistoryDeleteByTextStatement(database)
        SearchHistoryClearStatement(database)
    }

    // 在事务中逐条插入
    override suspend fun insertHistories(vararg searchHistoryEntities: SearchHistoryEntity): Unit = CoroutinesRoom.execute(database, true, Callable {
        // setTransactionSuccessful() comes after the loop, so it is reached only when every insert
        // succeeds; endTransaction() in finally always runs after beginTransaction().
        database.beginTransaction()
        try {
            val statement: SupportSQLiteStatement = insertAdapter.acquire()
            try {
                for (entity in searchHistoryEntities) {
                    insertAdapter.bind(statement, entity)
                    statement.executeInsert()
                }
            } finally {
                // The statement is handed back to the adapter even when an insert throws.
                insertAdapter.release(statement)
            }
            database.setTransactionSuccessful()
            Unit
        } finally {
            database.endTransaction()
        }
    })

    override fun getHistoryFlow(): Flow<List<SearchHistoryEntity>> {
        // Only the 20 newest entries by search_time are returned.
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM search_history_table ORDER BY search_time DESC LIMIT 20 OFFSET 0", 0)
        val tables = arrayOf("search_history_table")
        val callable = SearchHistoryFlowCallable(this, query)
        return CoroutinesRoom.createFlow(database, false, tables, callable)
    }

    override suspend fun countHistories(): Int? {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM search_history_table", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            val cursor: Cursor = DBUtil.query(database, query, false, null)
            try {
                // Null when the cursor has no row or the count value is null.
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
            } finally {
                cursor.close()
                // Runs after the cursor is closed, whether or not reading threw.
                query.release()
            }
        })
    }
}
