/*
 * Connects a SingleInfoTopicActivity's view fields to the views inside a given layout root, sends
 * clicks on six of those views to the activity's onClick, and later undoes all of it. The
 * constructor finds each required view by id, casts it to the field's declared type and stores it
 * in the activity. Each clickable view gets a debouncing listener and is also kept in this
 * object's own fields, so unbind can detach the listeners later. The layout holding every id must
 * already be inflated when the constructor runs. unbind may succeed only once per instance.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;
import com.qiyukf.unicorn.R;

public class SingleInfoTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here means the bindings are already released.
   */
  private SingleInfoTopicActivity target;

  /**
   * Held apart from target.rl_game because unbind nulls the activity's fields first but still
   * needs this view to remove its listener.
   */
  private View rlGameView;

  private View rlGameTopView;

  private View tvEmptyView;

  /**
   * The views in clickViewE, clickViewF and clickViewG get listeners only and have no field in the
   * activity, so these are the only references kept to them here.
   */
  private View clickViewE;

  private View clickViewF;

  private View clickViewG;

  /**
   * The description strings are used in the error message when an id is missing or its view has
   * the wrong type. Each lookup throws at once, so a layout lacking any one of these ids fails the
   * whole binding.
   */
  @UiThread
  public SingleInfoTopicActivity_ViewBinding(SingleInfoTopicActivity target, View source) {
    this.target = target;

    View view;
    target.llParent = Utils.findRequiredViewAsType(source, 2131297583, "field 'llParent'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    // Found once and then cast, so the activity's field and the view holding the listener are the
    // same instance.
    view = Utils.findRequiredView(source, 2131297541, "field 'rl_game' and method 'onClick'");
    target.rl_game = Utils.castView(view, 2131297541, "field 'rl_game'", RelativeLayout.class);
    rlGameView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap gives one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same onClick, so the activity must tell sources
        // apart by the clicked view's id.
        target.onClick(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, 2131296899, "field 'ivIcon'", RoundImageView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.iv_shoufu = Utils.findRequiredView(source, 2131296956, "field 'iv_shoufu'");
    target.tvName = Utils.findRequiredViewAsType(source, 2131298078, "field 'tvName'", GameNameTextView.class);
    target.tv_discount_num = Utils.findRequiredViewAsType(source, 2131298012, "field 'tv_discount_num'", TextView.class);
    target.tv_discount_zhe = Utils.findRequiredViewAsType(source, 2131298541, "field 'tv_discount_zhe'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, 2131296427, "field 'btnDownload'", DownloadProgressButton.class);
    // Second clickable game row, wired the same way as rl_game and kept in rlGameTopView for
    // unbind.
    view = Utils.findRequiredView(source, 2131297543, "field 'rl_game_top' and method 'onClick'");
    target.rl_game_top = Utils.castView(view, 2131297543, "field 'rl_game_top'", RelativeLayout.class);
    rlGameTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.new_ivIcon_top = Utils.findRequiredViewAsType(source, 2131296867, "field 'new_ivIcon_top'", ImageView.class);
    target.tvName_top = Utils.findRequiredViewAsType(source, 2131298214, "field 'tvName_top'", GameNameTextView.class);
    target.tv_discount_num_top = Utils.findRequiredViewAsType(source, 2131298017, "field 'tv_discount_num_top'", TextView.class);
    target.tv_discount_zhe_top = Utils.findRequiredViewAsType(source, 2131298023, "field 'tv_discount_zhe_top'", TextView.class);
    target.btnDownload_top = Utils.findRequiredViewAsType(source, 2131296428, "field 'btnDownload_top'", DownloadProgressButton.class);
    target.video = Utils.findRequiredViewAsType(source, 2131298600, "field 'video'", DkPlayerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, 2131296785, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvTitle'", TextView.class);
    target.tvIntrokkk = Utils.findRequiredViewAsType(source, 2131298152, "field 'tvIntrokkk'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298457, "field 'tvTime'", TextView.class);
    target.rv_web = Utils.findRequiredViewAsType(source, 2131297670, "field 'rv_web'", RecyclerView.class);
    target.rvRebateList = Utils.findRequiredViewAsType(source, 2131297662, "field 'rvRebateList'", RecyclerView.class);
    target.llRebate = Utils.findRequiredViewAsType(source, 2131297175, "field 'llRebate'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, 2131297088, "field 'll_empty'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, 2131297765, "field 'sv_content'", ObservableScrollView.class);
    target.tv_heart_num = Utils.findRequiredViewAsType(source, 2131298121, "field 'tv_heart_num'", TextView.class);
    target.iv_heart = Utils.findRequiredViewAsType(source, 2131296857, "field 'iv_heart'", ImageView.class);
    target.tv_heart_add_one = Utils.findRequiredViewAsType(source, 2131298120, "field 'tv_heart_add_one'", TextView.class);
    target.iv_heart_add_one = Utils.findRequiredViewAsType(source, 2131296858, "field 'iv_heart_add_one'", ImageView.class);
    target.ll_topic = Utils.findRequiredViewAsType(source, 2131297218, "field 'll_topic'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, 2131297069, "field 'll_comment'", LinearLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, 2131297978, "field 'tv_comment_num'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, 2131297645, "field 'rv_comment'", RecyclerView.class);
    target.iv_card = Utils.findRequiredViewAsType(source, 2131296789, "field 'iv_card'", ImageView.class);
    target.tv_look_card = Utils.findRequiredViewAsType(source, 2131298184, "field 'tv_look_card'", TextView.class);
    // Also bound as a plain View, with no type check.
    target.v_line1 = Utils.findRequiredView(source, 2131298581, "field 'v_line1'");
    target.ll_comment_empty = Utils.findRequiredViewAsType(source, 2131297070, "field 'll_comment_empty'", LinearLayout.class);
    target.iv_content_bg = Utils.findRequiredViewAsType(source, 2131296792, "field 'iv_content_bg'", ImageView.class);
    target.tv_tag_left_top = Utils.findRequiredViewAsType(source, 2131298444, "field 'tv_tag_left_top'", TextView.class);
    target.tv_tag_mid_top = Utils.findRequiredViewAsType(source, 2131298445, "field 'tv_tag_mid_top'", TextView.class);
    target.tv_tag_bottom_top = Utils.findRequiredViewAsType(source, 2131298442, "field 'tv_tag_bottom_top'", TextView.class);
    target.tv_bottom_des_top = Utils.findRequiredViewAsType(source, 2131297941, "field 'tv_bottom_des_top'", TextView.class);
    target.mid_tag = Utils.findRequiredViewAsType(source, 2131298439, "field 'mid_tag'", TextView.class);
    target.open_server_time = Utils.findRequiredViewAsType(source, 2131298237, "field 'open_server_time'", TextView.class);
    target.mTvTagLeft = Utils.findRequiredViewAsType(source, 2131298443, "field 'mTvTagLeft'", TextView.class);
    target.mTvTagRight = Utils.findRequiredViewAsType(source, 2131298446, "field 'mTvTagRight'", TextView.class);
    target.mBottom_des = Utils.findRequiredViewAsType(source, 2131297940, "field 'mBottom_des'", TextView.class);
    target.tv_tag_right_custom = Utils.findRequiredViewAsType(source, 2131298447, "field 'tv_tag_right_custom'", TextView.class);
    // This id comes from the imported R class rather than a literal. The view is bound for clicks
    // only and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onClick'");
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the next two lookups bind click-only views that exist solely to reach onClick.
    view = Utils.findRequiredView(source, 2131297124, "method 'onClick'");
    clickViewE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297976, "method 'onClick'");
    clickViewF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297137, "method 'onClick'");
    clickViewG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call through to it, or the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleInfoTopicActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null, so code that runs after unbind
    // must not read them.
    target.llParent = null;
    target.titleLayout = null;
    target.rl_game = null;
    target.ivIcon = null;
    target.iv_shoufu = null;
    target.tvName = null;
    target.tv_discount_num = null;
    target.tv_discount_zhe = null;
    target.btnDownload = null;
    target.rl_game_top = null;
    target.new_ivIcon_top = null;
    target.tvName_top = null;
    target.tv_discount_num_top = null;
    target.tv_discount_zhe_top = null;
    target.btnDownload_top = null;
    target.video = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.tvIntrokkk = null;
    target.tvTime = null;
    target.rv_web = null;
    target.rvRebateList = null;
    target.llRebate = null;
    target.ll_empty = null;
    target.sv_content = null;
    target.tv_heart_num = null;
    target.iv_heart = null;
    target.tv_heart_add_one = null;
    target.iv_heart_add_one = null;
    target.ll_topic = null;
    target.ll_comment = null;
    target.tv_comment_num = null;
    target.rv_comment = null;
    target.iv_card = null;
    target.tv_look_card = null;
    target.v_line1 = null;
    target.ll_comment_empty = null;
    target.iv_content_bg = null;
    target.tv_tag_left_top = null;
    target.tv_tag_mid_top = null;
    target.tv_tag_bottom_top = null;
    target.tv_bottom_des_top = null;
    target.mid_tag = null;
    target.open_server_time = null;
    target.mTvTagLeft = null;
    target.mTvTagRight = null;
    target.mBottom_des = null;
    target.tv_tag_right_custom = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable. The views must come from this object's fields because the
    // activity's copies were cleared above.
    rlGameView.setOnClickListener(null);
    rlGameView = null;
    rlGameTopView.setOnClickListener(null);
    rlGameTopView = null;
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    clickViewE.setOnClickListener(null);
    clickViewE = null;
    clickViewF.setOnClickListener(null);
    clickViewF = null;
    clickViewG.setOnClickListener(null);
    clickViewG = null;
  }
}
