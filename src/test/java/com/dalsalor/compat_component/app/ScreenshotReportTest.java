package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalsalor.compat_component.app.MainScreenSupport.openMain;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;

import android.content.ContentValues;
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

    private static void save(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void aScreenshotOnTheHomeTabIsReportedWithItsPageAndAPhotoIsNot() throws Exception {
        // Registered before the main screen opens, so every insert below reaches MediaImages.
        Robolectric.setupContentProvider(MediaImages.class, "media");
        openMain("");
        // This is the live list in the server's state, read afresh each time a condition runs.
        List<Map<String, Object>> records = BackendServer.shared().state().screenshotRecords;

        save("/storage/emulated/0/DCIM/Camera/IMG_0001.jpg");
        // A camera path must produce no record within 2 seconds.
        assertFalse(runUntil(2, () -> !records.isEmpty()));

        save("/storage/emulated/0/Pictures/Screenshots/Screenshot_0001.png");
        assertTrue(runUntil(20, () -> !records.isEmpty()));
        assertEquals("HOME_PAGER", records.get(0).get("address"));
        // Exactly one record, so the camera image was not reported late either.
        assertEquals(1, records.size());
    }
}
