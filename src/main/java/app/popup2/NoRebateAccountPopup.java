/*
 * Shows a full-window popup from pop_not_rebate_account4. Its get-account and close buttons both
 * go to the caller's confirm listener, and taps on rl_parent go to a
 * NoRebateAccountPopupDismissListener built with this popup.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;

public class NoRebateAccountPopup extends PopupWindow {

    public NoRebateAccountPopup(Context context, RechargeActivity.ConfirmClickListener confirmClickListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_not_rebate_account4, null);
        // Logs a fixed separator line with an empty tag each time the popup is constructed.
        LogUtils.d("", "=================================");
        Button button = (Button) inflate.findViewById(R.id.btn_get_account1);
        Button button2 = (Button) inflate.findViewById(R.id.btn_close4);
        // The shared listener has to tell the two buttons apart from the clicked View.
        button.setOnClickListener(confirmClickListener);
        button2.setOnClickListener(confirmClickListener);
        ((RelativeLayout) inflate.findViewById(R.id.rl_parent)).setOnClickListener(new NoRebateAccountPopupDismissListener(this));
        setContentView(inflate);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
