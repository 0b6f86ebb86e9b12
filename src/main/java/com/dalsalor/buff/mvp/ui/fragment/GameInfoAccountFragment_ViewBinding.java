/*
 * Binds the account fragment's views by id into its fields and sends clicks on the sell button and
 * the sell entry to onViewClicked; unbind reverses both. It must be constructed with the inflated
 * layout as source, because every lookup requires its view to be present.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class GameInfoAccountFragment_ViewBinding implements Unbinder {
  private GameInfoAccountFragment target;

  private View view2131296448;

  private View view2131298391;

  @UiThread
  public GameInfoAccountFragment_ViewBinding(final GameInfoAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btn_sell' and method 'onViewClicked'");
    target.btn_sell = Utils.castView(view, R.id.btn_sell, "field 'btn_sell'", TextView.class);
    // Kept so unbind can detach the click listener.
    view2131296448 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The entry view is only a click source, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_sell_entry, "method 'onViewClicked'");
    view2131298391 = view;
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
    GameInfoAccountFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.llContent = null;
    target.llEmpty = null;
    target.btn_sell = null;
    target.tv_empty = null;

    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131298391.setOnClickListener(null);
    view2131298391 = null;
  }
}
