/*
 * Runs the channel setup against Robolectric's application, then checks what the system
 * notification manager holds.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void startUpCreatesTheH5GameChannelInItsGroup() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationChannels.createNotificationChannels(context);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel must exist with id h5_game_channel and belong to group h5_game at high
        // importance. The group itself must also be registered, not just named.
        NotificationChannel channel = manager.getNotificationChannel("h5_game_channel");
        assertNotNull(channel);
        assertEquals("h5_game", channel.getGroup());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertNotNull(manager.getNotificationChannelGroup("h5_game"));
    }
}
