/*
 * Restores RechargeRecordActivity's window alpha to 1.0 when its tip popup is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeRecordTipDismissListener implements PopupWindow.OnDismissListener {
   public final RechargeRecordActivity rechargeRecordActivity;

   public RechargeRecordTipDismissListener(RechargeRecordActivity rechargeRecordActivity) {
      this.rechargeRecordActivity = rechargeRecordActivity;
   }

   @Override
   public final void onDismiss() {
      // Failures are caught and logged with an empty tag and the exception message, so dismissing
      // does not throw from here.
      try {
         AppUtils.setWindowAlpha(rechargeRecordActivity, 1.0F);
      } catch (Exception e) {
         LogUtils.e("", "e:" + e.getMessage());
      }
   }
}
