/*
 * Connects the views of a buy-account screen to fields of a BuyAccountActivity and sends taps on
 * its commit button to the activity's onClick. The constructor finds each view by resource id
 * inside the given source view and stores it in the matching activity field. It keeps its own
 * reference to the clickable view so that unbind can remove the listener. Call unbind once per
 * binding: a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;

public class BuyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; once it is null, the binding counts as cleared and a
   * later unbind fails.
   */
  private BuyAccountActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it removes the
   * listener, and it still needs a handle to the view.
   */
  private View btnDrawingsCommitView;

  /**
   * A required id that is absent from source, or a view of another type, makes the lookup throw.
   * Any fields assigned before that point stay set on the activity.
   */
  @UiThread
  public BuyAccountActivity_ViewBinding(final BuyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, 2131297830, "field 'title_layout'", TitleLayout.class);
    target.buy_account_iv_top = Utils.findRequiredViewAsType(source, 2131296460, "field 'buy_account_iv_top'", ImageView.class);
    target.buy_account_tv_recommend = Utils.findRequiredViewAsType(source, 2131296464, "field 'buy_account_tv_recommend'", EllipsizingTextView.class);
    target.buy_account_tv_title = Utils.findRequiredViewAsType(source, 2131296469, "field 'buy_account_tv_title'", TextView.class);
    target.buy_account_tv_up_time = Utils.findRequiredViewAsType(source, 2131296470, "field 'buy_account_tv_up_time'", TextView.class);
    target.buy_account_tv_state = Utils.findRequiredViewAsType(source, 2131296467, "field 'buy_account_tv_state'", TextView.class);
    target.buy_account_tv_state_suc = Utils.findRequiredViewAsType(source, 2131296468, "field 'buy_account_tv_state_suc'", TextView.class);
    target.buy_account_tv_price = Utils.findRequiredViewAsType(source, 2131296463, "field 'buy_account_tv_price'", TextView.class);
    target.buy_account_tv_actual_cost_money = Utils.findRequiredViewAsType(source, 2131296462, "field 'buy_account_tv_actual_cost_money'", TextView.class);
    target.buy_account_tv_server_zone = Utils.findRequiredViewAsType(source, 2131296466, "field 'buy_account_tv_server_zone'", TextView.class);
    target.buy_account_tv_role = Utils.findRequiredViewAsType(source, 2131296465, "field 'buy_account_tv_role'", TextView.class);
    // The plain lookup is followed by a cast because this one view fills a field and also takes a
    // click handler. The description names both, so an error message shows either use.
    view = Utils.findRequiredView(source, 2131296429, "field 'btn_drawings_commit' and method 'onClick'");
    target.btn_drawings_commit = Utils.castView(view, 2131296429, "field 'btn_drawings_commit'", TextView.class);
    btnDrawingsCommitView = view;
    // The debouncing listener drops a tap that comes before the previous one is re-enabled on the
    // main thread. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buy_account_rv_game_pics = Utils.findRequiredViewAsType(source, 2131296461, "field 'buy_account_rv_game_pics'", RecyclerView.class);
    target.ll_btn_drawings_commit = Utils.findRequiredViewAsType(source, 2131297059, "field 'll_btn_drawings_commit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyAccountActivity target = this.target;
    // Failing here stops a repeated unbind from nulling fields that a newer binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.buy_account_iv_top = null;
    target.buy_account_tv_recommend = null;
    target.buy_account_tv_title = null;
    target.buy_account_tv_up_time = null;
    target.buy_account_tv_state = null;
    target.buy_account_tv_state_suc = null;
    target.buy_account_tv_price = null;
    target.buy_account_tv_actual_cost_money = null;
    target.buy_account_tv_server_zone = null;
    target.buy_account_tv_role = null;
    target.btn_drawings_commit = null;
    target.buy_account_rv_game_pics = null;
    target.ll_btn_drawings_commit = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity. Without it, the view would keep the activity alive.
    btnDrawingsCommitView.setOnClickListener(null);
    btnDrawingsCommitView = null;
  }
}
