package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalsalor.compat_component.app.MainScreenSupport.openMain;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Screenshot detection: an image the phone saves while a page is on screen is reported when it is a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotReportTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    /** The phone's image table (content://media), as much of it as the detector reads: the newest image. */
    public static final class Images extends ContentProvider {
        private String newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (newest != null) {
                cursor.addRow(new Object[]{newest, System.currentTimeMillis(), System.currentTimeMillis() / 1000});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            newest = values.getAsString(MediaStore.Images.Media.DATA);
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    private static void save(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void aScreenshotOnTheHomeTabIsReportedWithItsPageAndAPhotoIsNot() throws Exception {
        Robolectric.setupContentProvider(Images.class, "media");
        openMain("");
        List<Map<String, Object>> records = BackendServer.shared().state().screenshotRecords;

        save("/storage/emulated/0/DCIM/Camera/IMG_0001.jpg");
        assertFalse(runUntil(2, () -> !records.isEmpty()));

        save("/storage/emulated/0/Pictures/Screenshots/Screenshot_0001.png");
        assertTrue(runUntil(20, () -> !records.isEmpty()));
        assertEquals("HOME_PAGER", records.get(0).get("address"));
        assertEquals(1, records.size());
    }
}
