/*
 * Looks up five views in an inflated DrawingsRecordActivity layout by resource id, stores them in
 * the activity's fields and clears them again on unbind. The constructor needs the layout already
 * set on source. Unbind can run only once, because a second call finds target null and throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.luck.picture.lib.R;

public class DrawingsRecordActivity_ViewBinding implements Unbinder {
  private DrawingsRecordActivity target;

  @UiThread
  public DrawingsRecordActivity_ViewBinding(DrawingsRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout missing any of these five views fails here rather than later with a null field.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, 2131297924, "field 'mBalanceTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, 2131297088, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mBalanceTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
