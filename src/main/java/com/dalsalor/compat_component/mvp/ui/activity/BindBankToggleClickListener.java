/*
 * Handles two clicks on the bank-binding screen, chosen by the type given at construction. Type 0
 * toggles the agreement check: it swaps the ok view's background drawable according to the old
 * state, flips agreementChecked and then refreshes the next button. Every other type submits the
 * bind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class BindBankToggleClickListener implements View.OnClickListener {
   public final int type;
   public final BindBankActActivity bindBankActActivity;

   public BindBankToggleClickListener(BindBankActActivity bindBankActActivity, int i) {
      this.type = i;
      this.bindBankActActivity = bindBankActActivity;
   }

   @Override
   public final void onClick(View view) {
      BindBankActActivity activity = this.bindBankActActivity;
      switch (this.type) {
         case 0:
            VdsAgent.lambdaOnClick(view);
            // The drawable is picked from the value before the flip. A checked state gets the
            // unselected arrow and an unchecked state gets the selected one.
            if (activity.agreementChecked) {
               activity.ok.setBackgroundResource(R.drawable.che_arraw_unsel);
            } else {
               activity.ok.setBackgroundResource(R.drawable.che_arraw_sel);
            }
            // Flips the flag. updateNextButton runs afterwards so it sees the new value.
            activity.agreementChecked ^= true;
            activity.updateNextButton();
            return;
         default:
            VdsAgent.lambdaOnClick(view);
            activity.submitBind();
            return;
      }
   }
}
