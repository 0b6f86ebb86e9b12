/*
 * Clickable text span on SplashActivity that opens WebQueActivity with a title extra and the
 * service agreement URL from ProtocolUrls, and draws its text without an underline.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.links.ProtocolUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Clickable span that opens the service agreement page. */
public final class UserAgreementSpan extends ClickableSpan {
    public final SplashActivity activity;

    public UserAgreementSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The page receives its heading and address only through the title and url extras set
        // here.
        Intent intent = new Intent(activity, WebQueActivity.class);
        intent.putExtra("title", "服务协议");
        intent.putExtra("url", ProtocolUrls.agreementUrl);
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super applies ClickableSpan's default link colour and underline; the underline is then
        // switched off, keeping only the colour.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

}
