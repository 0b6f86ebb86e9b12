/*
 * Binds the section activity's title bar, list, refresh layout and empty layout into its fields;
 * none of them gets a click listener here. unbind nulls the fields and forgets the activity, so a
 * second unbind throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class BbsSectionActivity_ViewBinding implements Unbinder {
  private BbsSectionActivity target;

  @UiThread
  public BbsSectionActivity_ViewBinding(BbsSectionActivity target, View source) {
    this.target = target;

    // A missing id throws right away, with the quoted field description in the message, rather
    // than leaving a null field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
