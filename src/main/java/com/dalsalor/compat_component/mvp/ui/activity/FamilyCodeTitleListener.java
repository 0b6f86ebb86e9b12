/*
 * Handles the title bar of FamilyCodeActivity: the back button reports "isFinish" as false to the
 * caller and closes the screen, while the two right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class FamilyCodeTitleListener implements TitleLayout.TitleListener {
    public final FamilyCodeActivity familyCodeActivity;

    public FamilyCodeTitleListener(FamilyCodeActivity familyCodeActivity) {
        this.familyCodeActivity = familyCodeActivity;
    }

    @Override
    public final void onClickBack() {
        Intent intent = new Intent();
        intent.putExtra("isFinish", false);
        Activity activity = this.familyCodeActivity;
        // The extra is still delivered with RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        // finish() comes after setResult so that this result intent is the one delivered to the
        // caller.
        activity.finish();
    }

    @Override
    public final void onClickRight1() {}

    @Override
    public final void onClickRight2() {}
}
