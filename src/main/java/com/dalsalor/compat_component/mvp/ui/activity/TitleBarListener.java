package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Title bar handler of the goods detail: back closes the screen. The share button only shows
 * (enabled for the Buff flavour family); this screen gives it no action.
 */
public final class TitleBarListener implements TitleLayout.TitleListener {
    public final GoodsDetailActivity activity;

    public TitleBarListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
