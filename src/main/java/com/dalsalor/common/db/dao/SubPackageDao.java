/*
 * Maps SubPackage objects to rows of the SUB_PACKAGE table for greenDAO. The Properties list gives
 * each field its column index and name, and createTable and dropTable manage the table. bindValues
 * writes an entity's fields into statement slots 1 to 12, and readKey and the readEntity methods
 * read them back from a cursor, starting at a column offset. Every one of these parts relies on
 * the same column order, so adding, removing or reordering a column means changing the Properties
 * ordinals, the CREATE statement, both bindValues methods and both readEntity methods together.
 * The key is the nullable Long _id, which SQLite assigns on insert and updateKeyAfterInsert copies
 * back into the entity.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.SubPackage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SUB_PACKAGE". */
public class SubPackageDao extends AbstractDao<SubPackage, Long> {

    /**
     * Must match the table name that createTable and dropTable spell out separately in their SQL.
     */
    public static final String TABLENAME = "SUB_PACKAGE";

    /**
     * Properties of entity SubPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n here is read from cursor column offset + n and bound to statement slot n + 1;
         * for example Download_url, ordinal 1, is read at offset + 1 and bound at slot 2. Only Id
         * has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Download_url = new Property(1, String.class, "download_url", false, "DOWNLOAD_URL");
        public final static Property Pfgameid = new Property(2, int.class, "pfgameid", false, "PFGAMEID");
        public final static Property Platformid = new Property(3, int.class, "platformid", false, "PLATFORMID");
        public final static Property Platformname = new Property(4, String.class, "platformname", false, "PLATFORMNAME");
        public final static Property Pfgamename = new Property(5, String.class, "pfgamename", false, "PFGAMENAME");
        public final static Property GameId = new Property(6, int.class, "gameId", false, "GAME_ID");
        public final static Property Extra = new Property(7, String.class, "extra", false, "EXTRA");
        public final static Property FormType = new Property(8, int.class, "formType", false, "FORM_TYPE");
        public final static Property Download_time = new Property(9, long.class, "download_time", false, "DOWNLOAD_TIME");
        public final static Property Icon = new Property(10, String.class, "icon", false, "ICON");
        public final static Property GameType = new Property(11, int.class, "gameType", false, "GAME_TYPE");
    }

    public SubPackageDao(DaoConfig config) {
        super(config);
    }

    public SubPackageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by int or long fields are NOT NULL, since a primitive cannot carry null;
        // the TEXT columns and _id allow NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
        // picks the id when slot 1 is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_PACKAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"DOWNLOAD_URL\" TEXT," + // 1: download_url
                "\"PFGAMEID\" INTEGER NOT NULL," + // 2: pfgameid
                "\"PLATFORMID\" INTEGER NOT NULL," + // 3: platformid
                "\"PLATFORMNAME\" TEXT," + // 4: platformname
                "\"PFGAMENAME\" TEXT," + // 5: pfgamename
                "\"GAME_ID\" INTEGER NOT NULL," + // 6: gameId
                "\"EXTRA\" TEXT," + // 7: extra
                "\"FORM_TYPE\" INTEGER NOT NULL," + // 8: formType
                "\"DOWNLOAD_TIME\" INTEGER NOT NULL," + // 9: download_time
                "\"ICON\" TEXT," + // 10: icon
                "\"GAME_TYPE\" INTEGER NOT NULL);"); // 11: gameType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_PACKAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubPackage entity) {
        // The same compiled statement is reused across entities, so without clearing, a null field
        // here would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which is NULL, so an insert lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String download_url = entity.getDownload_url();
        if (download_url != null) {
            stmt.bindString(2, download_url);
        }
        // Primitive fields are always bound, so these NOT NULL columns never receive NULL from
        // this method.
        stmt.bindLong(3, entity.getPfgameid());
        stmt.bindLong(4, entity.getPlatformid());

        String platformname = entity.getPlatformname();
        if (platformname != null) {
            stmt.bindString(5, platformname);
        }

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(6, pfgamename);
        }
        stmt.bindLong(7, entity.getGameId());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(8, extra);
        }
        stmt.bindLong(9, entity.getFormType());
        stmt.bindLong(10, entity.getDownload_time());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
        stmt.bindLong(12, entity.getGameType());
    }

    /**
     * Binds exactly as the DatabaseStatement version does, for greenDAO's path that works on the
     * platform SQLiteStatement; the two must be kept in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubPackage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String download_url = entity.getDownload_url();
        if (download_url != null) {
            stmt.bindString(2, download_url);
        }
        stmt.bindLong(3, entity.getPfgameid());
        stmt.bindLong(4, entity.getPlatformid());

        String platformname = entity.getPlatformname();
        if (platformname != null) {
            stmt.bindString(5, platformname);
        }

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(6, pfgamename);
        }
        stmt.bindLong(7, entity.getGameId());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(8, extra);
        }
        stmt.bindLong(9, entity.getFormType());
        stmt.bindLong(10, entity.getDownload_time());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
        stmt.bindLong(12, entity.getGameType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, 0 when only this table
        // is selected; a NULL _id yields null rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SubPackage readEntity(Cursor cursor, int offset) {
        // Arguments follow the SubPackage constructor's parameter order, which must match the
        // column order. Int and long columns are read without an isNull check because the table
        // declares them NOT NULL.
        SubPackage entity = new SubPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // download_url
            cursor.getInt(offset + 2), // pfgameid
            cursor.getInt(offset + 3), // platformid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // platformname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pfgamename
            cursor.getInt(offset + 6), // gameId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extra
            cursor.getInt(offset + 8), // formType
            cursor.getLong(offset + 9), // download_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // icon
            cursor.getInt(offset + 11) // gameType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SubPackage entity, int offset) {
        // Fills an existing object in place with the same column mapping as the constructor-based
        // readEntity, so a caller can reuse one instance instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownload_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPfgameid(cursor.getInt(offset + 2));
        entity.setPlatformid(cursor.getInt(offset + 3));
        entity.setPlatformname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPfgamename(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGameId(cursor.getInt(offset + 6));
        entity.setExtra(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFormType(cursor.getInt(offset + 8));
        entity.setDownload_time(cursor.getLong(offset + 9));
        entity.setIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGameType(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(SubPackage entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it back lets later updates and deletes
        // of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SubPackage entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubPackage entity) {
        // Unlike getKey, this dereferences entity without a null check, so a null argument throws
        // NullPointerException; a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
