/*
 * Title bar callbacks for the limit-time discount screen. Back closes the screen by finishing the
 * activity, while the two right-button handlers are left empty and do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class LimitTimeDiscountTitleListener implements TitleLayout.TitleListener {
    public final LimitTimeDiscountActivity activity;

    public LimitTimeDiscountTitleListener(LimitTimeDiscountActivity activity) {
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
