/*
 * Binds the views of a SearchActivity layout to the activity's fields and sends clicks on seven
 * views to the activity's onClick method. unbind later clears those fields and listeners. The
 * constructor looks up each view by its R.id constant, checks its class where one is given, and
 * stores it on the activity. For clickable views it also keeps the view in a private field here so
 * that unbind can remove the listener. The constructor must run first, and unbind may run only
 * once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. The null value is what makes a second unbind
   * throw.
   */
  private SearchActivity target;

  /**
   * The four clickable views that also have activity fields are kept here too, so unbind can
   * detach their listeners after clearing those fields.
   */
  private View viewTvCancle;

  private View viewIvDel;

  private View viewIvSearch;

  private View viewTvClear;

  // Views bound only for their click handler, without a target field
  private View clickOnlyFirst;

  private View clickOnlySecond;

  private View clickOnlyThird;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The same lookup result is cast to TextView for the activity field and also kept untyped for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    viewTvCancle = view;
    // Every listener here calls target.onClick, so that method must tell the seven views apart
    // through v. Repeat clicks arriving before the debouncing listener re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // refreshLayout1 must be a VerticalSwipeRefreshLayout, while refreshLayout4 below only needs
    // to be a SwipeRefreshLayout.
    target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", VerticalSwipeRefreshLayout.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rvList1, "field 'rvList1'", RecyclerView.class);
    target.ol_sear_his = Utils.findRequiredViewAsType(source, R.id.ol_sear_his, "field 'ol_sear_his'", OrderLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_downed_charged gets no listener. Like the other views bound only as fields, it is only
    // nulled in unbind.
    target.ll_downed_charged = Utils.findRequiredViewAsType(source, R.id.ll_downed_charged, "field 'll_downed_charged'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This run of views is stored without listeners. Showing or hiding them is left to the
    // activity.
    target.tv_no_his = Utils.findRequiredViewAsType(source, R.id.tv_no_his, "field 'tv_no_his'", TextView.class);
    target.ll_no_like = Utils.findRequiredViewAsType(source, R.id.ll_no_like, "field 'll_no_like'", LinearLayout.class);
    target.refreshLayout4 = Utils.findRequiredViewAsType(source, R.id.refreshLayout4, "field 'refreshLayout4'", SwipeRefreshLayout.class);
    target.rvlist4 = Utils.findRequiredViewAsType(source, R.id.rvlist4, "field 'rvlist4'", RecyclerView.class);
    target.ll_new_hot = Utils.findRequiredViewAsType(source, R.id.ll_new_hot, "field 'll_new_hot'", LinearLayout.class);
    target.ol_new_hot = Utils.findRequiredViewAsType(source, R.id.ol_new_hot, "field 'ol_new_hot'", OrderLayout.class);
    target.ll_for_you_rec = Utils.findRequiredViewAsType(source, R.id.ll_for_you_rec, "field 'll_for_you_rec'", LinearLayout.class);
    target.rv_list_for_you = Utils.findRequiredViewAsType(source, R.id.rv_list_for_you, "field 'rv_list_for_you'", RecyclerView.class);
    target.ll_sear_his = Utils.findRequiredViewAsType(source, R.id.ll_sear_his, "field 'll_sear_his'", LinearLayout.class);
    target.rl_searching_anim = Utils.findRequiredViewAsType(source, R.id.rl_searching_anim, "field 'rl_searching_anim'", RelativeLayout.class);
    target.iv_searching_anim = Utils.findRequiredViewAsType(source, R.id.iv_searching_anim, "field 'iv_searching_anim'", ImageView.class);
    target.rl_searching_outtime = Utils.findRequiredViewAsType(source, R.id.rl_searching_outtime, "field 'rl_searching_outtime'", RelativeLayout.class);
    // The views for tv_my_game, tv_click_apply and tv_again have no activity field. They are bound
    // only for clicks and reach the handler solely as its v argument.
    view = Utils.findRequiredView(source, R.id.tv_my_game, "method 'onClick'");
    clickOnlyFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_apply, "method 'onClick'");
    clickOnlySecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
    clickOnlyThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on each bound view.
    target.tv_cancle = null;
    target.refreshLayout1 = null;
    target.rvList1 = null;
    target.ol_sear_his = null;
    target.et_search = null;
    target.iv_del = null;
    target.ll_downed_charged = null;
    target.iv_search = null;
    target.tv_clear = null;
    target.tv_no_his = null;
    target.ll_no_like = null;
    target.refreshLayout4 = null;
    target.rvlist4 = null;
    target.ll_new_hot = null;
    target.ol_new_hot = null;
    target.ll_for_you_rec = null;
    target.rv_list_for_you = null;
    target.ll_sear_his = null;
    target.rl_searching_anim = null;
    target.iv_searching_anim = null;
    target.rl_searching_outtime = null;

    // Removing each listener drops the listener's captured reference to the activity. None of
    // these fields can be null here, because the constructor sets all seven or throws.
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    clickOnlyFirst.setOnClickListener(null);
    clickOnlyFirst = null;
    clickOnlySecond.setOnClickListener(null);
    clickOnlySecond = null;
    clickOnlyThird.setOnClickListener(null);
    clickOnlyThird = null;
  }
}
