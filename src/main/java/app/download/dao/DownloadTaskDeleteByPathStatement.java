/*
 * Gives Room a shared DELETE statement for download_task_table. Callers bind parameter 1 to the
 * path. SQL equality never matches NULL, so a null path deletes nothing.
 */
package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;

/**
 * Deletes the rows whose path equals the bound value.
 */
public final class DownloadTaskDeleteByPathStatement extends SharedSQLiteStatement {
    public DownloadTaskDeleteByPathStatement(DatabaseInfo database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM download_task_table WHERE path = (?)";
    }
}
