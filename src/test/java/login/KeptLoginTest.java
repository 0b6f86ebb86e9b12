package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After login the user and token are kept (in memory and in the "login_data" preference the next start reads);
 * logging out clears both.
 */
@RunWith(RobolectricTestRunner.class)
public class KeptLoginTest {
    private Context app;

    @Before
    public void startApp() {
        // what the Application does on start; the first Application stays the app's context
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        app = AppParamsUtils.getApplication();
    }

    private static UserInfoBean user(String phone, String token) {
        return new Gson().fromJson("{\"phone\":\"" + phone + "\",\"token\":\"" + token + "\"}", UserInfoBean.class);
    }

    @Test
    public void theLoggedInUserIsKeptForTheNextStartAndLogOutClearsIt() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(user("13800138041", "tok41"));

        assertTrue(AppParamsUtils.isLogin());
        assertTrue(PreferencesUtils.getString(app, "login_data").contains("tok41"));

        AppParamsUtils.loginOut(app);

        assertFalse(AppParamsUtils.isLogin());
        assertEquals("", PreferencesUtils.getString(app, "login_data"));
    }

    @Test
    public void aRefreshedUserKeepsTheSessionToken() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(user("13800138042", "tok42"));

        // user info read again from the server comes without the session's token
        UserInfoManager.Holder.INSTANCE.updateUserInfo(user("", ""));

        assertEquals("tok42", UserInfoManager.Holder.INSTANCE.getUserInfo().getToken());
        assertEquals("13800138042", UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone());
        AppParamsUtils.loginOut(app);
    }
}
