package com.dalsalor.compat_component.app.utils;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CancelClickListener implements View.OnClickListener {
   public final ServiceCallback callback;

   public CancelClickListener(ServiceCallback callback) {
      this.callback = callback;
   }

   @Override
   @Instrumented
   public final void onClick(View view) {
      VdsAgent.onClick(this, view);
      // Calls onFailure before dismissing. The shared static popup must be non-null when clicked.
      this.callback.onFailure();
      ConfirmPopupUtils.popup.dismiss();
   }
}
