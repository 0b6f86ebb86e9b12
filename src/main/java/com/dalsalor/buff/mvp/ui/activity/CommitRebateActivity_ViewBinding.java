/*
 * Connects the rebate submission screen's views to CommitRebateActivity. On construction it looks
 * up each view, stores it in the matching field, and gives seven views a click listener that
 * forwards to the activity's single onViewClicked(View). Because all seven clicks share that
 * method, the activity must tell them apart by the clicked view's id. unbind reverses this work
 * once: it nulls every field and detaches the listeners from the views kept in this object's own
 * fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class CommitRebateActivity_ViewBinding implements Unbinder {
  private CommitRebateActivity target;

  /**
   * These views are kept here only so unbind can remove the click listeners they were given.
   * Footer and header have no field in the activity at all.
   */
  private View editTimeView;

  private View rebateCommitView;

  private View uploadView;

  private View deleteView;

  private View recordView;

  private View footerView;

  private View headerView;

  @UiThread
  public CommitRebateActivity_ViewBinding(final CommitRebateActivity target, View source) {
    this.target = target;

    View view;
    // Like every required lookup here, this throws if the view is missing or is not a TitleLayout.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131297838, "field 'mTitleLayout'", TitleLayout.class);
    target.mGameIconImg = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mGameIconImg'", ImageView.class);
    target.mGameNameTv = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mGameNameTv'", TextView.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccountEt'", EditText.class);
    target.mAccountTips2Tv = Utils.findRequiredViewAsType(source, R.id.tv_account_tips2, "field 'mAccountTips2Tv'", TextView.class);
    target.mAccountTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_account_tips, "field 'mAccountTipsTv'", TextView.class);
    target.mRoleNameEt = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'mRoleNameEt'", EditText.class);
    target.mServiceEt = Utils.findRequiredViewAsType(source, R.id.et_service, "field 'mServiceEt'", EditText.class);
    target.mRebateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_rebate_time, "field 'mRebateTimeTv'", TextView.class);
    // A view that is both a field and a click target is first found untyped, so the same object
    // can be kept for unbind, and is then cast to the field's type. The description names both the
    // field and the method for any error.
    view = Utils.findRequiredView(source, R.id.iv_edit_time, "field 'mEditTimeImg' and method 'onViewClicked'");
    target.mEditTimeImg = Utils.castView(view, R.id.iv_edit_time, "field 'mEditTimeImg'", ImageView.class);
    editTimeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebate_commit, "field 'mRebateCommitTv' and method 'onViewClicked'");
    target.mRebateCommitTv = Utils.castView(view, R.id.btn_rebate_commit, "field 'mRebateCommitTv'", TextView.class);
    rebateCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
    target.tv_fast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tv_fast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'iv_upload' and method 'onViewClicked'");
    target.iv_upload = Utils.castView(view, R.id.iv_upload, "field 'iv_upload'", ImageView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete view's id comes from the ucrop library's R class, so the layout must use that id
    // for this lookup to succeed.
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, com.yalantis.ucrop.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.ll_check_error = Utils.findRequiredViewAsType(source, R.id.ll_check_error, "field 'll_check_error'", TextView.class);
    target.ll_open_server = Utils.findRequiredViewAsType(source, R.id.ll_open_server, "field 'll_open_server'", LinearLayout.class);
    target.tv_open_server = Utils.findRequiredViewAsType(source, R.id.tv_open_server, "field 'tv_open_server'", TextView.class);
    target.tv_open_server_tip = Utils.findRequiredViewAsType(source, R.id.tv_open_server_tip, "field 'tv_open_server_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are bound as plain View without a cast, so any view type is accepted.
    target.rlyAccount = Utils.findRequiredView(source, R.id.rl_account, "field 'rlyAccount'");
    target.llyRoot = Utils.findRequiredView(source, R.id.lly_root, "field 'llyRoot'");
    // Footer and header are bound only for clicks: they get a listener but set no activity field.
    view = Utils.findRequiredView(source, R.id.iv_footer, "method 'onViewClicked'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "method 'onViewClicked'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitRebateActivity target = this.target;
    // Unbinding twice throws, and the target reference is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mGameIconImg = null;
    target.mGameNameTv = null;
    target.mAccountEt = null;
    target.mAccountTips2Tv = null;
    target.mAccountTipsTv = null;
    target.mRoleNameEt = null;
    target.mServiceEt = null;
    target.mRebateTimeTv = null;
    target.mEditTimeImg = null;
    target.mRebateCommitTv = null;
    target.iv_loading = null;
    target.scrollview = null;
    target.ll_content = null;
    target.etRemark = null;
    target.rl_remark = null;
    target.tv_name = null;
    target.tv_fast = null;
    target.iv_upload = null;
    target.iv_delete = null;
    target.rl_img = null;
    target.ll_check_error = null;
    target.ll_open_server = null;
    target.tv_open_server = null;
    target.tv_open_server_tip = null;
    target.ivRecord = null;
    target.rlyAccount = null;
    target.llyRoot = null;

    // Listeners are removed after the fields are nulled. The listener objects hold the final
    // target, so removing them stops these views from referencing the activity.
    editTimeView.setOnClickListener(null);
    editTimeView = null;
    rebateCommitView.setOnClickListener(null);
    rebateCommitView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    footerView.setOnClickListener(null);
    footerView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
