/*
 * Handles the title bar of WebActivity. Back first steps back through the web view's history. When
 * there is no history left, it finishes, first starting MainActivity if isExistMainActivity
 * reports none. The right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;

public final class WebTitleListener implements TitleLayout.TitleListener {
    public final WebActivity webActivity;

    public WebTitleListener(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public final void onClickBack() {
        WebActivity activity = this.webActivity;
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else if (AppParamsUtils.isExistMainActivity(activity, MainActivity.class)) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public final void onClickRight1() {}

    @Override
    public final void onClickRight2() {}
}
