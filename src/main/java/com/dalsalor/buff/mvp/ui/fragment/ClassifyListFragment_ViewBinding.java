/*
 * Butter Knife binding for ClassifyListFragment: the constructor looks up refreshLayout and
 * rv_list in the inflated view and assigns them to the fragment's fields. unbind nulls both fields
 * and the target, so calling it a second time throws.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class ClassifyListFragment_ViewBinding implements Unbinder {
  private ClassifyListFragment target;

  @UiThread
  public ClassifyListFragment_ViewBinding(ClassifyListFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has an unexpected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyListFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
