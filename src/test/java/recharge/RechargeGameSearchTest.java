/*
 * Drives the game-and-platform pick across two screens under Robolectric. The recharge screen is
 * built from the intent its route records, and its game row starts the search screen for a result.
 * The search screen is then built from that captured intent. A query sent with the keyboard's
 * search action yields one hit, and tapping it opens a popup of the game's platforms. Tapping a
 * platform sets the search screen's result. Each step that waits on a request is followed by
 * RechargeTestSupport.settle, so answers reach the views before the next check.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recharge screen's "change game" opens the game search, which hands back the game and platform picked. */
@RunWith(RobolectricTestRunner.class)
public class RechargeGameSearchTest extends UserSession {

    /**
     * Gives the list a fixed 1000 by 2000 size so it binds rows. Without a layout pass,
     * findViewHolderForAdapterPosition returns null for every position, and the taps below would
     * throw a NullPointerException.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aSearchedGameIsReturnedWithThePlatformPicked() throws Exception {
        RechargeTestSupport.login("13600136030");
        ARouter.getInstance().build("/common_compat/recharge").withInt("sourceType", 3).navigation(RuntimeEnvironment.getApplication());
        // The route call only records the start on the application's shadow. The activity is then
        // built from that recorded intent, so it receives the sourceType extra of 3.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RechargeTestSupport.settle();
        recharge.findViewById(R.id.rl_game).performClick();
        // Robolectric does not launch started activities itself, so the search intent is taken
        // from the recharge screen's shadow and used to build the search screen by hand.
        Intent search = shadowOf(recharge).getNextStartedActivityForResult().intent;
        RechargeGameSearchActivity activity = Robolectric.buildActivity(RechargeGameSearchActivity.class, search).setup().get();
        RechargeTestSupport.settle();
        EditText box = activity.findViewById(R.id.et_search);
        box.setText("星海");
        // Fires the search action on the box as the keyboard would. settle then lets the answer
        // fill searchResult, which must hold exactly one game.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RechargeTestSupport.settle();
        assertEquals(1, activity.searchResult.getDataPage().getResult().size());
        RecyclerView results = activity.findViewById(R.id.rv_list);
        layOut(results);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        RechargeTestSupport.settle();
        // the platform popup lists the game's platforms; the first is picked
        RecyclerView platforms = RechargeTestSupport.latestWindow().findViewById(R.id.rv_list);
        layOut(platforms);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a platform ends the pick: the search screen's result is RESULT_OK, with the
        // chosen platform in the "platform" extra, read back below as a DataListBean.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("星海远征", activity.selectedGame.getGamename());
        assertEquals(1011, ((RechargePlatformListResult.DataListBean) picked.getSerializableExtra("platform")).getPfgameId());
    }
}
