/*
 * Lets Room write DownloadTaskEntity objects into download_task_table. createQuery supplies an
 * INSERT OR REPLACE over 28 columns, and bind fills the 28 parameters from one entity.
 * EntityInsertionAdapter reuses the compiled statement and calls bind once per entity before each
 * execution. Any column change must be made in both places, keeping the column list and the
 * parameter positions in the same order.
 */
package app.download.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Insert adapter for download_task_table; a task with the same id replaces the stored one.
 */
public final class DownloadTaskInsertAdapter extends EntityInsertionAdapter<DownloadTaskEntity> {
    public DownloadTaskInsertAdapter(DatabaseInfo database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif sends an id of 0 as NULL, so a new task gets a generated id.
        return "INSERT OR REPLACE INTO `download_task_table` (`id`,`path`,`key`,`url`,`extra`,`gameId`,`icon`,`packageName`,`agent`,`createTime`,`isGame`,`status`,`subpackTimes`,`progress`,`gamename`,`classifygameId`,`pfgamename`,`showInstalled`,`offset`,`time`,`total`,`pfGameId`,`platformId`,`formType`,`packageType`,`realGamename`,`suffixGamename`,`direction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Example: for an entity with id 0, a null path and showInstalled true, parameter 1 gets 0,
     * which nullif stores as a new generated id. Parameter 2 gets NULL and parameter 18 gets 1.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, DownloadTaskEntity entity) {
        // Parameter positions follow the column order in createQuery.
        statement.bindLong(1, entity.getId());
        // Each String getter is checked first, because a null has to go through bindNull rather
        // than bindString.
        if (entity.getPath() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getPath());
        }
        if (entity.getKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getKey());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getUrl());
        }
        if (entity.getExtra() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getExtra());
        }
        // Numeric columns are bound directly, with no null check.
        statement.bindLong(6, entity.getGameId());
        if (entity.getIcon() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getIcon());
        }
        if (entity.getPackageName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPackageName());
        }
        if (entity.getAgent() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getAgent());
        }
        statement.bindLong(10, entity.getCreateTime());
        // isGame is bound as the number its getter returns, unlike showInstalled below, which is
        // converted from a boolean by hand.
        statement.bindLong(11, entity.isGame());
        statement.bindLong(12, entity.getStatus());
        statement.bindLong(13, entity.getSubpackTimes());
        statement.bindLong(14, entity.getProgress());
        if (entity.getGamename() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getGamename());
        }
        statement.bindLong(16, entity.getClassifygameId());
        if (entity.getPfgamename() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getPfgamename());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getShowInstalled() ? 1 : 0;
        statement.bindLong(18, _tmp);
        statement.bindLong(19, entity.getOffset());
        statement.bindLong(20, entity.getTime());
        statement.bindLong(21, entity.getTotal());
        statement.bindLong(22, entity.getPfGameId());
        statement.bindLong(23, entity.getPlatformId());
        statement.bindLong(24, entity.getFormType());
        statement.bindLong(25, entity.getPackageType());
        if (entity.getRealGamename() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getRealGamename());
        }
        if (entity.getSuffixGamename() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getSuffixGamename());
        }
        // Position 28 is the last placeholder: the query has exactly 28, one for each listed
        // column.
        statement.bindLong(28, entity.getDirection());
    }
}
