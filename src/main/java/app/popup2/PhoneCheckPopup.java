/*
 * Builds a full-window popup for entering a phone number and a verification code. Its public views
 * are shared with helper classes: PhoneTextWatcher clears the code and disables confirm when the
 * phone changes, CodeTextWatcher enables confirm only for a four-character code, and
 * CodeCountDownTimer drives the get-code text. The get-code and confirm views both go to the
 * caller's listener. getPhone exposes the phone text as typed.
 */
package app.popup2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;

public class PhoneCheckPopup extends PopupWindow {
    public final EditText phoneInput;
    public final EditText codeInput;
    public final TextView getCodeButton;
    public final TextView confirmButton;
    public final CodeCountDownTimer timer;

    public PhoneCheckPopup(Activity activity, View.OnClickListener smsPopupClickListener, String phone) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_check_phone, null);
        final LinearLayout parentLayout = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        this.phoneInput = (EditText) contentView.findViewById(R.id.et_phone);
        this.codeInput = (EditText) contentView.findViewById(R.id.et_code);
        this.getCodeButton = (TextView) contentView.findViewById(R.id.tv_get_code);
        TextView tipText = (TextView) contentView.findViewById(R.id.tv_tip);
        this.confirmButton = (TextView) contentView.findViewById(R.id.btn_confirm);
        // Confirm starts disabled, and only CodeTextWatcher can enable it.
        this.confirmButton.setEnabled(false);
        parentLayout.setOnClickListener(new DismissPopupListener(this));
        // The number is prefilled before the watchers are added, so this setText does not trigger
        // PhoneTextWatcher's reset.
        if (!StringUtil.isEmpty(phone)) {
            this.phoneInput.setText(phone);
        }
        // The timer is created here but not started; it touches getCodeButton only from its tick
        // and finish callbacks.
        this.timer = new CodeCountDownTimer(this);
        this.phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        this.codeInput.addTextChangedListener(new CodeTextWatcher(this));
        this.getCodeButton.setOnClickListener(smsPopupClickListener);
        this.confirmButton.setOnClickListener(smsPopupClickListener);
        // A tap on the tip text opens the help page in WebQueActivity.
        tipText.setOnClickListener(new OpenHelpClickListener(activity));
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
        // The phone field is made focusable in touch mode and focused so it receives the soft
        // keyboard input.
        this.phoneInput.setFocusable(true);
        this.phoneInput.setFocusableInTouchMode(true);
        this.phoneInput.requestFocus();
        Window window = activity.getWindow();
        // The keyboard opens for the focused phone field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Returns the raw text, which can be empty and is not trimmed or validated.
     */
    public String getPhone() {
        return this.phoneInput.getText().toString();
    }
}
