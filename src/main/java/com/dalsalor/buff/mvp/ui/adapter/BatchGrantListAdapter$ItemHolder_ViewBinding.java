/*
 * Fills the five voucher-row fields of BatchGrantListAdapter.ItemHolder from the inflated item
 * view and releases them in unbind. The constructor must receive a view containing every id, and
 * unbind may be called only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BatchGrantListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BatchGrantListAdapter.ItemHolder target;

  @UiThread
  public BatchGrantListAdapter$ItemHolder_ViewBinding(BatchGrantListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is missing or the view is not of the
    // expected class, such as Button for bt_right.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.bt_right = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'bt_right'", Button.class);
    target.iv_corner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'iv_corner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchGrantListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_condition = null;
    target.tv_date = null;
    target.bt_right = null;
    target.iv_corner = null;
  }
}
