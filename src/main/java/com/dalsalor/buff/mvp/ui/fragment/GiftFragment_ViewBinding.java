/*
 * Fills the gift fragment's three view fields from its layout and routes taps on the "all" button
 * to the fragment's onClick. The button view is kept so that unbind can remove the click listener
 * again.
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

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  private View btnAllView;

  @UiThread
  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    View view;
    target.mGiftRcv = Utils.findRequiredViewAsType(source, R.id.rcv_gift, "field 'mGiftRcv'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // A single required lookup serves both the button field and its click handler; it is then cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onClick'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    // The debouncing listener passes a tap to onClick only when no other click is already being
    // handled, so fast repeated taps on the button do not reach the fragment twice.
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
    GiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftRcv = null;
    target.ll_content = null;
    target.btn_all = null;

    // Removing the listener means the button no longer refers to the fragment, whose binding is
    // now cleared; calling unbind twice throws before this line is reached.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
  }
}
