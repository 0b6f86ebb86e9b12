/*
 * Handles one button of the fragment's balance prompt by dismissing balanceLackPopup on the
 * fragment passed in; nothing else in the fragment changes.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The OK button of the item orders' low-balance prompt: closes the prompt.
 */
public final class SafeClickListener implements View.OnClickListener {
    public final PropTradeListAllFragment fragment;

    public SafeClickListener(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // Reports the click to the GrowingIO SDK before the prompt is closed.
        VdsAgent.onClick(this, v);
        fragment.balanceLackPopup.dismiss();
    }
}
