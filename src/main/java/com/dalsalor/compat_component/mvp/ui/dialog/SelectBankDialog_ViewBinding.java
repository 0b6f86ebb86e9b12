package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class SelectBankDialog_ViewBinding implements Unbinder {
  private SelectBankDialog target;

  @UiThread
  public SelectBankDialog_ViewBinding(SelectBankDialog target, View source) {
    this.target = target;

    target.addCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'addCard'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCard = null;
    target.recyclerView = null;
    target.clRoot = null;
  }
}
