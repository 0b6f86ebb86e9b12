/*
 * Binds EarningsActivity's views and click handlers to a root view, and undoes that binding on
 * unbind. The constructor looks up each required view by id and casts it into the activity's
 * field. For the back arrow and the three tabs it also keeps the view and attaches a listener that
 * forwards to onViewClicked. unbind nulls the activity fields and detaches those listeners, and
 * the target field doubles as the already-cleared flag, so unbind can run only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;

/**
 * EarningsActivity的ButterKnife生成类
 */
public class EarningsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  public EarningsActivity target;

  /**
   * These four views carry listeners and are kept so that unbind can remove them.
   */
  public View backView;
  public View earningsView;
  public View oldEarningsView;
  public View userView;

  @UiThread
  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.title_backImgV, "field 'mBackImg'", ImageView.class);
    backView = view;

    // Each clickable view gets its own listener class. All of them forward to onViewClicked, which
    // tells them apart by view id.
    view.setOnClickListener(new EarningsActivity_ViewBinding.BackClick(target));
    view = Utils.findRequiredView(source, R.id.tv_my_earnings, "field 'mEarningsTv' and method 'onViewClicked'");
    target.mEarningsTv = Utils.castView(view, R.id.tv_my_earnings, "field 'mEarningsTv'", TextView.class);
    earningsView = view;

    view.setOnClickListener(new EarningsActivity_ViewBinding.EarningsClick(target));
    view = Utils.findRequiredView(source, R.id.tv_my_earnings_old, "field 'mEarningsOldTv' and method 'onViewClicked'");
    target.mEarningsOldTv = Utils.castView(view, R.id.tv_my_earnings_old, "field 'mEarningsOldTv'", TextView.class);
    oldEarningsView = view;

    view.setOnClickListener(new EarningsActivity_ViewBinding.OldEarningsClick(target));
    view = Utils.findRequiredView(source, R.id.tv_my_user, "field 'mUserTv' and method 'onViewClicked'");
    target.mUserTv = Utils.castView(view, R.id.tv_my_user, "field 'mUserTv'", TextView.class);
    userView = view;

    view.setOnClickListener(new EarningsActivity_ViewBinding.UserClick(target));
    // Views without click handlers are looked up and cast in a single call.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // A second call fails here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mBackImg = null;
    target.mEarningsTv = null;
    target.mEarningsOldTv = null;
    target.mUserTv = null;
    target.mViewpager = null;
    target.tvTitle = null;
    target.llTitle = null;

    // Detaching the listeners drops their references to the activity together with the stored
    // views.
    backView.setOnClickListener(null);
    backView = null;
    earningsView.setOnClickListener(null);
    earningsView = null;
    oldEarningsView.setOnClickListener(null);
    oldEarningsView = null;
    userView.setOnClickListener(null);
    userView = null;
  }

  /**
   * DebouncingOnClickListener only passes a click to doClick when its debounce allows it, so a
   * burst of taps on the back arrow reaches onViewClicked once.
   */
  private static class BackClick extends DebouncingOnClickListener  {
    private EarningsActivity target;

    BackClick(@Nullable EarningsActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  /**
   * The same forwarding, used for the main earnings tab.
   */
  private static class EarningsClick extends DebouncingOnClickListener {
    private EarningsActivity target;

    EarningsClick(@Nullable EarningsActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  /**
   * The same forwarding, used for the old earnings tab.
   */
  private static class OldEarningsClick extends DebouncingOnClickListener  {
    private EarningsActivity target;

    OldEarningsClick(@Nullable EarningsActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  /**
   * The same forwarding, used for the my-user tab.
   */
  private static class UserClick extends DebouncingOnClickListener  {
    private EarningsActivity target;

    UserClick(@Nullable EarningsActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }
}
