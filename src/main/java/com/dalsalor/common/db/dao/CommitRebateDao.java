/*
 * Maps CommitRebate objects to rows of the COMMIT_REBATE table and back for greenDAO. Each row has
 * a long primary key in _id plus three nullable text columns: account, server and roleName. The
 * Property indexes 0 to 3 serve as the cursor column offsets when reading, and each index plus one
 * is the statement parameter position when writing. createTable declares the columns in the same
 * order, so all of these must change together. Reads either build a fresh entity or refill an
 * existing one.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.CommitRebate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMIT_REBATE". */
public class CommitRebateDao extends AbstractDao<CommitRebate, Long> {

    public static final String TABLENAME = "COMMIT_REBATE";

    /**
     * Properties of entity CommitRebate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key column; it is a primitive long, so every entity carries an id and 0 is
         * written as 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Server = new Property(2, String.class, "server", false, "SERVER");
        public final static Property RoleName = new Property(3, String.class, "roleName", false, "ROLE_NAME");
    }

    public CommitRebateDao(DaoConfig config) {
        super(config);
    }

    public CommitRebateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing; the application's upgrade handler relies on that when it calls createAllTables
        // with true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMIT_REBATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"SERVER\" TEXT," + // 2: server
                "\"ROLE_NAME\" TEXT);"); // 3: roleName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMIT_REBATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommitRebate entity) {
        // Clears the previous entity's values so that a null string left unbound below is stored
        // as SQL NULL rather than as an old value.
        stmt.clearBindings();
        // Statement parameters start at 1, one above the property ordinal, so _id (ordinal 0) is
        // parameter 1.
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        // A null string is skipped rather than bound; after clearBindings it is stored as NULL.
        if (account != null) {
            stmt.bindString(2, account);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(3, server);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
    }

    /**
     * Binds the same parameters in the same order as the overload above, for the platform
     * SQLiteStatement; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommitRebate entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(3, server);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column read, so this entity's columns need not start at cursor
        // column 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public CommitRebate readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 3 and must match the CommitRebate constructor's
        // parameter order; swapping two of the String arguments would still compile.
        CommitRebate entity = new CommitRebate( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // server
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // roleName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommitRebate entity, int offset) {
        // Refills the given instance in place, using the same offsets as the constructing form
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoleName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommitRebate entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's new rowid is that column's value; writing it
        // back keeps the object in step with its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommitRebate entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommitRebate entity) {
        // Any call throws, because the id is a primitive that is never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
