/*
 * Starts the download service twice, destroys it, and checks that the counted start broadcasts
 * stop growing afterwards. starts counts the broadcasts with the start action recorded on the
 * Robolectric application.
 */
package com.dalsalor.buff.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The download service rebroadcasts a start (type 7) each second while it runs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private static long starts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.dalsalor.buff.start.download.Boast.Action".equals(i.getAction())).count();
    }

    @Test
    public void aServiceStartedTwiceBroadcastsNoMoreOnceDestroyed() throws Exception {
        Intent start = new Intent("com.dalsalor.buff.manage.IDownloadService").putExtra("Str_DownLoad_Types", 7);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, start).create();
        service.startCommand(0, 1).startCommand(0, 2);
        // 1.5 seconds covers at least one one-second tick, so afterDestroy should be above zero.
        Thread.sleep(1500);
        service.destroy();
        // The short pause lets a broadcast already in flight at destroy land before the baseline
        // is taken.
        Thread.sleep(200);
        long afterDestroy = starts();
        assertTrue(afterDestroy > 0);

        // 2.5 seconds spans two more ticks. An unchanged count means neither start left a repeat
        // running.
        Thread.sleep(2500);
        assertEquals(afterDestroy, starts());
    }
}
