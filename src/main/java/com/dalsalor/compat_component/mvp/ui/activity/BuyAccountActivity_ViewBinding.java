/*
 * The constructor fills fourteen view fields of BuyAccountActivity. One of them,
 * btn_drawings_commit, also gets the screen's click handler, and unbind nulls the fields and
 * detaches that handler. Two of the fields use the app's own view classes, TitleLayout and
 * EllipsizingTextView, and the lookup checks against those exact classes. A missing id or a
 * mismatched class throws IllegalStateException while the constructor runs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;

/**
 * Binds the views of BuyAccountActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class BuyAccountActivity_ViewBinding implements Unbinder {
  private BuyAccountActivity target;
  /**
   * Holds the commit button separately. unbind nulls target.btn_drawings_commit before it removes
   * the listener, and without this reference it would have no view left to reach.
   */
  private View view_btn_drawings_commit;

  /**
   * target is final so the anonymous listener below can capture it. Every click is passed to
   * onClick on this same activity instance.
   */
  public BuyAccountActivity_ViewBinding(final BuyAccountActivity target, View source) {
    this.target = target;
    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    target.buy_account_iv_top = Utils.findRequiredViewAsType(source, R.id.buy_account_iv_top, "field 'buy_account_iv_top'", ImageView.class);
    target.buy_account_tv_recommend = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_recommend, "field 'buy_account_tv_recommend'", EllipsizingTextView.class);
    target.buy_account_tv_title = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_title, "field 'buy_account_tv_title'", TextView.class);
    target.buy_account_tv_up_time = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_up_time, "field 'buy_account_tv_up_time'", TextView.class);
    target.buy_account_tv_state = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_state, "field 'buy_account_tv_state'", TextView.class);
    target.buy_account_tv_state_suc = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_state_suc, "field 'buy_account_tv_state_suc'", TextView.class);
    target.buy_account_tv_price = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_price, "field 'buy_account_tv_price'", TextView.class);
    target.buy_account_tv_actual_cost_money = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_actual_cost_money, "field 'buy_account_tv_actual_cost_money'", TextView.class);
    target.buy_account_tv_server_zone = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_server_zone, "field 'buy_account_tv_server_zone'", TextView.class);
    target.buy_account_tv_role = Utils.findRequiredViewAsType(source, R.id.buy_account_tv_role, "field 'buy_account_tv_role'", TextView.class);
    target.buy_account_rv_game_pics = Utils.findRequiredViewAsType(source, R.id.buy_account_rv_game_pics, "field 'buy_account_rv_game_pics'", RecyclerView.class);
    // One lookup serves both the field and the listener, so the description names both. castView
    // then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.btn_drawings_commit, "field 'btn_drawings_commit' and method 'onClick'");
    target.btn_drawings_commit = Utils.castView(view, R.id.btn_drawings_commit, "field 'btn_drawings_commit'", TextView.class);
    view_btn_drawings_commit = view;
    // The listener holds target, so the button keeps the activity reachable for as long as the
    // listener stays set. The debouncing base class filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_btn_drawings_commit = Utils.findRequiredViewAsType(source, R.id.ll_btn_drawings_commit, "field 'll_btn_drawings_commit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyAccountActivity target = this.target;
    // A second unbind throws here, because the first one has already set this.target to null.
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
    target.buy_account_rv_game_pics = null;
    target.btn_drawings_commit = null;
    target.ll_btn_drawings_commit = null;
    // Removing the listener drops the button's link to the anonymous class that holds the
    // activity. Without this, the view would keep the activity alive.
    view_btn_drawings_commit.setOnClickListener(null);
    view_btn_drawings_commit = null;
  }
}
