/*
 * Sets the wait-pay fragment's activity window alpha back to 1.0 each time the popup this listener
 * is attached to is dismissed.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;

public final class PropTradeDismissListener implements PopupWindow.OnDismissListener {

    public final PropTradeListWaitPayFragment fragment;

    public PropTradeDismissListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // Full opacity is applied unconditionally, whatever alpha was set before.
        AppUtils.setWindowAlpha(this.fragment.getActivity(), 1.0F);
    }
}
