/*
 * Binds five views of a PropTransactionHolder by id when constructed on the UI thread, and
 * releases them in unbind, which may be called once. Four ids are integer literals, and one is
 * read from a library R class. Any view that is missing or of the wrong type throws
 * IllegalStateException during construction.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qiyukf.unicorn.R;

public class PropTransactionHolder_ViewBinding implements Unbinder {
  private PropTransactionHolder target;

  @UiThread
  public PropTransactionHolder_ViewBinding(PropTransactionHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, 2131298232, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298289, "field 'tvPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, 2131297073, "field 'llContent'", LinearLayout.class);
    // Unlike the other lookups, this id comes from com.qiyukf.unicorn.R instead of a literal, so
    // the holder's layout must contain a view with that library id.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, 2131297945, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTransactionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the check above reject a repeated unbind.
    this.target = null;

    target.tvNum = null;
    target.tvPrice = null;
    target.llContent = null;
    target.tvEmpty = null;
    target.tvBuy = null;
  }
}
