package com.dalsalor.common_component.database.migration

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.data_component.entity.SearchHistoryEntity
import database.AppDatabase
import kotlinx.coroutines.launch

object SearchHistoryMigration {
    // Moves the search history kept in preferences into the database, unless the table already has entries
    @JvmStatic
    fun migrate() {
        val search_his = PreferencesUtils.getString(AppParamsUtils.getApplication(), "search_his")
        // A missing preference gives an empty list. A stored string splits into its non-empty
        // entries, e.g. "a;b" gives [a, b].
        val histories = search_his?.split(";")?.filter { it.isNotEmpty() } ?: listOf()

        if (histories.isEmpty()) return

        // The insert runs on the IO scope, so migrate returns before any rows are written.
        SupervisorScope.IO.launch {
            AppDatabase.database.getSearchHistoryDao().apply {
                // Any existing row stops the import, so repeated calls do not insert the history
                // twice.
                if ((countHistories() ?: 0) > 0) return@launch
                val searchHistory = histories.distinct().map { SearchHistoryEntity(searchText = it) }
                insertHistories(*searchHistory.toTypedArray())
            }
        }
    }
}
