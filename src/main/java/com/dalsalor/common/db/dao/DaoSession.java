/*
 * Owns one DAO per entity type for a single session over the database. For each of the four types,
 * the constructor clones the shared DaoConfig from DaoMaster and gives the clone its own identity
 * scope of the requested type. It then builds the DAO on that clone and registers it under its
 * entity class, so that the base session's entity-typed calls can find it. Cloning keeps each
 * session's entity cache separate from other sessions'. Getters expose the commit rebate, download
 * task and sub-package DAOs.
 */
package com.dalsalor.common.db.dao;

import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.entity.SubPackage;
import com.dalsalor.common.db.entity.UserDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig commitRebateDaoConfig;
    private final DaoConfig downloadTaskDaoConfig;
    private final DaoConfig subPackageDaoConfig;
    private final DaoConfig userDataBeanDaoConfig;

    private final CommitRebateDao commitRebateDao;
    private final DownloadTaskDao downloadTaskDao;
    private final SubPackageDao subPackageDao;
    private final UserDataBeanDao userDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set on the next line belongs to this session only; the
        // master's config stays untouched for later sessions.
        commitRebateDaoConfig = daoConfigMap.get(CommitRebateDao.class).clone();
        commitRebateDaoConfig.initIdentityScope(type);

        downloadTaskDaoConfig = daoConfigMap.get(DownloadTaskDao.class).clone();
        downloadTaskDaoConfig.initIdentityScope(type);

        subPackageDaoConfig = daoConfigMap.get(SubPackageDao.class).clone();
        subPackageDaoConfig.initIdentityScope(type);

        userDataBeanDaoConfig = daoConfigMap.get(UserDataBeanDao.class).clone();
        userDataBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built on its cloned config, so it uses this session's identity scope, and it
        // receives this session.
        commitRebateDao = new CommitRebateDao(commitRebateDaoConfig, this);
        downloadTaskDao = new DownloadTaskDao(downloadTaskDaoConfig, this);
        subPackageDao = new SubPackageDao(subPackageDaoConfig, this);
        userDataBeanDao = new UserDataBeanDao(userDataBeanDaoConfig, this);

        // Registration lets the base class route entity-typed calls, such as insert(entity), to
        // the matching DAO.
        registerDao(CommitRebate.class, commitRebateDao);
        registerDao(DownloadTask.class, downloadTaskDao);
        registerDao(SubPackage.class, subPackageDao);
        registerDao(UserDataBean.class, userDataBeanDao);
    }

    public CommitRebateDao getCommitRebateDao() {
        return commitRebateDao;
    }

    public DownloadTaskDao getDownloadTaskDao() {
        return downloadTaskDao;
    }

    public SubPackageDao getSubPackageDao() {
        return subPackageDao;
    }

}
