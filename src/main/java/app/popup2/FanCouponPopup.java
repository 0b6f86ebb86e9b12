/*
 * Full-screen popup with an account input that starts filled with the last saved account and
 * raises the soft keyboard when shown with showAtLocation. Background taps close it through
 * PopupDismissClickListener, and taps on the inner panel are swallowed. The close button runs the
 * caller's listener.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.NewCouponActActivity.CouponClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class FanCouponPopup extends PopupWindow {
    public final EditText accountInput;

    public FanCouponPopup(final Context context, CouponClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_fan_get_coupon, (ViewGroup) null);
        this.accountInput = (EditText) contentView.findViewById(R.id.et_account);
        TextView btnClose = (TextView) contentView.findViewById(R.id.btn_close);
        LinearLayout llParent = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        LinearLayout popLayout = (LinearLayout) contentView.findViewById(R.id.pop_layout);

        // 初始化账号
        if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "fan_coupon_success_account"))) {
            this.accountInput.setText(PreferencesUtils.getString(context, "fan_coupon_success_account"));
        }

        // 点击监听
        btnClose.setOnClickListener(listener);
        llParent.setOnClickListener(new PopupDismissClickListener(this));
        popLayout.setOnClickListener(new ContentClickIgnorer());

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup window can take focus, which the input needs in order to receive
        // typing.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        VdsAgent.showAtLocation(this, parent, gravity, x, y);
        // The keyboard is requested after super.showAtLocation, so the input already sits in a
        // showing window; other show methods do not raise the keyboard.
        KeyboardUtils.showSoftInput(this.accountInput);
    }
}
