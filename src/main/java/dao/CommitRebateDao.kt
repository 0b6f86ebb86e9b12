package dao

import androidx.room.Dao

/**
 * Room DAO of commit_rebate_table (the account, server and role last used for a rebate
 * application, carried over from the old COMMIT_REBATE table by the 22 to 23 migration).
 */
@Dao
interface CommitRebateDao
