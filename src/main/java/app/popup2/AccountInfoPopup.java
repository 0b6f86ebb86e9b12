/*
 * Shows the account and password from an account check result in a full-window popup. Both of its
 * buttons go to the caller's confirm listener, and a tap on the parent layout dismisses it through
 * AccountInfoPopupDismissListener.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;

public class AccountInfoPopup extends PopupWindow {

    public AccountInfoPopup(Context context, RechargeActivity.ConfirmClickListener confirmClickListener, CheckGetAccountResult checkGetAccountResult) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_not_rebate_account3, null);
        Button button = (Button) inflate.findViewById(R.id.btn_close3);
        Button button2 = (Button) inflate.findViewById(R.id.btn_use);
        // Both buttons share one listener, so the clicked View passed to onClick is the only thing
        // that tells them apart.
        button.setOnClickListener(confirmClickListener);
        button2.setOnClickListener(confirmClickListener);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_account);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_password);
        // checkGetAccountResult and its getData() must be non-null; otherwise construction fails
        // with a NullPointerException here.
        textView.setText(checkGetAccountResult.getData().getAccount());
        textView2.setText(checkGetAccountResult.getData().getPassword());
        ((LinearLayout) inflate.findViewById(R.id.rl_parent)).setOnClickListener(new AccountInfoPopupDismissListener(this));
        setContentView(inflate);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow takes key input from the window under it while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
