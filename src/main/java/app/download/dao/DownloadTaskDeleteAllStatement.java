package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalsalor.common_component.database.DatabaseInfo;

/**
 * Empties download_task_table. There is no WHERE clause and nothing to bind.
 */
public final class DownloadTaskDeleteAllStatement extends SharedSQLiteStatement {
    public DownloadTaskDeleteAllStatement(DatabaseInfo database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM download_task_table";
    }
}
