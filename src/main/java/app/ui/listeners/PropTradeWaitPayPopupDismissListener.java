package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;

/**
 * Sets the wait-pay trade list activity's window alpha back to 1.0 whenever a popup carrying this
 * listener is dismissed, by any means.
 */
public final class PropTradeWaitPayPopupDismissListener implements PopupWindow.OnDismissListener {
    public final PropTradeListWaitPayFragment fragment;

    public PropTradeWaitPayPopupDismissListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // The activity is looked up from the fragment at dismiss time rather than being stored in
        // this listener.
        AppUtils.setWindowAlpha(fragment.getActivity(), 1.0f);
    }
}
