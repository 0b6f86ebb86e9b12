/*
 * Binds a GameInfoActivity's views to its fields and its click handler through ButterKnife. The
 * constructor looks up each view by id in the source view and stores it on the target. For
 * thirteen of those views it also installs a listener that forwards clicks to
 * target.onViewClicked. The private View fields keep those thirteen clickable views so that unbind
 * can detach their listeners later, including five views that have no field on the target at all.
 * unbind may be called once after construction: it drops the target reference, nulls every bound
 * field and then clears the listeners.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.common.widget.RoundImageView;

public class GameInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings were already released,
   * and a second unbind then throws.
   */
  private GameInfoActivity target;

  /**
   * Each View field below holds one view whose click listener this binding installed. They are
   * kept only so that unbind can set that listener back to null.
   */
  private View backImgView;

  private View btnGameBtmOrderView;

  private View shareView;

  private View downloadBtnView;

  private View rightDownloadView;

  private View openServerTimeView;

  private View newOpenSerView;

  private View newInfoDjhdView;

  private View attionLayoutView;

  private View llSub1View;

  private View newLlInfoView;

  private View newLlNewsView;

  private View newLlTalkView;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent from source, or a view
   * has the wrong class, ButterKnife's Utils throws with the field or method named in the
   * description string. Fields assigned before the failing lookup stay assigned.
   */
  @UiThread
  public GameInfoActivity_ViewBinding(final GameInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is looked up once, cast for its field,
    // remembered in its View field and then given a listener.
    View view;
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.fl_tl_root = Utils.findRequiredViewAsType(source, R.id.fl_tl_root, "field 'fl_tl_root'", FrameLayout.class);
    // Using findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the
    // untyped View so it can both be stored and receive the listener.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.title_back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick. Every
    // clickable view in this constructor forwards to the same onViewClicked, which has to tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_game_btm_order, "field 'btnGameBtmOrder' and method 'onViewClicked'");
    target.btnGameBtmOrder = Utils.castView(view, R.id.btn_game_btm_order, "field 'btnGameBtmOrder'", TextView.class);
    btnGameBtmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGameIconTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon_img_title, "field 'mGameIconTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mShareTv' and method 'onViewClicked'");
    target.mShareTv = Utils.castView(view, R.id.tv_share, "field 'mShareTv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGameIconImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon_img, "field 'mGameIconImg'", RoundImageView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_game_discount, "field 'mDiscountTv'", TextView.class);
    target.tv_game_discount_zhe = Utils.findRequiredViewAsType(source, R.id.tv_game_discount_zhe, "field 'tv_game_discount_zhe'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tapLayout, "field 'mTabLayout'", TabLayout.class);
    // findRequiredView without a type assigns mTopLayout as a plain View, with no class check. The
    // same holds for v_line, ll_discount, iv_openser_lb, iv_openser_arrow, gsdaf and more_rl.
    target.mTopLayout = Utils.findRequiredView(source, R.id.toplayout, "field 'mTopLayout'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'mToolBar'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDwonloadBtn' and method 'onViewClicked'");
    // castView checks for DownloadProgressButton; a view of any other class at download_btn makes
    // the whole binding fail.
    target.mDwonloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDwonloadBtn'", DownloadProgressButton.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGameTagLyout = Utils.findRequiredViewAsType(source, R.id.tv_game_icon_tag, "field 'mGameTagLyout'", TextView.class);
    target.tv_title_title = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tv_title_title'", TextView.class);
    // The field name and the resource id differ here: v_line is bound from view_line_6.
    target.v_line = Utils.findRequiredView(source, R.id.view_line_6, "field 'v_line'");
    target.ll_discount = Utils.findRequiredView(source, R.id.ll_discount, "field 'll_discount'");
    target.tv_download_num = Utils.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tv_download_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_download, "field 'iv_right_download' and method 'onViewClicked'");
    target.iv_right_download = Utils.castView(view, R.id.iv_right_download, "field 'iv_right_download'", ImageView.class);
    rightDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.colayout_gameinfo = Utils.findRequiredViewAsType(source, R.id.colayout_gameinfo, "field 'colayout_gameinfo'", CoordinatorLayout.class);
    // This container takes the same forwarding listener as the buttons, so a tap inside it reaches
    // onViewClicked unless a clickable child handles the tap first.
    view = Utils.findRequiredView(source, R.id.cl_open_server_time, "field 'cl_open_server_time' and method 'onViewClicked'");
    target.cl_open_server_time = Utils.castView(view, R.id.cl_open_server_time, "field 'cl_open_server_time'", ConstraintLayout.class);
    openServerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vfOpenTime = Utils.findRequiredViewAsType(source, R.id.vf_open_time, "field 'vfOpenTime'", ViewFlipper.class);
    target.gameNameLayout = Utils.findRequiredViewAsType(source, R.id.game_name_layout, "field 'gameNameLayout'", ConstraintLayout.class);
    target.tvGameNamePrefix = Utils.findRequiredViewAsType(source, R.id.tv_game_name_prefix, "field 'tvGameNamePrefix'", TextView.class);
    target.tvGameNameSuffix = Utils.findRequiredViewAsType(source, R.id.tv_game_name_suffix, "field 'tvGameNameSuffix'", TextView.class);
    target.llGameBtmBtnOrder = Utils.findRequiredViewAsType(source, R.id.ll_btn_order, "field 'llGameBtmBtnOrder'", LinearLayout.class);
    target.llGameBtmBtnNormal = Utils.findRequiredViewAsType(source, R.id.ll_btn_normal, "field 'llGameBtmBtnNormal'", LinearLayout.class);
    target.llGameBtmBtnNothing = Utils.findRequiredViewAsType(source, R.id.ll_btn_nothing, "field 'llGameBtmBtnNothing'", LinearLayout.class);
    target.llGameBtmBtnSomething = Utils.findRequiredViewAsType(source, R.id.ll_btn_something, "field 'llGameBtmBtnSomething'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.new_open_ser_tv, "field 'new_open_ser_tv' and method 'onViewClicked'");
    target.new_open_ser_tv = Utils.castView(view, R.id.new_open_ser_tv, "field 'new_open_ser_tv'", TextView.class);
    newOpenSerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_openser_lb = Utils.findRequiredView(source, R.id.iv_openser_lb, "field 'iv_openser_lb'");
    target.iv_openser_arrow = Utils.findRequiredView(source, R.id.iv_openser_arrow, "field 'iv_openser_arrow'");
    // No castView here, so iv_new_info_djhd receives the plain View that the lookup returns.
    view = Utils.findRequiredView(source, R.id.iv_new_info_djhd, "field 'iv_new_info_djhd' and method 'onViewClicked'");
    target.iv_new_info_djhd = view;
    newInfoDjhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gsdaf = Utils.findRequiredView(source, R.id.gsdaf, "field 'gsdaf'");
    target.tv_bt_title = Utils.findRequiredViewAsType(source, R.id.tv_bt_title, "field 'tv_bt_title'", TextView.class);
    target.mTvGameDescShow = Utils.findRequiredViewAsType(source, R.id.tv_game_describe_show, "field 'mTvGameDescShow'", TextView.class);
    target.more_rl = Utils.findRequiredView(source, R.id.more_rl, "field 'more_rl'");
    target.tv_sub_count_1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_1, "field 'tv_sub_count_1'", TextView.class);
    target.tv_sub_count_2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_2, "field 'tv_sub_count_2'", TextView.class);
    target.tv_sub_count_3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_count_3, "field 'tv_sub_count_3'", TextView.class);
    target.tv_sub_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_content_1, "field 'tv_sub_content_1'", TextView.class);
    target.new_ll_tab_root = Utils.findRequiredViewAsType(source, R.id.new_ll_tab_root, "field 'new_ll_tab_root'", FrameLayout.class);
    target.attion_heat = Utils.findRequiredViewAsType(source, R.id.attion_heat, "field 'attion_heat'", ImageView.class);
    target.attion_tv = Utils.findRequiredViewAsType(source, R.id.attion_tv, "field 'attion_tv'", TextView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'mOrderLayout'", OrderLayout.class);
    target.new_info_sub1 = Utils.findRequiredViewAsType(source, R.id.new_info_sub1, "field 'new_info_sub1'", ConstraintLayout.class);
    // From here on, views are bound only for clicks. The description names just the method and
    // nothing is written to target, so the View field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.attion_layout, "method 'onViewClicked'");
    attionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub_1, "method 'onViewClicked'");
    llSub1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ll_info, "method 'onViewClicked'");
    newLlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ll_news, "method 'onViewClicked'");
    newLlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ll_talk, "method 'onViewClicked'");
    newLlTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in a fixed order. The target reference is cleared first so that a repeat call fails
   * with IllegalStateException. The target's fields are then nulled so the activity no longer
   * holds views, and last each listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the target, in the same order. A field added
    // to the constructor needs a matching line here.
    target.ll_more = null;
    target.fl_tl_root = null;
    target.mBackImg = null;
    target.btnGameBtmOrder = null;
    target.mGameIconTitleImg = null;
    target.mShareTv = null;
    target.mGameIconImg = null;
    target.mDiscountTv = null;
    target.tv_game_discount_zhe = null;
    target.mTabLayout = null;
    target.mTopLayout = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.mDwonloadBtn = null;
    target.mGameTagLyout = null;
    target.tv_title_title = null;
    target.v_line = null;
    target.ll_discount = null;
    target.tv_download_num = null;
    target.iv_right_download = null;
    target.colayout_gameinfo = null;
    target.cl_open_server_time = null;
    target.vfOpenTime = null;
    target.gameNameLayout = null;
    target.tvGameNamePrefix = null;
    target.tvGameNameSuffix = null;
    target.llGameBtmBtnOrder = null;
    target.llGameBtmBtnNormal = null;
    target.llGameBtmBtnNothing = null;
    target.llGameBtmBtnSomething = null;
    target.vp = null;
    target.new_open_ser_tv = null;
    target.iv_openser_lb = null;
    target.iv_openser_arrow = null;
    target.iv_new_info_djhd = null;
    target.gsdaf = null;
    target.tv_bt_title = null;
    target.mTvGameDescShow = null;
    target.more_rl = null;
    target.tv_sub_count_1 = null;
    target.tv_sub_count_2 = null;
    target.tv_sub_count_3 = null;
    target.tv_sub_content_1 = null;
    target.new_ll_tab_root = null;
    target.attion_heat = null;
    target.attion_tv = null;
    target.mOrderLayout = null;
    target.new_info_sub1 = null;

    // Removing the listeners drops the anonymous listener objects, each of which captured target,
    // so the views no longer reach the activity. The View fields are nulled afterwards.
    backImgView.setOnClickListener(null);
    backImgView = null;
    btnGameBtmOrderView.setOnClickListener(null);
    btnGameBtmOrderView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    rightDownloadView.setOnClickListener(null);
    rightDownloadView = null;
    openServerTimeView.setOnClickListener(null);
    openServerTimeView = null;
    newOpenSerView.setOnClickListener(null);
    newOpenSerView = null;
    newInfoDjhdView.setOnClickListener(null);
    newInfoDjhdView = null;
    attionLayoutView.setOnClickListener(null);
    attionLayoutView = null;
    llSub1View.setOnClickListener(null);
    llSub1View = null;
    newLlInfoView.setOnClickListener(null);
    newLlInfoView = null;
    newLlNewsView.setOnClickListener(null);
    newLlNewsView = null;
    newLlTalkView.setOnClickListener(null);
    newLlTalkView = null;
  }
}
