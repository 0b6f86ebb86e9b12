/*
 * Binds twenty-five view fields of RebateInfoActivity and routes clicks on btn_join, iv_close,
 * tv_apply_num and tv_empty to the activity's single onViewClicked, passing the clicked view. The
 * four clicked views are kept in private fields so that unbind can detach their listeners after
 * nulling the view fields. Constructor and unbind pair one to one, and a second unbind throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class RebateInfoActivity_ViewBinding implements Unbinder {
  private RebateInfoActivity target;
  /**
   * view6211 to view8115 hold the clicked views in the order btn_join, iv_close, tv_apply_num,
   * tv_empty. They exist only so unbind can reach those views again.
   */
  private View view6211;
  private View view6670;
  private View view7966;
  private View view8115;

  @UiThread
  public RebateInfoActivity_ViewBinding(RebateInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRebateType = Utils.findRequiredViewAsType(source, R.id.tv_rebate_type, "field 'tvRebateType'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", GameNameTextView.class);
    target.tv_img_tag = Utils.findRequiredViewAsType(source, R.id.tv_img_tag, "field 'tv_img_tag'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
    target.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tv_give_type, "field 'tvGiveType'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.tv_rebate_content = Utils.findRequiredViewAsType(source, R.id.tv_rebate_content, "field 'tv_rebate_content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // btn_join is stored here as a TextView and is looked up again below for its click. Both
    // lookups use the same id in the same source and return the same view.
    target.btn_join = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btn_join'", TextView.class);
    target.open_server = Utils.findRequiredViewAsType(source, R.id.open_server, "field 'open_server'", TextView.class);
    target.tv_open_server = Utils.findRequiredViewAsType(source, R.id.tv_open_server, "field 'tv_open_server'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
    target.mCommitLayout = Utils.findRequiredViewAsType(source, R.id.commit_layout, "field 'mCommitLayout'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rl_apply_record = Utils.findRequiredViewAsType(source, R.id.rl_apply_record, "field 'rl_apply_record'", RelativeLayout.class);
    target.v_line = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ll_rebate_default = Utils.findRequiredViewAsType(source, R.id.ll_rebate_default, "field 'll_rebate_default'", LinearLayout.class);
    // The quoted string names the method in the error raised when the id is missing. iv_close and
    // tv_empty are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
    view6211 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked must tell them apart by the
        // view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view6670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_num, "method 'onViewClicked'");
    view7966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClicked'");
    view8115 = view;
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
    RebateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvRebateType = null;
    target.tv_game_name = null;
    target.tv_img_tag = null;
    target.tvGiveTime = null;
    target.tvGiveType = null;
    target.tvApplyNum = null;
    target.tvIntro = null;
    target.intro = null;
    target.tv_rebate_content = null;
    target.price = null;
    target.tv_price = null;
    target.btn_join = null;
    target.open_server = null;
    target.tv_open_server = null;
    target.rvList = null;
    target.titleLayout = null;
    target.sv_content = null;
    target.mCommitLayout = null;
    target.llEmpty = null;
    target.rl_apply_record = null;
    target.v_line = null;
    target.ivImg = null;
    target.ll_rebate_default = null;

    // The listeners are removed because each anonymous listener holds target. If they stayed
    // attached, a view would keep the activity reachable.
    view6211.setOnClickListener(null);
    view6211 = null;
    view6670.setOnClickListener(null);
    view6670 = null;
    view7966.setOnClickListener(null);
    view7966 = null;
    view8115.setOnClickListener(null);
    view8115 = null;
  }
}
