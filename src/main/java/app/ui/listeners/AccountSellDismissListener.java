/*
 * Resets the host fragment's activity window alpha to 1.0 each time the popup window this listener
 * is attached to is dismissed.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;

public final class AccountSellDismissListener implements PopupWindow.OnDismissListener {

    public final AccountSellRecordFragment fragment;

    public AccountSellDismissListener(AccountSellRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // 1.0F is full opacity, set unconditionally whatever alpha the window had before.
        AppUtils.setWindowAlpha(this.fragment.getActivity(), 1.0F);
    }
}
