/*
 * Base for one database schema step from startVersion to endVersion; subclasses put the changes in
 * migrate, which receives the open database.
 */
package app.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(FrameworkSQLiteDatabase database);
}
