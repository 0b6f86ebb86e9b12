/*
 * Binds EarningsActivity's views by id into its fields and routes clicks on four views to
 * onViewClicked, keeping each clicked view so unbind can detach its listener. The constructor runs
 * against the inflated layout, and unbind undoes it once; a second unbind throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  /**
   * Kept only so unbind can remove the click listener; apart from ruleView, the same views are
   * also stored in the activity's fields.
   */
  private View backView;

  private View earningsView;

  private View userView;

  private View ruleView;

  @UiThread
  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the field and method names in its message if the id is missing;
    // castView then checks the type separately, because the same view also needs a click listener.
    view = Utils.findRequiredView(source, 2131297828, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, 2131297828, "field 'mBackImg'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298210, "field 'mEarningsTv' and method 'onViewClicked'");
    target.mEarningsTv = Utils.castView(view, 2131298210, "field 'mEarningsTv'", TextView.class);
    earningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298212, "field 'mUserTv' and method 'onViewClicked'");
    target.mUserTv = Utils.castView(view, 2131298212, "field 'mUserTv'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, 2131298627, "field 'mViewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, 2131297212, "field 'llTitle'", LinearLayout.class);
    // This view has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, 2131298530, "method 'onViewClicked'");
    ruleView = view;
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
    EarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mEarningsTv = null;
    target.mUserTv = null;
    target.mViewpager = null;
    target.tvTitle = null;
    target.llTitle = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    earningsView.setOnClickListener(null);
    earningsView = null;
    userView.setOnClickListener(null);
    userView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
