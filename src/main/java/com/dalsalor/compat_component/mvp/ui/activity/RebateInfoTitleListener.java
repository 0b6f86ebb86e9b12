/*
 * Handles RebateInfoActivity's title bar: back defers to onBackPressed, and the first right button
 * opens a share dialog for the rebate's game. Several checks must pass before the dialog is built.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.dialog.ShareDialog;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.data_component.enums.ShareType;

public final class RebateInfoTitleListener implements TitleLayout.TitleListener {

    public final RebateInfoActivity activity;

    public RebateInfoTitleListener(RebateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.onBackPressed();
    }

    @Override
    public final void onClickRight1() {
        if (activity.presenter == null) {
            return;
        }

        // Users who are not logged in are sent to LoginActivity instead of sharing.
        if (!AppParamsUtils.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        // Without loaded rebate data there is nothing to share, so the click is ignored.
        if (activity.rebateInfo == null) {
            return;
        }
        if (activity.rebateInfo.getData() == null) {
            return;
        }

        // Title and icon come from the game data, and the content is a fixed invitation text.
        // classifyGameId and welfareId become the source and target ids of a WELFARE share.
        ShareDialog.Builder shareBuilder = new ShareDialog.Builder();
        shareBuilder.setTitle(activity.rebateInfo.getData().getGameName());
        shareBuilder.content = "送你一份超大福利，一起来玩吧！";
        shareBuilder.setImage(activity.rebateInfo.getData().getGameIcon());
        shareBuilder.setType(ShareType.WELFARE.getValue());
        shareBuilder.sourceId = activity.classifyGameId;
        shareBuilder.targetId = activity.welfareId;
        shareBuilder.show(activity);
    }

    @Override
    public final void onClickRight2() {

    }
}
