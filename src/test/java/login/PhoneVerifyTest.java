package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.PhoneVetifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone verify screen checks what is typed on the phone itself: a valid number starts the 60 s resend
 * countdown, and a code that is not four characters long is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyTest {

    @Test
    public void aValidPhoneStartsTheCountdownAndAShortCodeIsRefused() {
        PhoneVetifyActivity screen = Robolectric.buildActivity(PhoneVetifyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138111");
        screen.findViewById(R.id.bt_vetify).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.findViewById(R.id.bt_vetify).isClickable());

        ((EditText) screen.findViewById(R.id.et_vetify)).setText("123");
        screen.findViewById(R.id.bt_summit).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife take taps again in later tests

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("验证码错误，请重新输入", toast.getText().toString());
    }
}
