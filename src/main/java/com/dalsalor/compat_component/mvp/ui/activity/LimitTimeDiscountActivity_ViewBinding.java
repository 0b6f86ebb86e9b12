/*
 * Looks up five views of a limit-time discount screen's layout by id and stores them in the
 * activity's fields, then clears them again on unbind. The constructor fills the fields from a
 * root view, and unbind nulls them, so the activity must not use these fields after unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class LimitTimeDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is what marks the bindings
   * as cleared.
   */
  private LimitTimeDiscountActivity target;

  @UiThread
  public LimitTimeDiscountActivity_ViewBinding(LimitTimeDiscountActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // Typed as plain View, so any view class at this id is accepted.
    target.ll_comment_empty = Utils.findRequiredViewAsType(source, R.id.ll_comment_empty, "field 'll_comment_empty'", View.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.ll_comment_empty = null;
    target.top_img = null;
    target.recyclerView = null;
    target.tv_comment_empty = null;
  }
}
