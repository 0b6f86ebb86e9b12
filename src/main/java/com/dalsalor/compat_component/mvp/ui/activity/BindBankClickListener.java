package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * One class serves two buttons. Kind 0 opens the page from getProtocolUrl(0) in WebActivity; every
 * other kind calls submit().
 */
public final class BindBankClickListener implements View.OnClickListener {
    public final BindBankActActivity activity;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultValue = BindBankActActivity.DEFAULT_VALUE;
                VdsAgent.lambdaOnClick(view);
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("url", this.activity.getProtocolUrl(0));
                this.activity.startActivity(intent);
                return;
            }
            // Any kind other than 0 lands here, so an unlisted kind submits.
            default: {
                int defaultValue = BindBankActActivity.DEFAULT_VALUE;
                VdsAgent.lambdaOnClick(view);
                this.activity.submit();
                return;
            }
        }
    }

    public BindBankClickListener(BindBankActActivity bindBankActActivity, int kind) {
        this.kind = kind;
        this.activity = bindBankActActivity;
    }
}
