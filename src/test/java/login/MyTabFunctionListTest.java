package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.bean.UserActionHeaderBean;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.user_component.enums.UserCommonAction;
import com.dalsalor.user_component.ui.fragment.user_info.UserInfoFragmentViewModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The My tab's "常用功能" list: the month card, pay account and role trading entries show only to users they
 * concern (a month card holder, a whitelisted pay account user, a user who trades roles).
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabFunctionListTest {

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
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    @Test
    public void aPlainUserDoesNotSeeTheEntriesThatDoNotConcernThem() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(new Gson().fromJson(
                "{\"phone\":\"13800138031\",\"token\":\"t1\",\"fanBuyMonth\":0,\"inGmwhitelist\":0}", UserInfoBean.class));

        List<Object> list = commonFunctions();

        assertEquals("常用功能", ((UserActionHeaderBean) list.get(0)).getName());
        assertFalse(list.contains(UserCommonAction.MONTH_CARD));
        assertFalse(list.contains(UserCommonAction.PAY_ACCOUNT));
        assertFalse(list.contains(UserCommonAction.ROLE_RECORD));
        assertEquals(UserCommonAction.values().length - 3, list.size() - 1);
    }

    @Test
    public void aMonthCardHolderOnTheWhitelistWhoTradesRolesSeesEveryEntry() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(new Gson().fromJson(
                "{\"phone\":\"13800138032\",\"token\":\"t2\",\"fanBuyMonth\":2,\"inGmwhitelist\":1,\"showRoleTransaction\":true}",
                UserInfoBean.class));

        List<Object> list = commonFunctions();

        assertTrue(list.containsAll(Arrays.asList(UserCommonAction.values())));
    }
}
