/*
 * Assigns the four views of a NewGameOpenServiceHolder by id when constructed on the UI thread,
 * and nulls them again in unbind. Its ids repeat those of GameOpenServiceHolder and
 * GameWelfareHolder under different field names.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewGameOpenServiceHolder_ViewBinding implements Unbinder {
  private NewGameOpenServiceHolder target;

  @UiThread
  public NewGameOpenServiceHolder_ViewBinding(NewGameOpenServiceHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the view is absent or not of
    // the given class.
    target.mRcvKaifu = Utils.findRequiredViewAsType(source, 2131297476, "field 'mRcvKaifu'", RecyclerView.class);
    target.tv_service_remark = Utils.findRequiredViewAsType(source, 2131298404, "field 'tv_service_remark'", TextView.class);
    target.btn_all = Utils.findRequiredViewAsType(source, 2131296412, "field 'btn_all'", TextView.class);
    target.ll_service_remark = Utils.findRequiredViewAsType(source, 2131297195, "field 'll_service_remark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGameOpenServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind throw at the check above.
    this.target = null;

    target.mRcvKaifu = null;
    target.tv_service_remark = null;
    target.btn_all = null;
    target.ll_service_remark = null;
  }
}
