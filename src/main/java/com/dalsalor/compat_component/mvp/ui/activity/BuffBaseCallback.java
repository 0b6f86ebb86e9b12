/*
 * Serves as one Kotlin Function1 callback for three activities, with kind picking the branch. Kind
 * 0 treats the argument as a HomeDialogType for MainActivity, kind 1 as an entered code for
 * RechargeActivity, and any other kind as a PlatformBalanceBankResult for RechargeBalanceActivity.
 * Each branch casts the held activity to its own type, so the activity passed in must match the
 * kind, or the cast throws ClassCastException. Every branch acts on the activity's fields or
 * presenter and returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.manager.HomeDialogType;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;
import com.dalsalor.compat_component.mvp.presenter.MainPresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// kind selects which activity's callback this instance runs
public final class BuffBaseCallback implements Function1 {
    public final BuffBaseActivity activity;
    /**
     * 0 and 1 pick their own branches; every other value goes to the default branch.
     */
    public final int kind;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                HomeDialogType homeDialogType = (HomeDialogType) obj;
                int layoutId = MainActivity.fragmentLayoutId;
                // VIP and HOME_POPUP are handed to the presenter. If mPresenter is null, the later
                // checks do not match either, so nothing happens and null is returned.
                if (homeDialogType == HomeDialogType.VIP) {
                    IPresenter presenter = mainActivity.mPresenter;
                    if (presenter != null) {
                        ((MainPresenter) presenter).loadVipDialog();
                        return null;
                    }
                }
                if (homeDialogType == HomeDialogType.HOME_POPUP) {
                    IPresenter presenter = mainActivity.mPresenter;
                    if (presenter != null) {
                        ((MainPresenter) presenter).loadHomePopup();
                        return null;
                    }
                }
                if (homeDialogType == HomeDialogType.SERVICE) {
                    // serviceShown is set before the popup shows. The CallCenterFloatPopup is
                    // created on the first SERVICE call and reused on later ones.
                    mainActivity.serviceShown = true;
                    if (mainActivity.callCenterPopup == null) {
                        mainActivity.callCenterPopup = new CallCenterFloatPopup(mainActivity);
                    }
                    mainActivity.callCenterPopup.show();
                }
                return null;
            case 1:
                RechargeActivity rechargeActivity = (RechargeActivity) this.activity;
                String code = (String) obj;
                int defaultLimit = RechargeActivity.DEFAULT_VALUE;
                // A code dialog still on screen is closed first, whether or not the payment call
                // below goes ahead.
                Dialog dialog = rechargeActivity.balanceCodeDialog;
                if (dialog != null && dialog.isShowing()) {
                    rechargeActivity.balanceCodeDialog.dismiss();
                }
                IPresenter rechargePresenter = rechargeActivity.mPresenter;
                // obj is the entered code. Payment is confirmed only when both the presenter and
                // balancePayCode exist, and the loader appears only in that case.
                if (rechargePresenter != null && rechargeActivity.balancePayCode != null) {
                    ((RechargePresenter) rechargePresenter).orderPay(rechargeActivity.createOrderResult.getData().getOrderId(), rechargeActivity.payChannel, "", rechargeActivity.sourceTag, code, rechargeActivity.balancePayCode.getOtpId());
                    DialogLoader.showLoading(rechargeActivity);
                }
                return null;
            default:
                RechargeBalanceActivity rechargeBalanceActivity = (RechargeBalanceActivity) this.activity;
                PlatformBalanceBankResult platformBalanceBankResult = (PlatformBalanceBankResult) obj;
                int zero = RechargeBalanceActivity.DEFAULT_FLAG;
                // Builds a new list in the same order as payTypes. The activity's current list is
                // left untouched and only replaced when setPayTypes receives the copy.
                ArrayList<PlatformBalancePayTypeBean> payTypes = new ArrayList<>();
                for (PlatformBalancePayTypeBean bean : rechargeBalanceActivity.payTypes) {
                    // A BANK_ONLINE entry is replaced by a new bean with the same type and
                    // selected flag plus the bank result. Other entries are kept as the same
                    // objects, so a list holding one BANK_ONLINE bean and one other bean becomes a
                    // fresh bank bean followed by that same other bean.
                    if (bean.getType() == RechargeBalancePayType.BANK_ONLINE) {
                        payTypes.add(new PlatformBalancePayTypeBean(bean.getType(), bean.getSelected(), platformBalanceBankResult, null));
                        continue;
                    }
                    payTypes.add(bean);
                }
                rechargeBalanceActivity.setPayTypes(payTypes);
                return null;
        }
    }

    public BuffBaseCallback(BuffBaseActivity buffBaseActivity, int kind) {
        this.kind = kind;
        this.activity = buffBaseActivity;
    }
}
