/*
 * Builds ArriveExplainActivity from an intent carrying a platformId extra, the way an order's link
 * opens it, and checks which explanation views are visible.
 */
package recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.ArriveExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recharge records' "how it arrives" link opens the explanation of the order's platform only. */
@RunWith(RobolectricTestRunner.class)
public class ArriveExplainActivityTest {

    private static ArriveExplainActivity open(int platformId) {
        // as RechargeRecordListAdapter opens it from an order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArriveExplainActivity.class);
        intent.putExtra("platformId", platformId);
        // setup() takes the activity through create, start and resume, so any visibility set in
        // those steps is in place when the test reads it.
        return Robolectric.buildActivity(ArriveExplainActivity.class, intent).setup().get();
    }

    @Test
    public void aLenovoOrderShowsTheLenovoExplanation() {
        // A platformId of 8 must show the lenovo explanation and hide the tencent one.
        ArriveExplainActivity activity = open(8);
        assertEquals(View.VISIBLE, activity.findViewById(com.dalsalor.compat_component.R.id.sv_out_lenovo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.dalsalor.compat_component.R.id.sv_out_tencent).getVisibility());
    }

    @Test
    public void anUnknownPlatformShowsNoExplanation() {
        // A platformId of 0 matches no explanation, so the lenovo view stays gone.
        ArriveExplainActivity activity = open(0);
        assertEquals(View.GONE, activity.findViewById(com.dalsalor.compat_component.R.id.sv_out_lenovo).getVisibility());
    }
}
