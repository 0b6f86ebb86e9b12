package app.download.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.e_2
import androidx.room.v_2
import com.dalsalor.common_component.database.DatabaseInfo
import com.dalsalor.data_component.entity.SearchHistoryEntity
import com.dalsalor.data_component.helper.DateConverter
import kotlinx.coroutines.flow.Flow
import x0.b_2
import app.sqlite.f_2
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
    override suspend fun insertHistories(vararg searchHistoryEntities: SearchHistoryEntity): Unit = e_2.d(database, Callable {
        // q() comes after the loop, so it is reached only when every insert succeeds; l() in
        // finally always runs after c().
        database.c()
        try {
            val statement: f_2 = insertAdapter.a()
            try {
                for (entity in searchHistoryEntities) {
                    insertAdapter.e(statement, entity)
                    statement.Y()
                }
            } finally {
                // The statement is handed back to the adapter even when an insert throws.
                insertAdapter.d(statement)
            }
            database.q()
            Unit
        } finally {
            database.l()
        }
    })

    override fun getHistoryFlow(): Flow<List<SearchHistoryEntity>> {
        // Only the 20 newest entries by search_time are returned.
        val query: v_2 = v_2.d(0, "SELECT * FROM search_history_table ORDER BY search_time DESC LIMIT 20 OFFSET 0")
        val tables = arrayOf("search_history_table")
        val callable = SearchHistoryFlowCallable(this, query)
        return e_2.a(database, tables, callable)
    }

    override suspend fun countHistories(): Int? {
        val query: v_2 = v_2.d(0, "SELECT COUNT(*) FROM search_history_table")
        val signal = CancellationSignal()
        return e_2.c(database, signal, Callable {
            val cursor: Cursor = b_2.b(database, query)
            try {
                // Null when the cursor has no row or the count value is null.
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
            } finally {
                cursor.close()
                // Runs after the cursor is closed, whether or not reading threw.
                query.e()
            }
        })
    }
}
