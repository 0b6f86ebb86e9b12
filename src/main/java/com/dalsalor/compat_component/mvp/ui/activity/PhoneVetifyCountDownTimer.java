/*
 * Counts down 60 seconds in one-second ticks for the verify-code button of PhoneVetifyActivity.
 * Each tick disables the button and shows the remaining seconds. When the count ends, the button
 * becomes clickable again and is styled from the phone field. A valid 11-character account name
 * gives it the green style with one label, and anything else gives it the grey style with another.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;

public final class PhoneVetifyCountDownTimer extends CountDownTimer {
   public final PhoneVetifyActivity phoneVetifyActivity;

   public PhoneVetifyCountDownTimer(PhoneVetifyActivity phoneVetifyActivity) {
      super(60000L, 1000L);
      this.phoneVetifyActivity = phoneVetifyActivity;
   }

   @Override
   public final void onFinish() {
      PhoneVetifyActivity activity = this.phoneVetifyActivity;
      activity.bt_vetify.setClickable(true);
      String s = android.support.v4.media.a_2.d(activity.et_phone);
      if (AccountNameValidator.isValidAccountName(s) && s.length() == 11) {
         activity.bt_vetify.setText(R.string.register_login_bt1);
         activity.bt_vetify.setTextColor(Color.parseColor("#ffffff"));
         activity.bt_vetify.setBackgroundResource(R.drawable.green_bt_bg);
      } else {
         activity.bt_vetify.setText(R.string.phone_vetify_bt1);
         activity.bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
         activity.bt_vetify.setBackgroundResource(R.drawable.graywhite_et_bg);
      }
   }

   @Override
   public final void onTick(long j) {
      PhoneVetifyActivity activity = this.phoneVetifyActivity;
      activity.bt_vetify.setClickable(false);
      // Integer division drops the remainder, so 59,400 ms left shows "59S".
      activity.bt_vetify.setText(j / 1000L + "S");
   }
}
