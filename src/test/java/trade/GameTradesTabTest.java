/*
 * Signs a user in, switches on role trading in the app's stored user info, then opens the game
 * detail screen on its trades tab for two games. For game 101 it reads the accounts from the
 * list's paging adapter. For game 104 it checks that the no-role-trade message shows and the list
 * is hidden.
 */
package trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.data_component.data.GameTransactionBean;
import com.dalsalor.data_component.enums.GameDetailTab;
import com.dalsalor.game_component.R;
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity;
import com.dalsalor.game_component.ui.fragment.game_transaction.GameTransactionFragment;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.RouteNavigationKt;

/** The game detail's trades tab (shown to users who trade roles): a game's accounts on shelf; a game without role trade says so. */
@RunWith(RobolectricTestRunner.class)
public class GameTradesTabTest extends UserSession {

    private static GameTransactionFragment tradesTab(int gameId) {
        Application app = RuntimeEnvironment.getApplication();
        RouteNavigationKt.openGameDetailTab(app, gameId, 0, GameDetailTab.TRANSACTION, null);
        // Under Robolectric the navigation call only records the started intent on the
        // application's shadow, so it is taken from there and built through resume here.
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The supplier returns null until a GameTransactionFragment is attached with its view
        // created, so callers can look up views on the result at once.
        return Companion.waitFor("the trades tab", () -> detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameTransactionFragment && f.getView() != null).map(f -> (GameTransactionFragment) f).findFirst().orElse(null));
    }

    @Test
    public void aGamesAccountsOnShelfAndAGameWithoutRoleTrade() {
        String phone = "13800138181";
        Companion.signIn(server, phone);
        // The stored info is copied through JSON into a new UserInfoBean. The flag is set on the
        // copy, and the copy is stored back before any tab opens.
        UserInfoBean info = GsonUtils.fromJson(GsonUtils.toJson(UserInfoManager.Holder.INSTANCE.getUserInfo()), UserInfoBean.class);
        info.setShowRoleTransaction(true);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(info);

        GameTransactionFragment traded = tradesTab(101);
        RecyclerView list = traded.getView().findViewById(R.id.rv_game_transaction);
        // Child 0 of the ConcatAdapter is taken to be the paging adapter holding the accounts.
        androidx.paging.PagingDataAdapter<?, ?> accounts = (androidx.paging.PagingDataAdapter<?, ?>)
                ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        // Paging fills the snapshot asynchronously; returning null keeps waitFor polling until
        // game 101's two accounts are in.
        Companion.waitFor("the accounts", () -> accounts.snapshot().size() == 2 ? true : null);
        GameTransactionBean newest = (GameTransactionBean) accounts.snapshot().get(0);
        assertEquals("星海远征 满级账号", newest.getSaletradetitle());
        assertEquals("银翼", newest.getAccountrole());

        GameTransactionFragment untraded = tradesTab(104);
        // find yields null until the text appears, so this waits for the message instead of
        // checking once.
        Companion.waitFor("the empty message", () -> com.dalsalor.compat_component.app.MainScreenSupport.find(untraded.getView(), "暂未开通角色交易，请查看其他内容"));
        // With the message shown, the list is GONE and not merely empty.
        assertEquals(View.GONE, untraded.getView().findViewById(R.id.rv_game_transaction).getVisibility());
    }
}
