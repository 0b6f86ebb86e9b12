/*
 * Shows or hides the float view's service list on each tap and turns the arrow image to match:
 * rotation 180 while the list is shown and 0 while it is hidden.
 */
package app.popup2;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class FloatToggleClickListener implements View.OnClickListener {
    public final CustomerServiceFloatViewNew floatView;

    public FloatToggleClickListener(CustomerServiceFloatViewNew floatView) {
        this.floatView = floatView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only VISIBLE and GONE are handled. If the list is INVISIBLE, the tap changes nothing.
        if (floatView.getServiceRecyclerView().getVisibility() == View.VISIBLE) {
            floatView.getServiceRecyclerView().setVisibility(View.GONE);
            // Each setVisibility is followed by VdsAgent.onSetViewVisibility with the same value,
            // so both always get the same state.
            VdsAgent.onSetViewVisibility(floatView.getServiceRecyclerView(), View.GONE);
            floatView.getArrowIv().setRotation(0);
        } else if (floatView.getServiceRecyclerView().getVisibility() == View.GONE) {
            floatView.getServiceRecyclerView().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(floatView.getServiceRecyclerView(), View.VISIBLE);
            floatView.getArrowIv().setRotation(180);
        }
    }
}
