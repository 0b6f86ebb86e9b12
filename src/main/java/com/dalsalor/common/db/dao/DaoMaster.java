/*
 * Holds the schema version and the list of the four DAOs (commit rebates, download tasks,
 * sub-packages and user data), and creates sessions over one open Database. The constructor
 * registers each DAO class with the base class, which builds the DaoConfig map that every new
 * session clones. createAllTables and dropAllTables run the per-table statements in the same
 * order. OpenHelper creates all tables on a fresh database and leaves upgrades to subclasses;
 * DevOpenHelper upgrades by dropping and recreating every table, losing all rows.
 */
package com.dalsalor.common.db.dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 22): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the helper and to the base master; raising it makes the helper call onUpgrade
     * on an existing database.
     */
    public static final int SCHEMA_VERSION = 22;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its create statement fail.
        CommitRebateDao.createTable(db, ifNotExists);
        DownloadTaskDao.createTable(db, ifNotExists);
        SubPackageDao.createTable(db, ifNotExists);
        UserDataBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CommitRebateDao.dropTable(db, ifExists);
        DownloadTaskDao.dropTable(db, ifExists);
        SubPackageDao.dropTable(db, ifExists);
        UserDataBeanDao.dropTable(db, ifExists);
    }

    /**
     * A DAO left out of this list has no config in daoConfigMap, so DaoSession's lookup of it gets
     * null and fails.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CommitRebateDao.class);
        registerDaoClass(DownloadTaskDao.class);
        registerDaoClass(SubPackageDao.class);
        registerDaoClass(UserDataBeanDao.class);
    }

    public DaoSession newSession() {
        // IdentityScopeType.Session caches loaded entities per session, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate runs only on a new database, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates a table that the older schema never had; onCreate then
            // rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
