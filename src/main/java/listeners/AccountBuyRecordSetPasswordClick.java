package listeners;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The "set password" button of the buy records' prompt for a user with no pay password: closes
 * the prompt and opens the code check that leads to setting one, with the user's phone and id.
 */
public final class AccountBuyRecordSetPasswordClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordSetPasswordClick(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        Bundle bundle = android.support.v4.media.c_2.f(fragment.setPwdPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        fragment.helperUtils.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
