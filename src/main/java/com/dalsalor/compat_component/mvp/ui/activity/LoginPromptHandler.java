/*
 * Handles the delayed message that SelectGameActivity posts when the user is not logged in. On
 * message 1 it shows a confirm popup, anchored to the activity's title bar, saying that logging in
 * shows more goods. It passes a LoginPromptCallback bound to this handler, so success opens the
 * login screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;

public final class LoginPromptHandler extends Handler {
    public final SelectGameActivity activity;

    public LoginPromptHandler(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 1 is handled; SelectGameActivity sends it 1000 ms after initData and removes
        // it in onDestroy.
        if (msg.what == 1) {
            ConfirmPopupUtils.showConfirmPopup(activity, R.layout.pop_yel_no_yes_title
                    , "登录后可查看更多商品", activity.titleLayout, new LoginPromptCallback(this));
        }
    }
}
