package app.download.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.ArrayList;

/**
 * Room DAO for download_task_table. All three statement holders are built on the one database
 * passed to the constructor, and both read methods map the same 28 columns into
 * DownloadTaskEntity.
 */
public final class DownloadTaskDao_Impl implements DownloadTaskDao {
    public final RoomDatabase database;
    public final DownloadTaskInsertAdapter insertAdapter;
    public final DownloadTaskDeleteByPathStatement deleteByPathStatement;
    public final DownloadTaskDeleteAllStatement deleteAllStatement;
    /**
     * Every helper shares this database instance, so statements they hand out run against the same
     * database whose transaction calls surround them.
     */
    public DownloadTaskDao_Impl(DatabaseInfo database) {
        this.database = database;
        this.insertAdapter = new DownloadTaskInsertAdapter(database);
        this.deleteByPathStatement = new DownloadTaskDeleteByPathStatement(database);
        this.deleteAllStatement = new DownloadTaskDeleteAllStatement(database);
    }

    @Override
    public long[] insert(DownloadTaskEntity... downloadTaskEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Acquired inside the outer try, so endTransaction() still runs if acquire or anything after it
            // throws.
            final SupportSQLiteStatement _stmt = this.insertAdapter.acquire();
            final long[] _result;
            try {
                _result = new long[downloadTaskEntities.length];
                int _index = 0;
                // The same statement is reused for every entity. Each bind comes right before its
                // own executeInsert() call, so results stay aligned with the input order.
                for (DownloadTaskEntity _entity : downloadTaskEntities) {
                    this.insertAdapter.bind(_stmt, _entity);
                    _result[_index] = _stmt.executeInsert();
                    _index++;
                }
            } finally {
                // Released in this inner finally so the shared statement goes back even when a
                // bind or executeInsert() throws partway through the batch.
                this.insertAdapter.release(_stmt);
            }
            // Reached only after every entity was bound and run. A failure on any entity skips
            // setTransactionSuccessful() and goes straight to endTransaction().
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure, after setTransactionSuccessful() when nothing threw.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteTask(String path) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before beginTransaction(), outside the try that guards the rest of
        // the call.
        SupportSQLiteStatement _stmt = this.deleteByPathStatement.acquire();
        if (path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, path);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction() comes before release, so the statement goes back only after it has run,
            // whether or not the update or setTransactionSuccessful() threw.
            this.database.endTransaction();
            this.deleteByPathStatement.release(_stmt);
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public ArrayList getAll() {
        // 0 argument slots, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_task_table order by createTime desc", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are computed once, before the loop, and reused for every row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isGame");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubpackTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "subpackTimes");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "gamename");
            final int _cursorIndexOfClassifygameId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifygameId");
            final int _cursorIndexOfPfgamename = CursorUtil.getColumnIndexOrThrow(_cursor, "pfgamename");
            final int _cursorIndexOfShowInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstalled");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfPfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pfGameId");
            final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
            final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
            final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
            final int _cursorIndexOfRealGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "realGamename");
            final int _cursorIndexOfSuffixGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixGamename");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            // getCount sizes the list up front to the number of rows.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadTaskEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPath;
                // TEXT columns are checked with isNull so SQL NULL becomes Java null. Numeric
                // columns below are read without that check, so they have no null form in the
                // entity.
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final int _tmpGameId;
                _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpIsGame;
                _tmpIsGame = _cursor.getInt(_cursorIndexOfIsGame);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpSubpackTimes;
                _tmpSubpackTimes = _cursor.getInt(_cursorIndexOfSubpackTimes);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final String _tmpGamename;
                if (_cursor.isNull(_cursorIndexOfGamename)) {
                    _tmpGamename = null;
                } else {
                    _tmpGamename = _cursor.getString(_cursorIndexOfGamename);
                }
                final int _tmpClassifygameId;
                _tmpClassifygameId = _cursor.getInt(_cursorIndexOfClassifygameId);
                final String _tmpPfgamename;
                if (_cursor.isNull(_cursorIndexOfPfgamename)) {
                    _tmpPfgamename = null;
                } else {
                    _tmpPfgamename = _cursor.getString(_cursorIndexOfPfgamename);
                }
                final boolean _tmpShowInstalled;
                final int _tmp;
                // showInstalled is stored as an integer. Any nonzero value, such as 2 or -1, maps
                // to true, and only 0 maps to false.
                _tmp = _cursor.getInt(_cursorIndexOfShowInstalled);
                _tmpShowInstalled = _tmp != 0;
                final long _tmpOffset;
                _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpTotal;
                _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                final int _tmpPfGameId;
                _tmpPfGameId = _cursor.getInt(_cursorIndexOfPfGameId);
                final int _tmpPlatformId;
                _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                final int _tmpFormType;
                _tmpFormType = _cursor.getInt(_cursorIndexOfFormType);
                final int _tmpPackageType;
                _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
                final String _tmpRealGamename;
                if (_cursor.isNull(_cursorIndexOfRealGamename)) {
                    _tmpRealGamename = null;
                } else {
                    _tmpRealGamename = _cursor.getString(_cursorIndexOfRealGamename);
                }
                final String _tmpSuffixGamename;
                if (_cursor.isNull(_cursorIndexOfSuffixGamename)) {
                    _tmpSuffixGamename = null;
                } else {
                    _tmpSuffixGamename = _cursor.getString(_cursorIndexOfSuffixGamename);
                }
                final int _tmpDirection;
                _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                // Arguments must follow the entity constructor's parameter order. Swapping two
                // same-typed values, such as gameId and classifygameId, still compiles but fills
                // the wrong fields.
                _item = new DownloadTaskEntity(_tmpId,_tmpPath,_tmpKey,_tmpUrl,_tmpExtra,_tmpGameId,_tmpIcon,_tmpPackageName,_tmpAgent,_tmpCreateTime,_tmpIsGame,_tmpStatus,_tmpSubpackTimes,_tmpProgress,_tmpGamename,_tmpClassifygameId,_tmpPfgamename,_tmpShowInstalled,_tmpOffset,_tmpTime,_tmpTotal,_tmpPfGameId,_tmpPlatformId,_tmpFormType,_tmpPackageType,_tmpRealGamename,_tmpSuffixGamename,_tmpDirection);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before e() on the statement. Both run in finally, so they also
            // happen when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DownloadTaskEntity findTask(String path) {
        // One argument slot, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_task_table WHERE path = (?) limit 1", 1);
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isGame");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubpackTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "subpackTimes");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "gamename");
            final int _cursorIndexOfClassifygameId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifygameId");
            final int _cursorIndexOfPfgamename = CursorUtil.getColumnIndexOrThrow(_cursor, "pfgamename");
            final int _cursorIndexOfShowInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstalled");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfPfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pfGameId");
            final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
            final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
            final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
            final int _cursorIndexOfRealGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "realGamename");
            final int _cursorIndexOfSuffixGamename = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixGamename");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final DownloadTaskEntity _result;
            // moveToFirst is false on an empty result, which leaves _result null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final int _tmpGameId;
                _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpIsGame;
                _tmpIsGame = _cursor.getInt(_cursorIndexOfIsGame);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpSubpackTimes;
                _tmpSubpackTimes = _cursor.getInt(_cursorIndexOfSubpackTimes);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final String _tmpGamename;
                if (_cursor.isNull(_cursorIndexOfGamename)) {
                    _tmpGamename = null;
                } else {
                    _tmpGamename = _cursor.getString(_cursorIndexOfGamename);
                }
                final int _tmpClassifygameId;
                _tmpClassifygameId = _cursor.getInt(_cursorIndexOfClassifygameId);
                final String _tmpPfgamename;
                if (_cursor.isNull(_cursorIndexOfPfgamename)) {
                    _tmpPfgamename = null;
                } else {
                    _tmpPfgamename = _cursor.getString(_cursorIndexOfPfgamename);
                }
                final boolean _tmpShowInstalled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShowInstalled);
                _tmpShowInstalled = _tmp != 0;
                final long _tmpOffset;
                _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpTotal;
                _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                final int _tmpPfGameId;
                _tmpPfGameId = _cursor.getInt(_cursorIndexOfPfGameId);
                final int _tmpPlatformId;
                _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                final int _tmpFormType;
                _tmpFormType = _cursor.getInt(_cursorIndexOfFormType);
                final int _tmpPackageType;
                _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
                final String _tmpRealGamename;
                if (_cursor.isNull(_cursorIndexOfRealGamename)) {
                    _tmpRealGamename = null;
                } else {
                    _tmpRealGamename = _cursor.getString(_cursorIndexOfRealGamename);
                }
                final String _tmpSuffixGamename;
                if (_cursor.isNull(_cursorIndexOfSuffixGamename)) {
                    _tmpSuffixGamename = null;
                } else {
                    _tmpSuffixGamename = _cursor.getString(_cursorIndexOfSuffixGamename);
                }
                final int _tmpDirection;
                _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                // Same argument order as in getAll. Both must change together if the entity
                // constructor changes.
                _result = new DownloadTaskEntity(_tmpId,_tmpPath,_tmpKey,_tmpUrl,_tmpExtra,_tmpGameId,_tmpIcon,_tmpPackageName,_tmpAgent,_tmpCreateTime,_tmpIsGame,_tmpStatus,_tmpSubpackTimes,_tmpProgress,_tmpGamename,_tmpClassifygameId,_tmpPfgamename,_tmpShowInstalled,_tmpOffset,_tmpTime,_tmpTotal,_tmpPfGameId,_tmpPlatformId,_tmpFormType,_tmpPackageType,_tmpRealGamename,_tmpSuffixGamename,_tmpDirection);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
