/*
 * RxJava error consumer that ignores the error it receives and shows one fixed failure toast
 * through SdkHelper, using the context passed to its constructor.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
   public final Context context;

   public LoadErrorConsumer(Context context) {
      this.context = context;
   }

   @Override
   public final void accept(Object e) throws Exception {
      SdkHelper.showToast(0, "获取信息失败，打开7鱼客服失败", this.context);
   }
}
