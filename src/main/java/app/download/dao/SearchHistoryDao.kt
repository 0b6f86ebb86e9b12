/*
 * Declares suspend insert and count for search histories, plus a Flow that delivers the stored
 * histories as a list.
 */
package app.download.dao

import com.dalsalor.data_component.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

interface SearchHistoryDao {

    suspend fun insertHistories(vararg histories: SearchHistoryEntity)

    fun getHistoryFlow(): Flow<List<SearchHistoryEntity>>

    suspend fun countHistories(): Int?

}
