package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * One class serves two buttons. Kind 0 opens the page from getAgreementLink(0) in WebActivity; every
 * other kind calls showBankDialog().
 */
public final class BindBankClickListener implements View.OnClickListener {
    public final BindBankActActivity activity;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VdsAgent.lambdaOnClick(view);
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("url", this.activity.getAgreementLink(0));
                this.activity.startActivity(intent);
                return;
            }
            // Any kind other than 0 lands here, so an unlisted kind opens the bank choice.
            default: {
                VdsAgent.lambdaOnClick(view);
                this.activity.showBankDialog();
                return;
            }
        }
    }

    public BindBankClickListener(BindBankActActivity bindBankActActivity, int kind) {
        this.kind = kind;
        this.activity = bindBankActActivity;
    }
}
