/*
 * Handles a tap on a service item in the float view's list. It passes the activity, the adapter's
 * full data list and the tapped position to a static handler, then closes the float view's popup
 * window.
 */
package app.popup2;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FloatItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CustomerServiceFloatViewNew floatView;

    public FloatItemClickListener(CustomerServiceFloatViewNew floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomerServiceFloatViewNew.handleServiceItemClick(floatView.getActivity(), floatView.getExcAdapter().getData(), position);
        // The popup is dismissed after the handler returns, so the handler still runs with the
        // popup open.
        floatView.getPopupWindow().dismiss();
    }
}
