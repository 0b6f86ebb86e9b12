/*
 * Binds the views of a CommitRebateActivity layout to the activity's fields with ButterKnife, and
 * wires seven views to its single onViewClicked handler. The constructor looks up each view by id
 * inside source and assigns it to target. It fails at once if a required view is missing or has
 * the wrong type. Each clickable view is also kept in a field of its own so its listener can be
 * detached later. unbind undoes this once: it clears every bound field on target, removes the
 * seven listeners and drops its own references.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class CommitRebateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public CommitRebateActivity target;

  /**
   * This field and the six View fields below hold the clickable views only so unbind can remove
   * their listeners. They stay set until unbind runs.
   */
  public View editTimeView;

  public View rebateCommitView;

  public View changeView;

  public View selectRoleView;

  public View appliedTipsView;

  public View openServerTipView;

  public View openServerTimeView;

  /**
   * Views are looked up in declaration order, so the first missing id aborts construction with an
   * exception naming the field from its description string. Fields assigned before that failure
   * stay set on target.
   */
  public CommitRebateActivity_ViewBinding(final CommitRebateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast. A layout widget of the wrong type fails
    // here rather than later, where the field is used.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTitleLayout'", TitleLayout.class);
    target.mGameIconImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mGameIconImg'", ImageView.class);
    target.mGameNameTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mGameNameTv'", TextView.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountEt'", TextView.class);
    target.mAccountTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_game_account_tips, "field 'mAccountTipsTv'", TextView.class);
    target.mRoleNameEt = Utils.findRequiredViewAsType(source, R.id.et_game_role_name, "field 'mRoleNameEt'", EditText.class);
    target.mServiceEt = Utils.findRequiredViewAsType(source, R.id.et_game_service, "field 'mServiceEt'", EditText.class);
    target.mRebateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_rebate_time, "field 'mRebateTimeTv'", TextView.class);
    target.mRebateTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_rebate_title, "field 'mRebateTitleTv'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first and then cast. That
    // way the same View gets the listener and is remembered for unbind, and the description names
    // both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.iv_edit_time, "field 'mEditTimeImg' and method 'onViewClicked'");
    target.mEditTimeImg = Utils.castView(view, R.id.iv_edit_time, "field 'mEditTimeImg'", ImageView.class);
    editTimeView = view;
    // DebouncingOnClickListener ignores clicks until a posted task re-enables it, and that flag is
    // shared by all such listeners. So a click on one wired view briefly suppresses clicks on the
    // others. Every listener forwards to onViewClicked, which has to tell the sources apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebate_commit, "field 'mRebateCommitTv' and method 'onViewClicked'");
    target.mRebateCommitTv = Utils.castView(view, R.id.btn_rebate_commit, "field 'mRebateCommitTv'", TextView.class);
    rebateCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", ConstraintLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
    target.tv_fast = Utils.findRequiredViewAsType(source, R.id.tv_quickly_tag, "field 'tv_fast'", TextView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.ll_check_error = Utils.findRequiredViewAsType(source, R.id.ll_check_error, "field 'll_check_error'", TextView.class);
    target.ll_open_server = Utils.findRequiredViewAsType(source, R.id.ll_open_server, "field 'll_open_server'", LinearLayout.class);
    target.tv_open_server = Utils.findRequiredViewAsType(source, R.id.tv_open_server, "field 'tv_open_server'", TextView.class);
    target.tv_open_server_tip = Utils.findRequiredViewAsType(source, R.id.tv_open_server_tip, "field 'tv_open_server_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.change, "field 'tvChange'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_role, "field 'tvSelectRole' and method 'onViewClicked'");
    target.tvSelectRole = Utils.castView(view, R.id.tv_select_role, "field 'tvSelectRole'", TextView.class);
    selectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCustomInput = Utils.findRequiredViewAsType(source, R.id.et_custom_input, "field 'etCustomInput'", EditText.class);
    target.tvCustomInputLimit = Utils.findRequiredViewAsType(source, R.id.tv_custom_input_limit, "field 'tvCustomInputLimit'", TextView.class);
    target.tvCustomInput = Utils.findRequiredViewAsType(source, R.id.tv_custom_input, "field 'tvCustomInput'", TextView.class);
    target.tvApplyTips = Utils.findRequiredViewAsType(source, R.id.tv_apply_tips, "field 'tvApplyTips'", TextView.class);
    target.tvRebateMargin = Utils.findRequiredViewAsType(source, R.id.tv_rebate_margin, "field 'tvRebateMargin'", Space.class);
    target.layoutCustomInput = Utils.findRequiredViewAsType(source, R.id.layout_custom_input, "field 'layoutCustomInput'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutRebateTime = Utils.findRequiredViewAsType(source, R.id.layout_rebate_time, "field 'layoutRebateTime'", LinearLayout.class);
    target.layoutCustomizedTitle = Utils.findRequiredViewAsType(source, R.id.ll_customized_title, "field 'layoutCustomizedTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_applied_tips, "field 'tvAppliedTips' and method 'onViewClicked'");
    target.tvAppliedTips = Utils.castView(view, R.id.tv_applied_tips, "field 'tvAppliedTips'", TextView.class);
    appliedTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApplied = Utils.findRequiredViewAsType(source, R.id.ll_applied, "field 'llApplied'", LinearLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_title, "field 'tvRewardTitle'", TextView.class);
    // These two ids have no field on target. Only the listener is attached, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_open_server_tip, "method 'onViewClicked'");
    openServerTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_server_time, "method 'onViewClicked'");
    openServerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    // target is read into a local and the field is cleared first, so a repeated call fails fast
    // with IllegalStateException instead of running the cleanup twice.
    CommitRebateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity stops holding these views once
    // unbound.
    target.mTitleLayout = null;
    target.mGameIconImg = null;
    target.mGameNameTv = null;
    target.mAccountEt = null;
    target.mAccountTipsTv = null;
    target.mRoleNameEt = null;
    target.mServiceEt = null;
    target.mRebateTimeTv = null;
    target.mRebateTitleTv = null;
    target.mEditTimeImg = null;
    target.mRebateCommitTv = null;
    target.scrollview = null;
    target.ll_content = null;
    target.etRemark = null;
    target.rl_remark = null;
    target.tv_name = null;
    target.tv_fast = null;
    target.rl_img = null;
    target.ll_check_error = null;
    target.ll_open_server = null;
    target.tv_open_server = null;
    target.tv_open_server_tip = null;
    target.tvChange = null;
    target.tvSelectRole = null;
    target.etCustomInput = null;
    target.tvCustomInputLimit = null;
    target.tvCustomInput = null;
    target.tvApplyTips = null;
    target.tvRebateMargin = null;
    target.layoutCustomInput = null;
    target.recyclerView = null;
    target.layoutRebateTime = null;
    target.layoutCustomizedTitle = null;
    target.tvAppliedTips = null;
    target.llApplied = null;
    target.llReward = null;
    target.tvRewardTitle = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures
    // target. Nulling the field afterwards leaves the binding holding no views.
    editTimeView.setOnClickListener(null);
    editTimeView = null;
    rebateCommitView.setOnClickListener(null);
    rebateCommitView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    selectRoleView.setOnClickListener(null);
    selectRoleView = null;
    appliedTipsView.setOnClickListener(null);
    appliedTipsView = null;
    openServerTipView.setOnClickListener(null);
    openServerTipView = null;
    openServerTimeView.setOnClickListener(null);
    openServerTimeView = null;
  }
}
