/*
 * Runs a prepared search-history query against the owning DAO's database each time it is called.
 * It maps every result row into a SearchHistoryEntity and turns the stored search_time number back
 * into a Date through the DAO's converter. The query object comes from the caller and is kept
 * across calls, while each call opens and closes its own cursor.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalsalor.data_component.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryQueryCallable implements Callable {
    /**
     * Query supplied already prepared by the caller; this class only runs it and never binds it.
     */
    public final RoomSQLiteQuery _statement;
    public final SearchHistoryDaoImpl dao;

    public SearchHistoryQueryCallable(SearchHistoryDaoImpl dao1, RoomSQLiteQuery statement) {
        this.dao = dao1;
        this._statement = statement;
    }

    @Override
    public Object call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.database, this._statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
            final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "search_time");
            // These two locals copy the indices just looked up, and the loop reads through them.
            final int _cursorIndexOfSearchTime2 = _cursorIndexOfSearchTime;
            final int i = _cursorIndexOfSearchText;
            final List<SearchHistoryEntity> _result;
            _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
            // An empty cursor skips the loop, so the call returns an empty list.
            while (_cursor.moveToNext()) {
                final SearchHistoryEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSearchText;
                if (_cursor.isNull(i)) {
                    _tmpSearchText = null;
                } else {
                    _tmpSearchText = _cursor.getString(i);
                }
                // Kept as a boxed Long so a NULL search_time reaches the converter as null rather
                // than as a number.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfSearchTime2)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfSearchTime2);
                }
                final Date _tmpSearchTime;
                _tmpSearchTime = this.dao.dateConverter.formTimestamp(_tmp);
                _item = new SearchHistoryEntity(_tmpId,_tmpSearchText,_tmpSearchTime);
                _result.add(_item);
            }
            // Returned as Object because the Callable is raw; the value is a List of
            // SearchHistoryEntity in cursor order.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is reused across calls, so it is only released once the callable is collected.
    @Override
    public void finalize() {
        this._statement.release();
    }
}
