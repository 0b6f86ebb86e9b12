/*
 * Binds the views of a RoleMarketActivity layout to the activity's fields and sends clicks on
 * fifteen of them to the activity's single onViewClicked method, then undoes both in unbind. The
 * constructor looks up each view by its integer id in the source hierarchy and stores it in the
 * matching target field. For each clickable view it also keeps the view in a private field here
 * and attaches a debouncing listener. Those private fields are the state that unbind later uses to
 * detach the listeners. The constructor must run before unbind, and unbind may run only once,
 * because a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;

public class RoleMarketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how unbind marks the binding as
   * used up.
   */
  private RoleMarketActivity target;

  /**
   * Each clickable view is held here as well as in the activity. unbind can then detach its
   * listener after the activity fields are cleared, and the three click-only views below have no
   * activity field at all.
   */
  private View viewIvDel;

  private View viewRlGame;

  private View viewRlNew;

  private View viewPriceFilterTag;

  private View viewTvPriceFzz;

  private View viewTvPriceFzozz;

  private View viewTvPriceOzzozzz;

  private View viewTvPriceOzzzz;

  private View viewTvReset;

  private View viewTvOk;

  private View viewTopSearchIcon;

  private View viewPriceSCancel;

  // Views bound only for their click handler, without a target field
  private View clickOnlyFirst;

  private View clickOnlySecond;

  private View clickOnlyThird;

  /**
   * Each findRequiredView call throws if the id is not in source, and the quoted text names the
   * field or method in that error. castView and findRequiredViewAsType throw if the view is not of
   * the given class. So either every field below is set or the constructor fails, and no
   * half-bound object is returned. It must be called on the UI thread.
   */
  @UiThread
  public RoleMarketActivity_ViewBinding(RoleMarketActivity target, View source) {
    this.target = target;

    // One temporary is reused because each clickable view is needed twice: once for the activity
    // field and once for the private listener field.
    View view;
    // findRequiredView with no class argument does no type check, so any View satisfies top_line.
    target.top_line = Utils.findRequiredView(source, 2131297857, "field 'top_line'");
    // iv_del is stored as found, without castView, so its type is not checked here, unlike rlGame
    // below.
    view = Utils.findRequiredView(source, 2131296802, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = view;
    viewIvDel = view;
    // Every listener in this constructor calls the same target.onViewClicked. That method must
    // tell the views apart through v, usually by its id. The debouncing base class drops a repeat
    // click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, 2131298090, "field 'tv_tag'", TextView.class);
    view = Utils.findRequiredView(source, 2131297541, "field 'rlGame' and method 'onViewClicked'");
    // The one lookup above feeds both the typed activity field, after castView checks it is a
    // RelativeLayout, and the untyped listener field.
    target.rlGame = Utils.castView(view, 2131297541, "field 'rlGame'", RelativeLayout.class);
    viewRlGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_new = Utils.findRequiredViewAsType(source, 2131298218, "field 'tv_new'", TextView.class);
    view = Utils.findRequiredView(source, 2131297570, "field 'rl_new' and method 'onViewClicked'");
    target.rl_new = Utils.castView(view, 2131297570, "field 'rl_new'", RelativeLayout.class);
    viewRlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, 2131298289, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, 2131297590, "field 'mPriceFilterTagView' and method 'onViewClicked'");
    target.mPriceFilterTagView = view;
    viewPriceFilterTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvList and refreshLayout are only stored. They get no listener here, so unbind only nulls
    // them.
    target.rvList = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The four price option views tv_price_fzz, tv_price_fzozz, tv_price_ozzozzz and
    // tv_price_ozzzz are bound the same way and share the one click handler.
    view = Utils.findRequiredView(source, 2131298294, "field 'tv_price_fzz' and method 'onViewClicked'");
    target.tv_price_fzz = Utils.castView(view, 2131298294, "field 'tv_price_fzz'", TextView.class);
    viewTvPriceFzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298293, "field 'tv_price_fzozz' and method 'onViewClicked'");
    target.tv_price_fzozz = Utils.castView(view, 2131298293, "field 'tv_price_fzozz'", TextView.class);
    viewTvPriceFzozz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298299, "field 'tv_price_ozzozzz' and method 'onViewClicked'");
    target.tv_price_ozzozzz = Utils.castView(view, 2131298299, "field 'tv_price_ozzozzz'", TextView.class);
    viewTvPriceOzzozzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298300, "field 'tv_price_ozzzz' and method 'onViewClicked'");
    target.tv_price_ozzzz = Utils.castView(view, 2131298300, "field 'tv_price_ozzzz'", TextView.class);
    viewTvPriceOzzzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two custom price EditTexts are bound without listeners. Any reading of their text
    // happens in the activity, not here.
    target.et_price_custom_low = Utils.findRequiredViewAsType(source, 2131296633, "field 'et_price_custom_low'", EditText.class);
    target.et_price_custom_hight = Utils.findRequiredViewAsType(source, 2131296632, "field 'et_price_custom_hight'", EditText.class);
    view = Utils.findRequiredView(source, 2131298355, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, 2131298355, "field 'tv_reset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298233, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, 2131298233, "field 'tv_ok'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mPriceFilterPopView is found without a class, so it stays a plain View with no type check.
    target.mPriceFilterPopView = Utils.findRequiredView(source, 2131297013, "field 'mPriceFilterPopView'");
    target.iv_price_right_icon = Utils.findRequiredViewAsType(source, 2131296918, "field 'iv_price_right_icon'", ImageView.class);
    target.iv_price_right_icon_up = Utils.findRequiredViewAsType(source, 2131296919, "field 'iv_price_right_icon_up'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297860, "field 'top_search_icon' and method 'onViewClicked'");
    target.top_search_icon = Utils.castView(view, 2131297860, "field 'top_search_icon'", ImageView.class);
    viewTopSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_search = Utils.findRequiredView(source, 2131297605, "field 'rl_search'");
    // et_search must be a LastInputEditText; a plain EditText at this id would fail the type
    // check.
    target.et_search = Utils.findRequiredViewAsType(source, 2131296643, "field 'et_search'", LastInputEditText.class);
    target.layout_serach_top = Utils.findRequiredView(source, 2131297020, "field 'layout_serach_top'");
    target.ol_sear_his = Utils.findRequiredViewAsType(source, 2131297346, "field 'ol_sear_his'", OrderLayout.class);
    target.iv_tag_updown = Utils.findRequiredViewAsType(source, 2131296960, "field 'iv_tag_updown'", ImageView.class);
    target.olTag = Utils.findRequiredViewAsType(source, 2131297347, "field 'olTag'", OrderLayout.class);
    target.ll_sear_his = Utils.findRequiredViewAsType(source, 2131297186, "field 'll_sear_his'", LinearLayout.class);
    target.price_filter_scroview = Utils.findRequiredViewAsType(source, 2131297444, "field 'price_filter_scroview'", ScrollView.class);
    view = Utils.findRequiredView(source, 2131298621, "field 'view_price_s_cancel' and method 'onViewClicked'");
    target.view_price_s_cancel = view;
    viewPriceSCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_filter_on_cancel is stored without a listener, unlike view_price_s_cancel just above.
    target.layout_filter_on_cancel = Utils.findRequiredView(source, 2131297003, "field 'layout_filter_on_cancel'");
    // The text names only the method, since this view gets no activity field. The handler sees it
    // only as the v argument, and it stays reachable here only through clickOnlyFirst.
    view = Utils.findRequiredView(source, 2131297828, "method 'onViewClicked'");
    clickOnlyFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297963, "method 'onViewClicked'");
    clickOnlySecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298392, "method 'onViewClicked'");
    clickOnlyThird = view;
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
    RoleMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field lets the activity stop holding its views once the binding is
    // released.
    target.top_line = null;
    target.iv_del = null;
    target.tv_tag = null;
    target.rlGame = null;
    target.tv_new = null;
    target.rl_new = null;
    target.tv_price = null;
    target.mPriceFilterTagView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tv_price_fzz = null;
    target.tv_price_fzozz = null;
    target.tv_price_ozzozzz = null;
    target.tv_price_ozzzz = null;
    target.et_price_custom_low = null;
    target.et_price_custom_hight = null;
    target.tv_reset = null;
    target.tv_ok = null;
    target.mPriceFilterPopView = null;
    target.iv_price_right_icon = null;
    target.iv_price_right_icon_up = null;
    target.top_search_icon = null;
    target.rl_search = null;
    target.et_search = null;
    target.layout_serach_top = null;
    target.ol_sear_his = null;
    target.iv_tag_updown = null;
    target.olTag = null;
    target.ll_sear_his = null;
    target.price_filter_scroview = null;
    target.view_price_s_cancel = null;
    target.layout_filter_on_cancel = null;

    // Each listener is an anonymous class that captures the activity, so removing it breaks the
    // link from the view back to the activity. These fields cannot be null here, because the
    // constructor either set all fifteen or threw.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewRlGame.setOnClickListener(null);
    viewRlGame = null;
    viewRlNew.setOnClickListener(null);
    viewRlNew = null;
    viewPriceFilterTag.setOnClickListener(null);
    viewPriceFilterTag = null;
    viewTvPriceFzz.setOnClickListener(null);
    viewTvPriceFzz = null;
    viewTvPriceFzozz.setOnClickListener(null);
    viewTvPriceFzozz = null;
    viewTvPriceOzzozzz.setOnClickListener(null);
    viewTvPriceOzzozzz = null;
    viewTvPriceOzzzz.setOnClickListener(null);
    viewTvPriceOzzzz = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTopSearchIcon.setOnClickListener(null);
    viewTopSearchIcon = null;
    viewPriceSCancel.setOnClickListener(null);
    viewPriceSCancel = null;
    // The click-only views are detached the same way. Without their private fields they could not
    // be reached here.
    clickOnlyFirst.setOnClickListener(null);
    clickOnlyFirst = null;
    clickOnlySecond.setOnClickListener(null);
    clickOnlySecond = null;
    clickOnlyThird.setOnClickListener(null);
    clickOnlyThird = null;
  }
}
