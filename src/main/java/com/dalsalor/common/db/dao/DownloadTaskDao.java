/*
 * Maps DownloadTask objects to rows of the DOWNLOAD_TASK table and back for greenDAO. Each row has
 * a long _id key, nullable text columns for the strings, and NOT NULL integer columns for every
 * int, long and boolean field. Each field has one ordinal, used as its Property index and as its
 * cursor column offset when reading; that ordinal plus one is its statement parameter when
 * writing. createTable and the entity constructor use the same order, so adding or moving a field
 * means changing all of them. The two bindValues overloads write the same values, one for
 * greenDAO's DatabaseStatement and one for the platform SQLiteStatement.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.DownloadTask;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DOWNLOAD_TASK". */
public class DownloadTaskDao extends AbstractDao<DownloadTask, Long> {

    public static final String TABLENAME = "DOWNLOAD_TASK";

    /**
     * Properties of entity DownloadTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A primitive long key, so every task is written with an id, and 0 is written as 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Extra = new Property(4, String.class, "extra", false, "EXTRA");
        /**
         * Worked example of the ordinal rule: gameId has ordinal 5, so it is read from cursor
         * column offset + 5 and bound as statement parameter 6.
         */
        public final static Property GameId = new Property(5, int.class, "gameId", false, "GAME_ID");
        public final static Property Icon = new Property(6, String.class, "icon", false, "ICON");
        public final static Property PackageName = new Property(7, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Agent = new Property(8, String.class, "agent", false, "AGENT");
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsGame = new Property(10, int.class, "isGame", false, "IS_GAME");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property SubpackTimes = new Property(12, int.class, "subpackTimes", false, "SUBPACK_TIMES");
        public final static Property Progress = new Property(13, int.class, "progress", false, "PROGRESS");
        public final static Property Gamename = new Property(14, String.class, "gamename", false, "GAMENAME");
        public final static Property ClassifygameId = new Property(15, int.class, "classifygameId", false, "CLASSIFYGAME_ID");
        public final static Property Pfgamename = new Property(16, String.class, "pfgamename", false, "PFGAMENAME");
        /**
         * A boolean field, stored in an INTEGER column as 1 or 0.
         */
        public final static Property ShowInstalled = new Property(17, boolean.class, "showInstalled", false, "SHOW_INSTALLED");
        /**
         * This offset is a task field; it is unrelated to the cursor offset parameter of the read
         * methods below.
         */
        public final static Property Offset = new Property(18, long.class, "offset", false, "OFFSET");
        public final static Property Time = new Property(19, long.class, "time", false, "TIME");
        public final static Property Total = new Property(20, long.class, "total", false, "TOTAL");
        public final static Property PfGameId = new Property(21, int.class, "pfGameId", false, "PF_GAME_ID");
        public final static Property PlatformId = new Property(22, int.class, "platformId", false, "PLATFORM_ID");
        public final static Property FormType = new Property(23, int.class, "formType", false, "FORM_TYPE");
        public final static Property PackageType = new Property(24, int.class, "packageType", false, "PACKAGE_TYPE");
        /**
         * realGamename and suffixGamename are the last columns, ordinals 25 and 26, bound as
         * parameters 26 and 27.
         */
        public final static Property RealGamename = new Property(25, String.class, "realGamename", false, "REAL_GAMENAME");
        public final static Property SuffixGamename = new Property(26, String.class, "suffixGamename", false, "SUFFIX_GAMENAME");
    }

    public DownloadTaskDao(DaoConfig config) {
        super(config);
    }

