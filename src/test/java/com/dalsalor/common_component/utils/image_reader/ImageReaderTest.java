/*
 * Drives the detail screen of game 105 through Robolectric. A route call starts
 * GameDetailActivity, and its banner list is polled until it holds two screenshots. A click on the
 * second one starts ImageReaderActivity, which is built from the captured intent. The shared
 * BackendServer, started once for the class, serves the detail and the image bytes. The save test
 * registers a MediaImages provider and grants storage permissions before the click, waits for the
 * toast and compares the stored bytes with BackendServer.IMAGE.
 */
package com.dalsalor.common_component.utils.image_reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.app.MediaImages;
import com.dalsalor.data_component.enums.GameDetailTab;
import com.dalsalor.game_component.R;
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.navigation.RouteNavigationKt;
import server.BackendServer;

/** Tapping a game's second screenshot on its detail opens the image viewer on that screenshot, which can save it. */
@RunWith(RobolectricTestRunner.class)
public class ImageReaderTest {

    @BeforeClass
    public static void startServer() {
        // Called once, so the shared server exists before the first screen loads.
        BackendServer.shared();
    }

    @Test
    public void theSecondScreenshotOpensTheViewerOnIt() throws Exception {
        ImageReaderActivity viewer = openSecondScreenshot();
        // The page tip counts from 1 and the pager from 0, so the second screenshot shows "2/2" at
        // item 1.
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_pages_tip)).getText().toString());
        assertEquals(1, ((ViewPager2) viewer.findViewById(R.id.vp_image_reader)).getCurrentItem());
    }

    /** Saving the shown screenshot downloads it and puts it in the phone's pictures. */
    @Test
    public void savingAScreenshotPutsItInThePictures() throws Exception {
        // setupContentProvider registers MediaImages under "media", the MediaStore authority, so
        // writes to MediaStore URIs reach it, and written() lists the stored byte arrays.
        MediaImages pictures = Robolectric.setupContentProvider(MediaImages.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the click, so the save does not stop at a
        // permission check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        openSecondScreenshot().findViewById(R.id.tv_save_btn).performClick();
        // runUntil returns false if the toast never shows the expected text within its limit, and
        // that false fails assertTrue.
        assertTrue(MainScreenSupport.runUntil(20, () -> toast().equals("保存成功")));
        assertEquals(1, pictures.written().size());
        // The stored bytes equal the server's image exactly, so the picture is saved without being
        // re-encoded.
        assertArrayEquals(BackendServer.IMAGE, pictures.written().get(0));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast yet the result is an empty string, so a polling condition stays false and
        // does not throw.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static ImageReaderActivity openSecondScreenshot() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The route call only records the intent for the detail of game 105 on the INFO tab; the
        // next line takes that intent and builds the activity from it.
        RouteNavigationKt.openGameDetailTab(app, 105, 0, GameDetailTab.INFO, null);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView banners = detail.findViewById(R.id.rv_banner);
        // Two adapter items and at least one attached child mean the detail has loaded. The result
        // is ignored, so a timeout shows up only as a later failure.
        MainScreenSupport.runUntil(10, () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2 && banners.getChildCount() > 0);

        // Scrolling makes the layout manager lay out item 1, and the wait that follows makes sure
        // its view is attached before it is clicked.
        banners.scrollToPosition(1);
        MainScreenSupport.runUntil(10, () -> banners.getLayoutManager().findViewByPosition(1) != null);
        banners.getLayoutManager().findViewByPosition(1).performClick();
        // A null intent here means the click started no screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        ImageReaderActivity viewer = Robolectric.buildActivity(ImageReaderActivity.class, started).setup().get();
        // Idling runs the work the viewer queued during setup before the caller reads its views.
        ShadowLooper.idleMainLooper();
        return viewer;
    }
}
