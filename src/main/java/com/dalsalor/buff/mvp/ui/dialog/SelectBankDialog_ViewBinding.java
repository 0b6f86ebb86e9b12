/*
 * Binds the list, root layout and add-card text of SelectBankDialog to views under the source
 * view, and nulls those fields on unbind. Calling unbind a second time throws, because the target
 * reference is cleared first.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SelectBankDialog_ViewBinding implements Unbinder {
  private SelectBankDialog target;

  @UiThread
  public SelectBankDialog_ViewBinding(SelectBankDialog target, View source) {
    this.target = target;

    // Each lookup throws and names the field when the ID is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, 2131296505, "field 'clRoot'", ConstraintLayout.class);
    target.addCard = Utils.findRequiredViewAsType(source, 2131296307, "field 'addCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind only clears these three fields. It leaves the dialog's adapter and listeners as they
    // are.
    target.recyclerView = null;
    target.clRoot = null;
    target.addCard = null;
  }
}
