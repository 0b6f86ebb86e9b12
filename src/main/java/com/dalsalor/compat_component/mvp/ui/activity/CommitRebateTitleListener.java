/*
 * Title bar listener for CommitRebateActivity. Back finishes the activity, the first right button
 * opens the rebate list or the login screen depending on login state, and the second right button
 * does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;

import com.jess.arms.utils.ArmsUtils;

/**
 * 提交返利页顶部标题的事件监听
 */
public final class CommitRebateTitleListener implements TitleLayout.TitleListener {

    public final CommitRebateActivity activity;

    public CommitRebateTitleListener(CommitRebateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }

    /**
     * Logged-in users open RebateListActivity through ArmsUtils. Everyone else is sent to
     * LoginActivity from this activity's context.
     */
    @Override
    public final void onClickRight1() {
        boolean login = AppParamsUtils.isLogin();
        // The activity serves as the Context for both Intents.
        Context context = this.activity;
        if (login) {
            Intent intent = new Intent(context, RebateListActivity.class);
            // ArmsUtils.startActivity takes only the Intent, whereas the login branch starts
            // directly from the activity context.
            ArmsUtils.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public final void onClickRight2() {
    }
}
