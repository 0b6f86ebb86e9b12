package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.ui.view.VerifyCodeView;

/**
 * Adds no methods to VerifyCodeListener, so it handles no callbacks itself.
 */
public final class VerifyCodeNoopListener implements VerifyCodeView.VerifyCodeListener {
}
