/*
 * Hooks RoleMarketActivity up to its layout in two passes. First every view field is assigned from
 * source, then fifteen views get debounced listeners that all forward to the activity's
 * onViewClicked. Many clickable views, such as iv_del, rl_price and tv_ok, are therefore looked up
 * twice, once for the field and once for the listener, and both lookups return the same view. The
 * fifteen listener views are kept in private fields so that unbind, after nulling every activity
 * field, can remove their listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of RoleMarketActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class RoleMarketActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null here marks the binding as already
   * cleared.
   */
  private RoleMarketActivity target;

  /**
   * Each of these is non-null after the constructor returns, because findRequiredView throws
   * instead of returning null. unbind relies on this when it calls setOnClickListener(null)
   * without a check.
   */
  private View view_view_price_s_cancel;
  private View view_iv_del;
  private View view_rl_game;
  private View view_rl_new;
  private View view_rl_price;
  private View view_title_backImgV;
  private View view_tv_serach_cancle;
  private View view_tv_clear;
  private View view_tv_price_fzz;
  private View view_tv_price_fzozz;
  private View view_tv_price_ozzozzz;
  private View view_tv_price_ozzzz;
  private View view_tv_reset;
  private View view_tv_ok;
  private View view_top_search_icon;

  public RoleMarketActivity_ViewBinding(final RoleMarketActivity target, View source) {
    this.target = target;
    View view;
    // The type argument is checked against the view found. If R.id.et_search is not a
    // LastInputEditText, the lookup throws IllegalStateException naming field 'et_search'.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", com.dalsalor.buff.mvp.ui.view.LastInputEditText.class);
    target.top_search_icon = Utils.findRequiredViewAsType(source, R.id.top_search_icon, "field 'top_search_icon'", android.widget.ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", androidx.recyclerview.widget.RecyclerView.class);
    // Fields typed android.view.View accept any widget under the id, so only a missing id can make
    // them fail.
    target.layout_serach_top = Utils.findRequiredViewAsType(source, R.id.layout_serach_top, "field 'layout_serach_top'", android.view.View.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", android.view.View.class);
    // Field names and ids differ in places: rlGame comes from R.id.rl_game, rvList from
    // R.id.rv_list and olTag from R.id.ol_tag.
    target.rlGame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", android.widget.RelativeLayout.class);
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", android.view.View.class);
    target.iv_tag_updown = Utils.findRequiredViewAsType(source, R.id.iv_tag_updown, "field 'iv_tag_updown'", android.widget.ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", android.widget.TextView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", com.dalsalor.buff.app.view.OrderLayout.class);
    target.layout_filter_on_cancel = Utils.findRequiredViewAsType(source, R.id.layout_filter_on_cancel, "field 'layout_filter_on_cancel'", android.view.View.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", android.widget.TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", android.widget.TextView.class);
    target.iv_price_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_price_right_icon, "field 'iv_price_right_icon'", android.widget.ImageView.class);
    target.iv_price_right_icon_up = Utils.findRequiredViewAsType(source, R.id.iv_price_right_icon_up, "field 'iv_price_right_icon_up'", android.widget.ImageView.class);
    target.tv_price_fzz = Utils.findRequiredViewAsType(source, R.id.tv_price_fzz, "field 'tv_price_fzz'", android.widget.TextView.class);
    target.tv_price_fzozz = Utils.findRequiredViewAsType(source, R.id.tv_price_fzozz, "field 'tv_price_fzozz'", android.widget.TextView.class);
    target.tv_price_ozzozzz = Utils.findRequiredViewAsType(source, R.id.tv_price_ozzozzz, "field 'tv_price_ozzozzz'", android.widget.TextView.class);
    target.tv_price_ozzzz = Utils.findRequiredViewAsType(source, R.id.tv_price_ozzzz, "field 'tv_price_ozzzz'", android.widget.TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", android.widget.TextView.class);
    // The custom price range inputs are plain EditText fields, and nothing here sets listeners on
    // them.
    target.et_price_custom_low = Utils.findRequiredViewAsType(source, R.id.et_price_custom_low, "field 'et_price_custom_low'", android.widget.EditText.class);
    target.et_price_custom_hight = Utils.findRequiredViewAsType(source, R.id.et_price_custom_hight, "field 'et_price_custom_hight'", android.widget.EditText.class);
    target.price_filter_scroview = Utils.findRequiredViewAsType(source, R.id.price_filter_scroview, "field 'price_filter_scroview'", android.widget.ScrollView.class);
    target.ll_sear_his = Utils.findRequiredViewAsType(source, R.id.ll_sear_his, "field 'll_sear_his'", android.widget.LinearLayout.class);
    target.ol_sear_his = Utils.findRequiredViewAsType(source, R.id.ol_sear_his, "field 'ol_sear_his'", com.dalsalor.buff.app.view.OrderLayout.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", android.view.View.class);
    // mPriceFilterTagView is the view at R.id.rl_price, the same view that gets a listener below.
    // mPriceFilterPopView is the view at R.id.price_filter_layout.
    target.mPriceFilterTagView = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mPriceFilterTagView'", android.view.View.class);
    target.mPriceFilterPopView = Utils.findRequiredViewAsType(source, R.id.price_filter_layout, "field 'mPriceFilterPopView'", android.view.View.class);
    target.view_price_s_cancel = Utils.findRequiredViewAsType(source, R.id.view_price_s_cancel, "field 'view_price_s_cancel'", android.view.View.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", android.widget.RelativeLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", android.widget.TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    // The listener pass starts here, after all fields are set, so a missing view in the field pass
    // throws before any listener is attached. The description names only the method, because this
    // lookup assigns no field.
    view = Utils.findRequiredView(source, R.id.view_price_s_cancel, "method 'onViewClicked'");
    view_view_price_s_cancel = view;
    // All fifteen listeners are DebouncingOnClickListener, which share one static enabled flag.
    // Once a click is dispatched, clicks on any of these views are ignored until a runnable posted
    // to the main thread re-enables them. So tapping tv_reset and then tv_ok before that runs
    // delivers only tv_reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the only thing onViewClicked receives to tell the fifteen sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    view_iv_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_game, "method 'onViewClicked'");
    view_rl_game = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
    view_rl_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_price is found again by id; it is the same view already stored in mPriceFilterTagView.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    view_rl_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_backImgV, tv_serach_cancle and tv_clear are wired for clicks only and are never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    view_title_backImgV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach_cancle, "method 'onViewClicked'");
    view_tv_serach_cancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view_tv_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four price option TextViews were bound as fields above. Here they get listeners that
    // route to the same handler as the other buttons.
    view = Utils.findRequiredView(source, R.id.tv_price_fzz, "method 'onViewClicked'");
    view_tv_price_fzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_fzozz, "method 'onViewClicked'");
    view_tv_price_fzozz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_ozzozzz, "method 'onViewClicked'");
    view_tv_price_ozzozzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_ozzzz, "method 'onViewClicked'");
    view_tv_price_ozzzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view_tv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_search_icon is the last listener set. If its id were missing, the other fourteen
    // listeners would already be attached, yet the constructor throws, so no binding object would
    // be returned to unbind them.
    view = Utils.findRequiredView(source, R.id.top_search_icon, "method 'onViewClicked'");
    view_top_search_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoleMarketActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every activity field set in the constructor is nulled, so the activity no longer points at
    // views of this layout after unbind.
    target.et_search = null;
    target.top_search_icon = null;
    target.rvList = null;
    target.layout_serach_top = null;
    target.rl_search = null;
    target.rlGame = null;
    target.top_line = null;
    target.iv_tag_updown = null;
    target.tv_tag = null;
    target.olTag = null;
    target.layout_filter_on_cancel = null;
    target.tv_new = null;
    target.tv_price = null;
    target.iv_price_right_icon = null;
    target.iv_price_right_icon_up = null;
    target.tv_price_fzz = null;
    target.tv_price_fzozz = null;
    target.tv_price_ozzozzz = null;
    target.tv_price_ozzzz = null;
    target.tv_ok = null;
    target.et_price_custom_low = null;
    target.et_price_custom_hight = null;
    target.price_filter_scroview = null;
    target.ll_sear_his = null;
    target.ol_sear_his = null;
    target.iv_del = null;
    target.mPriceFilterTagView = null;
    target.mPriceFilterPopView = null;
    // view_price_s_cancel is cleared here as an activity field. Its listener is cleared separately
    // below through the private copy.
    target.view_price_s_cancel = null;
    target.rl_new = null;
    target.tv_reset = null;
    target.refreshLayout = null;
    // Clearing the listeners drops the anonymous DebouncingOnClickListener instances, which
    // capture target, so the views stop keeping the activity reachable. The clears run in the same
    // order the listeners were set.
    view_view_price_s_cancel.setOnClickListener(null);
    view_view_price_s_cancel = null;
    view_iv_del.setOnClickListener(null);
    view_iv_del = null;
    view_rl_game.setOnClickListener(null);
    view_rl_game = null;
    view_rl_new.setOnClickListener(null);
    view_rl_new = null;
    view_rl_price.setOnClickListener(null);
    view_rl_price = null;
    view_title_backImgV.setOnClickListener(null);
    view_title_backImgV = null;
    view_tv_serach_cancle.setOnClickListener(null);
    view_tv_serach_cancle = null;
    view_tv_clear.setOnClickListener(null);
    view_tv_clear = null;
    view_tv_price_fzz.setOnClickListener(null);
    view_tv_price_fzz = null;
    view_tv_price_fzozz.setOnClickListener(null);
    view_tv_price_fzozz = null;
    view_tv_price_ozzozzz.setOnClickListener(null);
    view_tv_price_ozzozzz = null;
    view_tv_price_ozzzz.setOnClickListener(null);
    view_tv_price_ozzzz = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
    // This is the last listener cleared. The view fields are nulled along the way, so this object
    // holds no views after unbind.
    view_top_search_icon.setOnClickListener(null);
    view_top_search_icon = null;
  }
}
