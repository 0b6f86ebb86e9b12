/*
 * Builds the Room database DatabaseInfo in a file named shouyou.db, so DAO calls run directly on
 * the test thread. It stores one download task, then checks the schema version, the default
 * direction, and lookup and deletion by path. Finally it counts the columns of commit_rebate_table
 * through a raw query.
 */
package com.dalsalor.common_component.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.room.Room;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseInfoTest {

    /** A new shouyou.db is created at version 25 with the three tables it validates. */
    @Test
    public void aNewDatabaseOpensAtVersion25() {
        DatabaseInfo db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseInfo.class, "shouyou.db")
                .allowMainThreadQueries().build();
        DownloadTaskEntity task = new DownloadTaskEntity();
        task.setPath("/cache/buff/apk/a.apk");
        task.setGamename("A");
        task.setCreateTime(1000L);
        // insertTasks returns one generated row id per entity passed; the first is compared with
        // the id read back.
        long[] ids = db.getDownloadTaskDao().insertTasks(task);

        assertEquals(25, db.getOpenHelper().getReadableDatabase().getVersion());
        List<DownloadTaskEntity> all = db.getDownloadTaskDao().getAll();
        assertEquals(1, all.size());
        assertEquals(ids[0], all.get(0).getId());
        // Direction is never set on the entity, yet it reads back as 1, which is the default the
        // entity or table supplies.
        assertEquals(1, all.get(0).getDirection());
        assertEquals("A", db.getDownloadTaskDao().findTask("/cache/buff/apk/a.apk").getGamename());
        db.getDownloadTaskDao().deleteTask("/cache/buff/apk/a.apk");
        assertNull(db.getDownloadTaskDao().findTask("/cache/buff/apk/a.apk"));
        // try-with-resources closes the cursor before db.close() runs.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT * FROM commit_rebate_table")) {
            assertEquals(4, c.getColumnCount());
        }
        db.close();
    }
}
