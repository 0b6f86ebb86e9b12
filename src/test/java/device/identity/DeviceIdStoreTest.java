/*
 * Checks that device identifiers saved through Preconditions.INSTANCE.saveInfo with the
 * application context come back from loadInfo, with the apdid and utdid fields intact.
 */
package device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import deviceinfo.DeviceIdInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

    @Test
    public void aSavedDeviceIdIsReadBackFromTheConfigStore() {
        // The info is saved before loadInfo is called, and the read depends on that order.
        Preconditions.INSTANCE.saveInfo(RuntimeEnvironment.getApplication(),
                new DeviceIdInfo("apdid-1", "hash-1", "1700000000", "tid-1", "utdid-1"));

        DeviceIdInfo info = Preconditions.INSTANCE.loadInfo();
        assertNotNull(info);
        assertEquals("apdid-1", info.getApdid());
        assertEquals("utdid-1", info.getUtdid());
    }
}
