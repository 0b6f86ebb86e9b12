/*
 * Connects MonthCardValidPeriodActivity to its layout. The back image, title bar, list and refresh
 * wrapper go into fields, and clicks on the back image are debounced and passed to onViewClicked.
 * The same back image is therefore reached both through titleBackImgV and through view7876.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.R;

public class MonthCardValidPeriodActivity_ViewBinding implements Unbinder {
  private MonthCardValidPeriodActivity target;
  private View view7876;

  @UiThread
  public MonthCardValidPeriodActivity_ViewBinding(MonthCardValidPeriodActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackImgV = Utils.findRequiredViewAsType(source, R.id.title_back_img_v, "field 'titleBackImgV'", ImageView.class);
    target.llBarTitle = Utils.findRequiredViewAsType(source, R.id.ll_bar_title, "field 'llBarTitle'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // This is a second lookup of title_back_img_v, untyped, used just for the click binding.
    view = Utils.findRequiredView(source, R.id.title_back_img_v, "method 'onViewClicked'");
    view7876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardValidPeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.titleBackImgV = null;
    target.llBarTitle = null;
    target.rvList = null;
    target.refreshLayout = null;

    view7876.setOnClickListener(null);
    view7876 = null;
  }
}
