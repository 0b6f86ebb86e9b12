/*
 * Builds an old-layout shouyou.db by hand, lets AppDatabase open and upgrade it, and checks that
 * the rows survive. The test writes one row each into uppercase DOWNLOAD_TASK and COMMIT_REBATE
 * tables, marks the file as version 21 and closes it. AppDatabase.getDatabase then reaches the
 * same file, and reading the download tasks on another thread triggers the open and the upgrade.
 * The assertions expect version 25, the task's old columns mapped onto DownloadTaskEntity fields,
 * and the rebate row in commit_rebate_table under new column names.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.database.DatabaseInfo;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * A shouyou.db left at version 21 by the older app (greenDAO tables, a DOWNLOAD_TASK without
     * the later game-name columns) opens at version 25 with its download and rebate rows kept.
     */
    @Test
    public void anOldDatabaseIsMigratedTo25AndKeepsItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must match the one AppDatabase opens, or the migration would never see
        // these rows.
        SQLiteDatabase old = context.openOrCreateDatabase("shouyou.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE DOWNLOAD_TASK(_id INTEGER NOT NULL PRIMARY KEY, PATH TEXT, KEY TEXT, URL TEXT, EXTRA TEXT, GAME_ID INTEGER NOT NULL, ICON TEXT, PACKAGE_NAME TEXT, AGENT TEXT, CREATE_TIME INTEGER NOT NULL, IS_GAME INTEGER NOT NULL, STATUS INTEGER NOT NULL, SUBPACK_TIMES INTEGER NOT NULL, PROGRESS INTEGER NOT NULL, GAMENAME TEXT, CLASSIFYGAME_ID INTEGER NOT NULL, PFGAMENAME TEXT, SHOW_INSTALLED INTEGER NOT NULL, OFFSET INTEGER NOT NULL, TIME INTEGER NOT NULL, TOTAL INTEGER NOT NULL, PF_GAME_ID INTEGER NOT NULL, PLATFORM_ID INTEGER NOT NULL, FORM_TYPE INTEGER NOT NULL, PACKAGE_TYPE INTEGER NOT NULL)");
        // Values follow the column order: _id 7, STATUS 4, GAMENAME 'Game', SHOW_INSTALLED 1,
        // PF_GAME_ID 70, PLATFORM_ID 3. These are the fields read back below.
        old.execSQL("INSERT INTO DOWNLOAD_TASK VALUES(7, '/cache/buff/apk/g.apk', 'k7', 'http://dl.example/g.apk', '', 30, 'icon', 'com.example.g', 'ua', 1000, 1, 4, 0, 100, 'Game', 30, 'Game pf', 1, 2048, 2000, 2048, 70, 3, 1, 0)");
        old.execSQL("CREATE TABLE COMMIT_REBATE(_id INTEGER NOT NULL PRIMARY KEY, ACCOUNT TEXT, SERVER TEXT, ROLE_NAME TEXT)");
        old.execSQL("INSERT INTO COMMIT_REBATE VALUES(30, 'fan001', 'S1', 'role')");
        // The stored version 21 is what makes Room run its upgrade path to 25 instead of creating
        // a fresh schema.
        old.setVersion(21);
        old.close();

        // What the Application's start does before the database is first reached.
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        DatabaseInfo db = AppDatabase.Companion.getDatabase();
        // The app reads the tasks off the main thread, and Room enforces that.
        FutureTask<List<DownloadTaskEntity>> read = new FutureTask<>(() -> db.getDownloadTaskDao().getAll());
        new Thread(read).start();
        // get blocks until the read finishes, and it rethrows any failure from the migration or
        // the query on the test thread.
        List<DownloadTaskEntity> tasks = read.get();

        assertEquals(25, db.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals(1, tasks.size());
        DownloadTaskEntity task = tasks.get(0);
        assertEquals(7, task.getId());
        assertEquals("/cache/buff/apk/g.apk", task.getPath());
        assertEquals("Game", task.getGamename());
        assertEquals(4, task.getStatus());
        assertEquals(70, task.getPfGameId());
        // SHOW_INSTALLED stored as 1 comes back as true.
        assertTrue(task.getShowInstalled());
        // No old column feeds realGamename, so it stays null after the upgrade.
        assertNull(task.getRealGamename());
        // The old table had no direction column, yet the migrated row reads 1, and the test holds
        // that value.
        assertEquals(1, task.getDirection());
        // The rebate row is read with raw SQL because it now lives in commit_rebate_table as id,
        // account, server and roleName; _id 30 must come back as id.
        try (Cursor c = db.getOpenHelper().getWritableDatabase()
                .query("SELECT id, account, server, roleName FROM commit_rebate_table")) {
            assertTrue(c.moveToFirst());
            assertEquals(30, c.getInt(0));
            assertEquals("fan001", c.getString(1));
            assertEquals("S1", c.getString(2));
            assertEquals("role", c.getString(3));
        }
    }
}
