/*
 * Checks the My tab against the shared BackendServer and also against the user-action view model
 * directly. The figures test gives a signed-in user a wallet and a voucher, opens the main screen
 * on the My tab and selects its second tab. It then polls until the voucher count shows before it
 * reads the money fields. The list tests put a UserInfoBean parsed from JSON into the
 * UserInfoManager singleton, build the list with commonFunctions and check which UserCommonAction
 * entries it holds. logOut clears that singleton after each test, so no user carries over into the
 * next test.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.data_component.bean.UserActionHeaderBean;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.user_component.R;
import com.dalsalor.user_component.enums.UserCommonAction;
import com.dalsalor.user_component.ui.activities.UserSession;
import com.dalsalor.user_component.ui.fragment.my.MyFragment;
import com.dalsalor.user_component.ui.fragment.user_info.UserInfoFragmentViewModel;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import server.RechargeEndpoints;
import server.State;
import server.WelfareState;

/**
 * The My tab's "常用功能" list: the month card, pay account and role trading entries show only to users they
 * concern (a month card holder, a whitelisted pay account user, a user who trades roles). Above it, the user's
 * platform coin, platform balance, earnings and usable vouchers, as the stand-in holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabFunctionListTest extends UserSession {

    /**
     * Builds a fresh view model each time and idles the main looper before it reads the flow's
     * current value, so any main-thread work that getActionList queued has already run.
     */
    private static List<Object> commonFunctions() {
        UserInfoFragmentViewModel viewModel = new UserInfoFragmentViewModel();
        viewModel.getActionList();
        ShadowLooper.idleMainLooper();
        return viewModel.getUserActionsFlow().getValue();
    }

    @Before
    public void startApp() {
        // what the Application does on start
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Leaves no signed-in user behind, because the singleton outlives a single test.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    /**
     * Returns null when the id is not in the page yet, so the polling lambda can call it before
     * the views are inflated without throwing; "1".equals(null) is simply false.
     */
    private static String text(View page, int id) {
        TextView view = page.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void theFiguresShowWhatTheStandInHoldsForTheUser() throws Exception {
        String phone = "13800138033";
        BackendServer server = BackendServer.shared();
        server.state().login(phone);
        State.User user = server.state().userByPhone(phone);
        RechargeEndpoints.Wallet wallet = RechargeEndpoints.wallets(server).of(user);
        // The screen is expected to show two decimals: 12.5 reads back as "12.50" and 88 as
        // "88.00", while 3.25 is shown unchanged.
        wallet.coin = new BigDecimal("12.5");
        wallet.balance = new BigDecimal("88");
        wallet.income = new BigDecimal("3.25");
        // Grants the user one voucher, which is why the usable-voucher figure waited for below is
        // "1".
        WelfareState.of(server).grant(user.id, 902, "");
        // All seeding is done before signIn and before the screen opens, so the screen's first
        // fetch already sees these values.
        Companion.signIn(server, phone);

        MainActivity main = MainScreenSupport.openMain("/main_tab/my");
        ((MyFragment) main.currentPage()).getDataBinding().tabLayout.getTabAt(1).select();
        View page = main.getWindow().getDecorView();
        // Polls until the voucher text becomes "1". The three money fields are read only after
        // that, on the basis that they have loaded by then.
        assertTrue(MainScreenSupport.runUntil(5, () -> "1".equals(text(page, R.id.tv_voucher_value))));
        assertEquals("12.50", text(page, R.id.tv_platform_coin_value));
        assertEquals("88.00", text(page, R.id.tv_platform_balance_value));
        assertEquals("3.25", text(page, R.id.tv_income_value));
    }

    @Test
    public void aPlainUserDoesNotSeeTheEntriesThatDoNotConcernThem() {
        // Clears the user first, so the user below replaces an empty state rather than whatever
        // user was set before.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        // fanBuyMonth 0, inGmwhitelist 0 and no showRoleTransaction mean none of the three
        // conditional entries applies to this user.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(new Gson().fromJson(
                "{\"phone\":\"13800138031\",\"token\":\"t1\",\"fanBuyMonth\":0,\"inGmwhitelist\":0}", UserInfoBean.class));

        List<Object> list = commonFunctions();

        // Index 0 holds the section header, so the actions start at index 1.
        assertEquals("常用功能", ((UserActionHeaderBean) list.get(0)).getName());
        assertFalse(list.contains(UserCommonAction.MONTH_CARD));
        assertFalse(list.contains(UserCommonAction.PAY_ACCOUNT));
        assertFalse(list.contains(UserCommonAction.ROLE_RECORD));
        // The header is left out of the count and must leave all actions except the three hidden
        // ones. For example, 10 UserCommonAction values would give a list of 1 + 7 = 8 entries.
        assertEquals(UserCommonAction.values().length - 3, list.size() - 1);
    }

    @Test
    public void aMonthCardHolderOnTheWhitelistWhoTradesRolesSeesEveryEntry() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(new Gson().fromJson(
                "{\"phone\":\"13800138032\",\"token\":\"t2\",\"fanBuyMonth\":2,\"inGmwhitelist\":1,\"showRoleTransaction\":true}",
                UserInfoBean.class));

        List<Object> list = commonFunctions();

        // containsAll checks only that every action is present; it ignores order and the header.
        assertTrue(list.containsAll(Arrays.asList(UserCommonAction.values())));
    }
}
