/*
 * Handles the title bar of the arrive explain screen. Back finishes the activity passed to the
 * constructor, and neither right-hand button does anything.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ArriveExplainTitleListener implements TitleLayout.TitleListener {
    public final ArriveExplainActivity activity;
    
    public ArriveExplainTitleListener(ArriveExplainActivity activity) {
        super();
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
