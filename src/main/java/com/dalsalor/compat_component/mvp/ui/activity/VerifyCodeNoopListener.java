package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.buff.mvp.ui.view.VerifyCodeView;

/**
 * Handles neither callback of the code view: a complete or an incomplete code does nothing here.
 */
public final class VerifyCodeNoopListener implements VerifyCodeView.InputCompleteListener {
    @Override
    public void onComplete() {
    }

    @Override
    public void onIncomplete() {
    }
}
