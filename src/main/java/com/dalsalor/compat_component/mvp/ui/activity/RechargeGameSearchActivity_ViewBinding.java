/*
 * Binds nine view fields of RechargeGameSearchActivity and routes clicks on iv_delete and
 * tv_cancle to onViewClicked. The fields include the search box, the result and history lists, the
 * refresh layout, a scroll view and a few labels. iv_delete is both a field and a click source,
 * while tv_cancle is only a click source. The binding holds both clicked views privately until
 * unbind detaches their listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;

/**
 * Binds the views of RechargeGameSearchActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class RechargeGameSearchActivity_ViewBinding implements Unbinder {
  private RechargeGameSearchActivity target;

  /**
   * Kept so that unbind can remove the listener set on it. It is the same object as
   * target.iv_delete until unbind runs.
   */
  private View view_iv_delete;

  private View view_tv_cancle;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public RechargeGameSearchActivity_ViewBinding(final RechargeGameSearchActivity target, View source) {
    this.target = target;
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both roles. findRequiredView fetches the view, castView checks that it is
    // an ImageView for the field, and the same view then gets the listener. The quoted text names
    // both the field and the method in a failure message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view_iv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
    // tv_cancle has no field on the activity, so it is looked up untyped and only given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view_tv_cancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeGameSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etSearch = null;
    target.iv_delete = null;
    target.tv_other = null;
    target.rvList = null;
    target.llParent = null;
    target.rv_history = null;
    target.refreshLayout = null;
    target.tvType = null;
    target.sv_content = null;
    // The listeners are removed after the fields are nulled. This still works because the private
    // copies keep their own references to the views even though target.iv_delete is already null.
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_tv_cancle.setOnClickListener(null);
    view_tv_cancle = null;
  }
}
