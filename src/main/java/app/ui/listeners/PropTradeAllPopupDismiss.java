/*
 * PopupWindow dismiss listener for the full trade list that sets the activity's window alpha back
 * to 1.0f when the popup closes.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;

public final class PropTradeAllPopupDismiss implements PopupWindow.OnDismissListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllPopupDismiss(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // getActivity() is read at dismiss time and is null if the fragment is detached.
        AppUtils.setWindowAlpha(this.fragment.getActivity(), 1.0f);
    }
}
