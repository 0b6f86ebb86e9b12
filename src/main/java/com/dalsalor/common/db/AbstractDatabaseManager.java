package com.dalsalor.common.db;

import android.content.Context;

import com.dalsalor.common.db.dao.DaoMaster;
import com.dalsalor.common.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Base of the table managers: one session on shouyou.db for all of them, opened once by the
 * application with {@link #initOpenHelper(Context)}; each manager names its DAO.
 */
public abstract class AbstractDatabaseManager<M, K> {
    private static final String DB_NAME = "shouyou.db";
    protected static DaoSession daoSession;

    public static void initOpenHelper(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    protected abstract AbstractDao<M, K> getAbstractDao();

    public void insert(M m) {
        getAbstractDao().insert(m);
    }

    /**
     * Inserts the row, or replaces the one with the same key.
     */
    public void insertOrReplace(M m) {
        getAbstractDao().insertOrReplace(m);
    }

    public void delete(M m) {
        getAbstractDao().delete(m);
    }

    public List<M> loadAll() {
        return getAbstractDao().loadAll();
    }

    public QueryBuilder<M> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }
}
