/*
 * Checks that rows kept by CommitRebateManager are keyed by game id, so a second insertOrReplace
 * for the same id overwrites the first instead of adding a row. The open helper is set up on the
 * Robolectric application context before the manager is created or used.
 */
package com.dalsalor.common.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalsalor.common.db.AbstractDatabaseManager;
import com.dalsalor.common.db.dao.CommitRebateDao;
import com.dalsalor.common.db.entity.CommitRebate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommitRebateManagerTest {

    /** What the rebate form stores after a submit and reads back to fill itself: one row per game. */
    @Test
    public void theLastApplicationOfAGameFillsTheRebateForm() {
        AbstractDatabaseManager.initOpenHelper(RuntimeEnvironment.getApplication());
        CommitRebateManager manager = new CommitRebateManager();
        // Both rows use id 12, so the second replaces the first; the later loadAll size of 1
        // depends on that.
        manager.insertOrReplace(new CommitRebate(12, "fan001", "S1", "first role"));
        manager.insertOrReplace(new CommitRebate(12, "fan002", "S2", "second role"));

        CommitRebate rebate = manager.getQueryBuilder()
                .where(CommitRebateDao.Properties.Id.eq(12)).limit(1).unique();
        assertEquals("fan002", rebate.getAccount());
        assertEquals("S2", rebate.getServer());
        assertEquals("second role", rebate.getRoleName());
        assertEquals(1, manager.loadAll().size());
        // An id never stored, here 13, makes unique() return null rather than throw.
        assertNull(manager.getQueryBuilder().where(CommitRebateDao.Properties.Id.eq(13)).unique());
    }
}
