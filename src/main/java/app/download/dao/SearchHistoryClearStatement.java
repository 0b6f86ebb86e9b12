/*
 * Shared Room statement whose query deletes every row in search_history_table, with no bind
 * parameters.
 */
package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;

public final class SearchHistoryClearStatement extends SharedSQLiteStatement {
    public SearchHistoryClearStatement(DatabaseInfo database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM search_history_table";
    }
}
