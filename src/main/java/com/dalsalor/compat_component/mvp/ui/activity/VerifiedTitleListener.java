/*
 * Title-bar handler for VerifiedActivity: back hides the soft keyboard from the card and name
 * fields and then finishes the activity; the right buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;

public final class VerifiedTitleListener implements TitleLayout.TitleListener {
    public final VerifiedActivity activity;

    public VerifiedTitleListener(VerifiedActivity verifiedActivity) {
        this.activity = verifiedActivity;
    }

    @Override
    public final void onClickBack() {
        int i = VerifiedActivity.TYPE_REGISTER;
        VerifiedActivity verifiedActivity = this.activity;
        // Both fields are cleared of the keyboard because either one may hold focus, and this
        // happens before finish.
        KeyboardUtils.hideSoftInput(verifiedActivity.etCard);
        KeyboardUtils.hideSoftInput(verifiedActivity.etName);
        verifiedActivity.finish();
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
