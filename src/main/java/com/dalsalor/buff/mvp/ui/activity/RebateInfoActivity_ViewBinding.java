/*
 * Wires a RebateInfoActivity to its inflated layout. The constructor looks up each required view
 * under source and stores it in the activity's fields. It attaches click listeners to four views,
 * and all of them forward to the activity's single onViewClicked handler. Those four clickable
 * views are also kept in this binding's own fields so that unbind() can detach their listeners
 * later. unbind() may run only once; afterwards the activity's view fields are null and the
 * binding no longer refers to the activity.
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

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.qiyukf.unicorn.R;

public class RebateInfoActivity_ViewBinding implements Unbinder {
  private RebateInfoActivity target;

  /**
   * The clickable views are kept only so unbind() can clear their listeners. The close and empty
   * views have no matching field on the activity, so these fields are the only references to them.
   */
  private View viewApplyNum;

  private View viewJoin;

  private View viewClose;

  private View viewEmpty;

  @UiThread
  public RebateInfoActivity_ViewBinding(final RebateInfoActivity target, View source) {
    // Kept so unbind() can null the activity's fields. A null target is how unbind() detects that
    // the bindings were already cleared.
    this.target = target;

    View view;
    // Each findRequired call throws if source lacks the view or the view has the wrong type. A
    // layout missing any of these ids therefore fails here, during binding, instead of later with
    // a null field.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    // Found once as a plain View so that the same instance can be cast into tvApplyNum and also
    // given the click listener.
    view = Utils.findRequiredView(source, 2131297912, "field 'tvApplyNum' and method 'onViewClicked'");
    target.tvApplyNum = Utils.castView(view, 2131297912, "field 'tvApplyNum'", TextView.class);
    viewApplyNum = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into one call. Because four
    // views share onViewClicked, the handler gets the clicked view and has to tell the sources
    // apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, 2131296872, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298213, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298457, "field 'tvTime'", TextView.class);
    target.tvRebateType = Utils.findRequiredViewAsType(source, 2131298333, "field 'tvRebateType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvList'", RecyclerView.class);
    target.tvGiveType = Utils.findRequiredViewAsType(source, 2131298109, "field 'tvGiveType'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, 2131298108, "field 'tvGiveTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, 2131298144, "field 'tvIntro'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, 2131296745, "field 'intro'", TextView.class);
    target.rl_apply_record = Utils.findRequiredViewAsType(source, 2131297512, "field 'rl_apply_record'", RelativeLayout.class);
    // v_line is bound as a plain View, so no type check is applied to it.
    target.v_line = Utils.findRequiredView(source, 2131298580, "field 'v_line'");
    target.mCommitLayout = Utils.findRequiredViewAsType(source, 2131297054, "field 'mCommitLayout'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, 2131297088, "field 'llEmpty'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, 2131297765, "field 'sv_content'", ObservableScrollView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, 2131298078, "field 'tv_game_name'", GameNameTextView.class);
    target.ll_rebate_default = Utils.findRequiredViewAsType(source, 2131297176, "field 'll_rebate_default'", LinearLayout.class);
    target.tv_rebate_content = Utils.findRequiredViewAsType(source, 2131298330, "field 'tv_rebate_content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131297443, "field 'price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, 2131298289, "field 'tv_price'", TextView.class);
    target.tv_img_tag = Utils.findRequiredViewAsType(source, 2131298133, "field 'tv_img_tag'", TextView.class);
    target.open_server = Utils.findRequiredViewAsType(source, 2131297352, "field 'open_server'", TextView.class);
    target.tv_open_server = Utils.findRequiredViewAsType(source, 2131298236, "field 'tv_open_server'", TextView.class);
    view = Utils.findRequiredView(source, 2131296440, "field 'btn_join' and method 'onViewClicked'");
    target.btn_join = Utils.castView(view, 2131296440, "field 'btn_join'", TextView.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Click-only binding: this view gets a listener but no activity field.
    view = Utils.findRequiredView(source, 2131296791, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same click-only binding for the empty-state view, resolved through an R.id constant
    // instead of a literal id.
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClicked'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvApplyNum = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvRebateType = null;
    target.rvList = null;
    target.tvGiveType = null;
    target.tvGiveTime = null;
    target.tvIntro = null;
    target.intro = null;
    target.rl_apply_record = null;
    target.v_line = null;
    target.mCommitLayout = null;
    target.llEmpty = null;
    target.sv_content = null;
    target.tv_game_name = null;
    target.ll_rebate_default = null;
    target.tv_rebate_content = null;
    target.price = null;
    target.tv_price = null;
    target.tv_img_tag = null;
    target.open_server = null;
    target.tv_open_server = null;
    target.btn_join = null;

    viewApplyNum.setOnClickListener(null);
    viewApplyNum = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
