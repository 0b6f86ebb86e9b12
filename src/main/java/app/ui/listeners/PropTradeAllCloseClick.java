/*
 * Click handler that passes the click to VdsAgent and then dismisses the fragment's pwdPopup.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeAllCloseClick implements View.OnClickListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllCloseClick(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any dismiss listener the fragment set on pwdPopup runs from inside this call.
        this.fragment.pwdPopup.dismiss();
    }
}
