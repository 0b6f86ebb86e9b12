/*
 * Title bar listener for ClassifyWholeActivity: back finishes the activity, and both right-hand
 * buttons have empty bodies, so taps on them do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ClassifyWholeTitleListener  implements TitleLayout.TitleListener {
    public final ClassifyWholeActivity activity;
    public ClassifyWholeTitleListener(ClassifyWholeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClickBack() {
        activity.finish();
    }
    @Override
    public final void onClickRight1() {
    }
    @Override
    public final void onClickRight2() {
    }
}
