/*
 * Looks up the activity's views in the given root view by resource id, stores them in the
 * activity's fields, and sends clicks on four container views to the activity's single
 * onViewClicked handler. The constructor must run before the activity reads any of those fields.
 * unbind undoes the work once: it nulls every field, detaches the listeners, and throws if it is
 * called a second time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind runs. After that it is null, and that null is what
   * marks the bindings as cleared.
   */
  private MainActivity activity;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners later. Each
   * one is the same view that was cast into mLlHome, mLlGame, mLlCategory or mRlIncomeCenter.
   */
  private View homeView;

  private View gameView;

  private View categoryView;

  private View incomeCenterView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // or the view has a different type. A layout mismatch therefore fails here instead of turning
    // up later as a null.
    activity.mIvHome = Utils.findRequiredViewAsType(source, 2131296859, "field 'mIvHome'", ImageView.class);
    activity.flFragment = Utils.findRequiredViewAsType(source, 2131296673, "field 'flFragment'", FrameLayout.class);
    activity.mTvHome = Utils.findRequiredViewAsType(source, 2131298127, "field 'mTvHome'", TextView.class);
    // For clickable views, lookup and cast are separate steps so the same raw View can be both
    // stored in the field and kept for listener removal.
    view = Utils.findRequiredView(source, 2131297125, "field 'mLlHome' and method 'onViewClicked'");
    activity.mLlHome = Utils.castView(view, 2131297125, "field 'mLlHome'", RelativeLayout.class);
    homeView = view;
    // Every debouncing listener shares one enabled flag. A second click on any bound view is
    // dropped until the main thread re-enables that flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four containers call the same handler, and the activity tells them apart by the
        // clicked view's id.
        activity.onViewClicked(clickedView);
      }
    });
    activity.mIvGame = Utils.findRequiredViewAsType(source, 2131296845, "field 'mIvGame'", ImageView.class);
    activity.mTvGame = Utils.findRequiredViewAsType(source, 2131298069, "field 'mTvGame'", TextView.class);
    view = Utils.findRequiredView(source, 2131297105, "field 'mLlGame' and method 'onViewClicked'");
    activity.mLlGame = Utils.castView(view, 2131297105, "field 'mLlGame'", RelativeLayout.class);
    gameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.mIvCategory = Utils.findRequiredViewAsType(source, 2131296790, "field 'mIvCategory'", ImageView.class);
    activity.mTvCategory = Utils.findRequiredViewAsType(source, 2131297957, "field 'mTvCategory'", TextView.class);
    view = Utils.findRequiredView(source, 2131297061, "field 'mLlCategory' and method 'onViewClicked'");
    activity.mLlCategory = Utils.castView(view, 2131297061, "field 'mLlCategory'", RelativeLayout.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.mPointTv = Utils.findRequiredViewAsType(source, 2131298082, "field 'mPointTv'", TextView.class);
    activity.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", RelativeLayout.class);
    activity.mIvIncomeCenter = Utils.findRequiredViewAsType(source, 2131296880, "field 'mIvIncomeCenter'", ImageView.class);
    activity.mTvIncomeCenter = Utils.findRequiredViewAsType(source, 2131298137, "field 'mTvIncomeCenter'", TextView.class);
    view = Utils.findRequiredView(source, 2131297133, "field 'mRlIncomeCenter' and method 'onViewClicked'");
    activity.mRlIncomeCenter = Utils.castView(view, 2131297133, "field 'mRlIncomeCenter'", RelativeLayout.class);
    incomeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity = this.activity;
    // A repeated unbind throws here instead of doing nothing, because this.activity has already
    // been set to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mIvHome = null;
    activity.flFragment = null;
    activity.mTvHome = null;
    activity.mLlHome = null;
    activity.mIvGame = null;
    activity.mTvGame = null;
    activity.mLlGame = null;
    activity.mIvCategory = null;
    activity.mTvCategory = null;
    activity.mLlCategory = null;
    activity.mPointTv = null;
    activity.titleLayout = null;
    activity.mIvIncomeCenter = null;
    activity.mTvIncomeCenter = null;
    activity.mRlIncomeCenter = null;

    // Listeners are detached before the references are dropped. Otherwise the views would keep
    // anonymous listeners that capture the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    incomeCenterView.setOnClickListener(null);
    incomeCenterView = null;
  }
}
