/*
 * Handles the title bar of ServiceActivity: the back button closes the activity, and the two
 * right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ServiceActivityTitleListener implements TitleLayout.TitleListener {
    public final ServiceActivity activity;

    public ServiceActivityTitleListener(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickBack() {
        // Only this activity is finished and no result is set here, so a caller waiting for a
        // result gets the platform default, RESULT_CANCELED.
        this.activity.finish();
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight1() {
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight2() {
    }
}
