/*
 * Uses the shared BackendServer as the store the nickname is saved to and read back from. The
 * private signIn copies the server's user info into UserInfoManager through a JSON round trip, and
 * logOut clears it after each test. Each test builds UserInfoActivity, lets settle run for about
 * two seconds, opens the nickname popup from its row and presses the confirm button. It then
 * checks the server's stored nickname, the screen and the latest toast.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity;
import com.dalsalor.data_component.data.UserInfoBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The profile screen's nickname: the edit popup takes the new name, saving sends it (user/updateappuser) and the
 * screen shows the saved name once the profile is read again; a blank name is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileNicknameTest {

    @BeforeClass
    public static void startBackend() {
        // Calls shared() once before any test, so the server is up before the first request.
        BackendServer.shared();
    }

    @After
    public void logOut() {
        AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
    }

    /** The user signed in at the stand-in and kept as the login screen keeps it. */
    private static void signIn(String phone) {
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
        BackendServer server = BackendServer.shared();
        String token = server.state().login(phone);
        Object info = server.state().userInfo(server.state().userByPhone(phone), token);
        // Gson carries over only the fields whose names match UserInfoBean.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean.class));
    }

    /**
     * Twenty rounds of a 100 ms sleep and a looper idle give replies about two seconds to arrive
     * and their callbacks time to run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aSavedNicknameIsShownOnTheProfile() throws Exception {
        String phone = "13800138061";
        signIn(phone);
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Settles after building the screen, so the initial profile load has finished before the
        // row is tapped.
        settle();

        screen.findViewById(R.id.rl_nickname).performClick();
        // nicknamePopup is set by the screen when the row is tapped, so it can be read only after
        // the tap.
        PopupWindow popup = screen.nicknamePopup;
        assertTrue(popup.isShowing());
        // Sets the text directly on the popup's input field rather than typing it key by key.
        screen.nicknamePopup.nicknameInput.setText("新昵称");
        View content = popup.getContentView();
        content.findViewById(R.id.btn_confirm).performClick();
        // This settle has to cover both the save request and the profile re-read that the
        // displayed name depends on.
        settle();

        assertEquals("新昵称", BackendServer.shared().state().userByPhone(phone).nickname);
        assertEquals("新昵称", ((TextView) screen.findViewById(R.id.tv_nickname)).getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("修改成功", toast.getText().toString());
    }

    @Test
    public void aBlankNicknameIsNotSent() throws Exception {
        String phone = "13800138062";
        signIn(phone);
        // Keeps the stored nickname so the end of the test can show that the server value did not
        // change.
        String before = BackendServer.shared().state().userByPhone(phone).nickname;
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();

        screen.findViewById(R.id.rl_nickname).performClick();
        // A name of spaces only counts as blank.
        screen.nicknamePopup.nicknameInput.setText("  ");
        screen.nicknamePopup.getContentView().findViewById(R.id.btn_confirm).performClick();
        settle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("请输入昵称!", toast.getText().toString());
        // The popup stays open after a refusal, so the name can be corrected there.
        assertTrue(screen.nicknamePopup.isShowing());
        assertEquals(before, BackendServer.shared().state().userByPhone(phone).nickname);
    }
}
