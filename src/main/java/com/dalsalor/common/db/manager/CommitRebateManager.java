/*
 * Gives greenDAO-backed database access for CommitRebate entities with Long keys, by handing the
 * session's CommitRebate DAO to the shared AbstractDatabaseManager base.
 */
package com.dalsalor.common.db.manager;

import com.dalsalor.common.db.AbstractDatabaseManager;
import com.dalsalor.common.db.entity.CommitRebate;

import org.greenrobot.greendao.AbstractDao;

public class CommitRebateManager extends AbstractDatabaseManager<CommitRebate,Long> {

    @Override
    protected AbstractDao<CommitRebate,Long> getAbstractDao() {
        return daoSession.getCommitRebateDao();
    }
}
