/*
 * Ties the generic database manager to SubPackage rows keyed by Long, and supplies the session's
 * SubPackageDao as the DAO its inherited operations work on.
 */
package com.dalsalor.common.db.manager;

import com.dalsalor.common.db.AbstractDatabaseManager;
import com.dalsalor.common.db.entity.SubPackage;

import org.greenrobot.greendao.AbstractDao;

public class SubPackageManager extends AbstractDatabaseManager<SubPackage, Long> {
    @Override
    protected AbstractDao<SubPackage, Long> getAbstractDao() {
        return daoSession.getSubPackageDao();
    }
}
