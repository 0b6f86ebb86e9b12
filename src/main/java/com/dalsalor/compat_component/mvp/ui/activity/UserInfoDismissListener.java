/*
 * Resets UserInfoActivity's window alpha to 1.0 when a popup on it is dismissed, with no exception
 * handling around the call.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class UserInfoDismissListener implements PopupWindow.OnDismissListener {
   public final UserInfoActivity userInfoActivity;

   public UserInfoDismissListener(UserInfoActivity userInfoActivity) {
      this.userInfoActivity = userInfoActivity;
   }

   @Override
   public final void onDismiss() {
      AppUtils.setWindowAlpha(userInfoActivity, 1.0F);
   }
}
