/*
 * Routes a click on the bank-binding screen by the type fixed at construction: type 0 opens
 * WebActivity with the agreement link, and any other value opens the bank dialog.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class BindBankClickListener2 implements View.OnClickListener {
   public final int type;
   public final BindBankActActivity bindBankActActivity;

   public BindBankClickListener2(BindBankActActivity bindBankActActivity, int i) {
      this.type = i;
      this.bindBankActActivity = bindBankActActivity;
   }

   @Override
   public final void onClick(View view) {
      BindBankActActivity activity = this.bindBankActActivity;
      switch (this.type) {
         case 0:
            VdsAgent.lambdaOnClick(view);
            Intent intent = new Intent(activity, WebActivity.class);
            // getAgreementLink is called with 1, and its result is passed under the "url" extra
            // key.
            intent.putExtra("url", activity.getAgreementLink(1));
            activity.startActivity(intent);
            return;
         default:
            VdsAgent.lambdaOnClick(view);
            activity.showBankDialog();
            return;
      }
   }
}
