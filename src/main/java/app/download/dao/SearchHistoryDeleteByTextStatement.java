/*
 * Shared Room statement deleting the search_history_table rows whose search_text equals the single
 * bound parameter; a NULL bound there matches no row.
 */
package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;

public final class SearchHistoryDeleteByTextStatement extends SharedSQLiteStatement {
    public SearchHistoryDeleteByTextStatement(DatabaseInfo database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM search_history_table WHERE search_text = (?)";
    }
}
