/*
 * Binds the activity's loading view, title bar and list from the given source view by id.
 * findRequiredView fails if an id is missing, and the typed lookups also check the view's class.
 * unbind nulls those three fields and forgets the activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VipDiscountActivity_ViewBinding implements Unbinder {
  private VipDiscountActivity target;

  @UiThread
  public VipDiscountActivity_ViewBinding(VipDiscountActivity target, View source) {
    this.target = target;

    target.lvLoading = Utils.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDiscountActivity target = this.target;
    // A second unbind call throws, because the activity reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLoading = null;
    target.titleLayout = null;
    target.rvContent = null;
  }
}
