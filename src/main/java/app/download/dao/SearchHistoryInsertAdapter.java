/*
 * Binds a SearchHistoryEntity into an insert-or-replace statement on search_history_table, turning
 * its Date into a number through the owning DAO's converter.
 */
package app.download.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;
import com.dalsalor.data_component.entity.SearchHistoryEntity;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter {
    public final SearchHistoryDaoImpl dao;
    public SearchHistoryInsertAdapter(SearchHistoryDaoImpl dao, DatabaseInfo database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, while an id of 5 is written as 5. With OR
        // REPLACE, a row that clashes with an existing unique key replaces that row.
        return "INSERT OR REPLACE INTO `search_history_table` (`id`,`search_text`,`search_time`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        final SearchHistoryEntity entity = (SearchHistoryEntity)value;
        statement.bindLong(1, entity.getId());
        if (entity.getSearchText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getSearchText());
        }
        // The converter may return null, and a null result is bound as SQL NULL at parameter 3.
        final Long _tmp = this.dao.dateConverter.dateToTimestamp(entity.getSearchTime());
        if (_tmp== null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp);
        }
    }
}
