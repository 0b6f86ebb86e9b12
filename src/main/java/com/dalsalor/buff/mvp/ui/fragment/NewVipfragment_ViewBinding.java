/*
 * Copies five views from an inflated layout into a NewVipfragment's fields and clears them again
 * later. The constructor looks each one up by id and casts it to the field's type, and
 * ButterKnife's findRequiredViewAsType throws IllegalStateException if a view is missing or of
 * another class. unbind may run once per binding: it drops the stored target and nulls every field
 * the constructor set.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;

public class NewVipfragment_ViewBinding implements Unbinder {
  private NewVipfragment target;

  @UiThread
  public NewVipfragment_ViewBinding(NewVipfragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ObservableScrollView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipfragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means this object no longer holds the fragment.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.svContent = null;
    target.tvTopRight = null;
  }
}
