/*
 * Handles the title bar of the account purchase screen. Back finishes the activity, the second
 * right button does nothing, and the first right button opens a share dialog built from the
 * activity's loaded sale details.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.dialog.ShareDialog;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.data_component.enums.ShareType;

public final class BuyAccountTitleListener implements TitleLayout.TitleListener {
    public final BuyAccountActivity activity;
    
    public BuyAccountTitleListener(BuyAccountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClickBack() {
        this.activity.finish();
    }
    
    @Override
    public final void onClickRight2() {
    }
    
    @Override
    public final void onClickRight1() {
        // With no presenter the click is ignored, before even the login check runs.
        if (this.activity.mPresenter == null) {
            return;
        }
        final BuyAccountActivity activity = this.activity;
        // A user who is not logged in is sent to LoginActivity instead, and this listener does
        // nothing further for that click.
        if (!AppParamsUtils.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Both the details and their sale record must be loaded, because every builder field below
        // is read from the sale record.
        if (activity.transactionDetails == null || activity.transactionDetails.getActivityTradeSaleVo() == null) {
            return;
        }
        
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setTitle(activity.transactionDetails.getActivityTradeSaleVo().getPfgamename());
        // The dialog content is the sale trade title with a fixed prefix, so a title T is shown as
        // "出售-T".
        builder.setContent("出售-" + activity.transactionDetails.getActivityTradeSaleVo().getSaletradetitle());
        builder.setImage(activity.transactionDetails.getActivityTradeSaleVo().getGameicon());
        builder.setType(ShareType.BUY_ACC.getValue());
        // Besides the display fields, the dialog gets the activity's dataId as moduleType and the
        // sale's classify game id as sourceId.
        builder.moduleType = activity.dataId;
        builder.sourceId = activity.transactionDetails.getActivityTradeSaleVo().getClassifygameid();
        builder.show(activity);
    }
}
