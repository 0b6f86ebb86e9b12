/*
 * Gives greenDAO-backed database access for DownloadTask entities with Long keys, by handing the
 * session's DownloadTask DAO to the shared AbstractDatabaseManager base.
 */
package com.dalsalor.common.db.manager;

import com.dalsalor.common.db.AbstractDatabaseManager;
import com.dalsalor.common.db.entity.DownloadTask;

import org.greenrobot.greendao.AbstractDao;

public class DownloadTaskManager extends AbstractDatabaseManager<DownloadTask,Long> {
    @Override
    protected AbstractDao<DownloadTask,Long> getAbstractDao() {
        return daoSession.getDownloadTaskDao();
    }
}
