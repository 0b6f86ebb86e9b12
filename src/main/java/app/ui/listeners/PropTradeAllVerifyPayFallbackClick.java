/*
 * Click handler that opens VerifyPayPswCodeActivity from the full trade list. It uses the same
 * steps as PropTradeAllVerifyPayClick, except that the starting Bundle comes from c_2.f applied to
 * pwdPopup rather than wrongPwdPopup.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeAllVerifyPayFallbackClick implements View.OnClickListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllVerifyPayFallbackClick(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeListAllFragment propTradeListAllFragment2 = this.fragment;
        // This line is the only difference from the wrongPwdPopup variant, because the source
        // popup is pwdPopup.
        Bundle bundle = android.support.v4.media.c_2.f(propTradeListAllFragment2.pwdPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        // Each key makes its own getUserData() call, and the values are read at click time.
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        propTradeListAllFragment2.payUtils.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
