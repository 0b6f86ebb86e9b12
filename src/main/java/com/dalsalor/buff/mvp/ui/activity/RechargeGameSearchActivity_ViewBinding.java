/*
 * ButterKnife binding for RechargeGameSearchActivity. The constructor finds each required view in
 * source, assigns it to the activity's field, and wires the delete icon and the close view to
 * onViewClicked. unbind undoes this once, nulling the fields and removing the listeners.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.yalantis.ucrop.R;

public class RechargeGameSearchActivity_ViewBinding implements Unbinder {
  private RechargeGameSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewDelete;

  private View viewClose;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when a view is missing or has the
   * wrong type, so the layout must contain every id used here.
   */
  @UiThread
  public RechargeGameSearchActivity_ViewBinding(final RechargeGameSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, 2131296643, "field 'etSearch'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, 2131298494, "field 'tvType'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, 2131298253, "field 'tv_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    viewDelete = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; both listeners call onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvList'", RecyclerView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, 2131297650, "field 'rv_history'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, 2131297165, "field 'llParent'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, 2131297765, "field 'sv_content'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, 2131297954, "method 'onViewClicked'");
    viewClose = view;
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
    RechargeGameSearchActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its callbacks check
    // refreshLayout before use.
    target.etSearch = null;
    target.tvType = null;
    target.tv_other = null;
    target.iv_delete = null;
    target.rvList = null;
    target.rv_history = null;
    target.refreshLayout = null;
    target.llParent = null;
    target.sv_content = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
