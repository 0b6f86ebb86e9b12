package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;

/**
 * Sets the account sell record activity's window alpha back to 1.0 whenever a popup carrying this
 * listener is dismissed, whichever way it closes.
 */
public final class AccountSellPopupDismissListener implements PopupWindow.OnDismissListener {
    public final AccountSellRecordFragment fragment;

    public AccountSellPopupDismissListener(AccountSellRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // The activity is fetched at dismiss time rather than stored, so it tracks whichever
        // activity hosts the fragment then.
        AppUtils.setWindowAlpha(fragment.getActivity(), 1.0f);
    }
}