    public DownloadTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the whole statement is skipped on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and strings get nullable TEXT columns, matching
        // how bindValues leaves null strings unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"KEY\" TEXT," + // 2: key
                "\"URL\" TEXT," + // 3: url
                "\"EXTRA\" TEXT," + // 4: extra
                "\"GAME_ID\" INTEGER NOT NULL," + // 5: gameId
                "\"ICON\" TEXT," + // 6: icon
                "\"PACKAGE_NAME\" TEXT," + // 7: packageName
                "\"AGENT\" TEXT," + // 8: agent
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 9: createTime
                "\"IS_GAME\" INTEGER NOT NULL," + // 10: isGame
                "\"STATUS\" INTEGER NOT NULL," + // 11: status
                "\"SUBPACK_TIMES\" INTEGER NOT NULL," + // 12: subpackTimes
                "\"PROGRESS\" INTEGER NOT NULL," + // 13: progress
                "\"GAMENAME\" TEXT," + // 14: gamename
                "\"CLASSIFYGAME_ID\" INTEGER NOT NULL," + // 15: classifygameId
                "\"PFGAMENAME\" TEXT," + // 16: pfgamename
                "\"SHOW_INSTALLED\" INTEGER NOT NULL," + // 17: showInstalled
                "\"OFFSET\" INTEGER NOT NULL," + // 18: offset
                "\"TIME\" INTEGER NOT NULL," + // 19: time
                "\"TOTAL\" INTEGER NOT NULL," + // 20: total
                "\"PF_GAME_ID\" INTEGER NOT NULL," + // 21: pfGameId
                "\"PLATFORM_ID\" INTEGER NOT NULL," + // 22: platformId
                "\"FORM_TYPE\" INTEGER NOT NULL," + // 23: formType
                "\"PACKAGE_TYPE\" INTEGER NOT NULL," + // 24: packageType
                "\"REAL_GAMENAME\" TEXT," + // 25: realGamename
                "\"SUFFIX_GAMENAME\" TEXT);"); // 26: suffixGamename
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTask entity) {
        // Clears the previous task's values so that a null string left unbound below is stored as
        // SQL NULL rather than as an old value.
        stmt.clearBindings();
        // Parameter n is the column with ordinal n - 1, so _id is parameter 1.
        stmt.bindLong(1, entity.getId());

        String path = entity.getPath();
        // A null string is skipped rather than bound; after the clear above it is stored as NULL.
        if (path != null) {
            stmt.bindString(2, path);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(5, extra);
        }
        // Int fields are bound with bindLong and no null check, because a primitive can't be null
        // and the column is NOT NULL.
        stmt.bindLong(6, entity.getGameId());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(8, packageName);
        }

        String agent = entity.getAgent();
        if (agent != null) {
            stmt.bindString(9, agent);
        }
        // createTime, isGame, status, subpackTimes and progress fill parameters 10 to 14 in column
        // order.
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getIsGame());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getSubpackTimes());
        stmt.bindLong(14, entity.getProgress());

        String gamename = entity.getGamename();
        if (gamename != null) {
            stmt.bindString(15, gamename);
        }
        stmt.bindLong(16, entity.getClassifygameId());

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(17, pfgamename);
        }
        // The boolean is written as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(18, entity.getShowInstalled() ? 1L: 0L);
        // Parameter 19 carries the task's own offset field.
        stmt.bindLong(19, entity.getOffset());
        stmt.bindLong(20, entity.getTime());
        stmt.bindLong(21, entity.getTotal());
        stmt.bindLong(22, entity.getPfGameId());
        stmt.bindLong(23, entity.getPlatformId());
        stmt.bindLong(24, entity.getFormType());
        stmt.bindLong(25, entity.getPackageType());

        String realGamename = entity.getRealGamename();
        if (realGamename != null) {
            stmt.bindString(26, realGamename);
        }

        String suffixGamename = entity.getSuffixGamename();
        if (suffixGamename != null) {
            stmt.bindString(27, suffixGamename);
        }
    }

    /**
     * Binds the same parameters in the same order as the overload above, for the platform
     * SQLiteStatement; a change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTask entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(5, extra);
        }
        stmt.bindLong(6, entity.getGameId());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(8, packageName);
        }

        String agent = entity.getAgent();
        if (agent != null) {
            stmt.bindString(9, agent);
        }
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getIsGame());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getSubpackTimes());
        stmt.bindLong(14, entity.getProgress());

        String gamename = entity.getGamename();
        if (gamename != null) {
            stmt.bindString(15, gamename);
        }
        stmt.bindLong(16, entity.getClassifygameId());

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(17, pfgamename);
        }
        stmt.bindLong(18, entity.getShowInstalled() ? 1L: 0L);
        stmt.bindLong(19, entity.getOffset());
        stmt.bindLong(20, entity.getTime());
        stmt.bindLong(21, entity.getTotal());
        stmt.bindLong(22, entity.getPfGameId());
        stmt.bindLong(23, entity.getPlatformId());
        stmt.bindLong(24, entity.getFormType());
        stmt.bindLong(25, entity.getPackageType());

        String realGamename = entity.getRealGamename();
        if (realGamename != null) {
            stmt.bindString(26, realGamename);
        }

        String suffixGamename = entity.getSuffixGamename();
        if (suffixGamename != null) {
            stmt.bindString(27, suffixGamename);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at the starting offset.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DownloadTask readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 26 and must match DownloadTask's constructor
        // parameter order exactly, because swapping two arguments of the same type, such as two
        // String or two int fields, still compiles.
        DownloadTask entity = new DownloadTask( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // extra
            cursor.getInt(offset + 5), // gameId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // icon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // packageName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // agent
            cursor.getLong(offset + 9), // createTime
            cursor.getInt(offset + 10), // isGame
            cursor.getInt(offset + 11), // status
            cursor.getInt(offset + 12), // subpackTimes
            cursor.getInt(offset + 13), // progress
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gamename
            cursor.getInt(offset + 15), // classifygameId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pfgamename
            cursor.getShort(offset + 17) != 0, // showInstalled
            cursor.getLong(offset + 18), // offset
            cursor.getLong(offset + 19), // time
            cursor.getLong(offset + 20), // total
            cursor.getInt(offset + 21), // pfGameId
            cursor.getInt(offset + 22), // platformId
            cursor.getInt(offset + 23), // formType
            cursor.getInt(offset + 24), // packageType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // realGamename
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // suffixGamename
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadTask entity, int offset) {
        // Refills the given task in place using the same offsets as the constructing form above; a
        // field added there must also be added here.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtra(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGameId(cursor.getInt(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPackageName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAgent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setIsGame(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setSubpackTimes(cursor.getInt(offset + 12));
        entity.setProgress(cursor.getInt(offset + 13));
        entity.setGamename(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClassifygameId(cursor.getInt(offset + 15));
        entity.setPfgamename(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // getShort(...) != 0 reads the stored 1 or 0 back as a boolean.
        entity.setShowInstalled(cursor.getShort(offset + 17) != 0);
        entity.setOffset(cursor.getLong(offset + 18));
        entity.setTime(cursor.getLong(offset + 19));
        entity.setTotal(cursor.getLong(offset + 20));
        entity.setPfGameId(cursor.getInt(offset + 21));
        entity.setPlatformId(cursor.getInt(offset + 22));
        entity.setFormType(cursor.getInt(offset + 23));
        entity.setPackageType(cursor.getInt(offset + 24));
        entity.setRealGamename(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSuffixGamename(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadTask entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's new rowid is its value; storing it keeps the
        // object in step with its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadTask entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadTask entity) {
        // Any call throws, because the id is a primitive that is never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
