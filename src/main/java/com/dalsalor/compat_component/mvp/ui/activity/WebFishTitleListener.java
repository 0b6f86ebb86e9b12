package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

import device.identity.Preconditions;

public final class WebFishTitleListener implements TitleLayout.TitleListener {
    public final WebFishActivity activity;

    public WebFishTitleListener(WebFishActivity webFishActivity) {
        this.activity = webFishActivity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }

    /**
     * The first right button offers the activity's static url to a browser; the second right
     * button does nothing.
     */
    @Override
    public final void onClickRight1() {
        Preconditions.INSTANCE.openInBrowser(this.activity, WebFishActivity.url);
    }

    @Override
    public final void onClickRight2() {
    }
}
