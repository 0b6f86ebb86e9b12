/*
 * Runs one of two deferred actions chosen by type. Type 0 asks the recharge screen's presenter for
 * a balance pay code for its stored order. Any other type opens the camera for UserInfoActivity
 * and routes the compressed, cropped photo to a UserInfoPictureListener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import kotlin.jvm.functions.Function0;

public final class RechargeOrUserInfoCallback implements Function0 {
    /**
     * Must be a RechargeActivity when type is 0 and a UserInfoActivity otherwise, or invoke throws
     * ClassCastException.
     */
    public final BuffBaseActivity activity;
    public final int type;
    
    public RechargeOrUserInfoCallback(BuffBaseActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                RechargeActivity rechargeActivity = (RechargeActivity) activity;
                // Nothing is requested while the presenter or the stored balancePayCode is null.
                // When both are set, the order id and the amount both come from that stored
                // result.
                if (rechargeActivity.mPresenter != null) {
                    PlatformBalancePayCodeResult result = rechargeActivity.balancePayCode;
                    if (result != null)
                        rechargeActivity.mPresenter.getPlatformBalancePayCode(result.getOrderId(), rechargeActivity.balancePayCode.getAmount());
                }
                return null;
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) activity;
                PictureSelector.create(userInfoActivity).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(PictureUtils.createCompressEngine())
                        .setCropEngine(PictureUtils.createCropFileEngine(PictureUtils.buildCropDefaultOptions(true, -1, true)))
                        .forResult(new UserInfoPictureListener(userInfoActivity));
                return null;
        }
    }
}
