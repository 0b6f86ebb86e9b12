package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the fifteen view fields of the activity from its layout and clears them again in unbind;
 * one instance serves one bind and unbind cycle.
 */
public class BbsClassificationSectionActivity_ViewBinding implements Unbinder {
  private BbsClassificationSectionActivity target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view has
   * another type, so a layout change that drops or retypes one of these ids fails here at bind
   * time.
   */
  @UiThread
  public BbsClassificationSectionActivity_ViewBinding(BbsClassificationSectionActivity target,
      View source) {
    this.target = target;

    target.ivBackTitle = Utils.findRequiredViewAsType(source, R.id.iv_back_title, "field 'ivBackTitle'", ImageView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivIconTitle = Utils.findRequiredViewAsType(source, R.id.iv_icon_title, "field 'ivIconTitle'", ImageView.class);
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    // vLine is bound as a plain View, so any view type is accepted for this id.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rvStick = Utils.findRequiredViewAsType(source, R.id.rv_stick, "field 'rvStick'", RecyclerView.class);
    target.toolbarBbsClassify = Utils.findRequiredViewAsType(source, R.id.toolbar_bbs_classify, "field 'toolbarBbsClassify'", CollapsingToolbarLayout.class);
    target.tlClassify = Utils.findRequiredViewAsType(source, R.id.tl_classify, "field 'tlClassify'", TabLayout.class);
    target.appbarBbsClassification = Utils.findRequiredViewAsType(source, R.id.appbar_bbs_classification, "field 'appbarBbsClassification'", AppBarLayout.class);
    target.vpBbsSection = Utils.findRequiredViewAsType(source, R.id.vp_bbs_section, "field 'vpBbsSection'", ViewPager.class);
    target.coordinatorLayoutClassifySection = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_classify_section, "field 'coordinatorLayoutClassifySection'", CoordinatorLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llSortLayout = Utils.findRequiredViewAsType(source, R.id.ll_sort_layout, "field 'llSortLayout'", LinearLayout.class);
    target.tvCommentSort = Utils.findRequiredViewAsType(source, R.id.tv_comment_sort, "field 'tvCommentSort'", TextView.class);
    target.ivCommentSort = Utils.findRequiredViewAsType(source, R.id.iv_comment_sort, "field 'ivCommentSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsClassificationSectionActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the finished activity drop its views.
    target.ivBackTitle = null;
    target.tvTitleTitle = null;
    target.ivIconTitle = null;
    target.ivRightTitle = null;
    target.vLine = null;
    target.rvStick = null;
    target.toolbarBbsClassify = null;
    target.tlClassify = null;
    target.appbarBbsClassification = null;
    target.vpBbsSection = null;
    target.coordinatorLayoutClassifySection = null;
    target.ivSearch = null;
    target.llSortLayout = null;
    target.tvCommentSort = null;
    target.ivCommentSort = null;
  }
}
