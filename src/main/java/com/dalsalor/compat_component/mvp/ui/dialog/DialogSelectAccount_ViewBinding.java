package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class DialogSelectAccount_ViewBinding implements Unbinder {
  private DialogSelectAccount target;

  @UiThread
  public DialogSelectAccount_ViewBinding(DialogSelectAccount target, View source) {
    this.target = target;

    target.inputAccountEt = Utils.findRequiredViewAsType(source, R.id.input_account_et, "field 'inputAccountEt'", EditText.class);
    target.selectModeTv = Utils.findRequiredViewAsType(source, R.id.select_mode_tv, "field 'selectModeTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.accountRv = Utils.findRequiredViewAsType(source, R.id.account_rv, "field 'accountRv'", RecyclerView.class);
    target.accountSelectLayout = Utils.findRequiredViewAsType(source, R.id.account_select_layout, "field 'accountSelectLayout'", LinearLayout.class);
    target.accountInputLayout = Utils.findRequiredViewAsType(source, R.id.account_input_layout, "field 'accountInputLayout'", FrameLayout.class);
    target.changeModeLayout = Utils.findRequiredViewAsType(source, R.id.change_mode_layout, "field 'changeModeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAccountEt = null;
    target.selectModeTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.accountRv = null;
    target.accountSelectLayout = null;
    target.accountInputLayout = null;
    target.changeModeLayout = null;
  }
}
