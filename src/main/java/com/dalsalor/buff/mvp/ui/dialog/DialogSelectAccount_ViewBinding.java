/*
 * Binds the eight views of a DialogSelectAccount: the account selection and input layouts, the
 * account list, the input field, the mode switch layout and its label, and the cancel and confirm
 * texts. The constructor sets every field before it returns, and unbind nulls them all and refuses
 * a second call.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogSelectAccount_ViewBinding implements Unbinder
{
  private DialogSelectAccount target;

  @UiThread
  public DialogSelectAccount_ViewBinding(DialogSelectAccount target, View source)
  {
    this.target = target;
    // The lookups run in this order, and the first view that is not found ends the constructor
    // with an exception, leaving the later fields unset.
    target.accountSelectLayout = Utils.findRequiredViewAsType(source, 2131296280, "field 'accountSelectLayout'", LinearLayout.class);
    target.accountRv = Utils.findRequiredViewAsType(source, 2131296279, "field 'accountRv'", RecyclerView.class);
    target.accountInputLayout = Utils.findRequiredViewAsType(source, 2131296277, "field 'accountInputLayout'", FrameLayout.class);
    target.inputAccountEt = Utils.findRequiredViewAsType(source, 2131296743, "field 'inputAccountEt'", EditText.class);
    target.changeModeLayout = Utils.findRequiredViewAsType(source, 2131296489, "field 'changeModeLayout'", LinearLayout.class);
    target.selectModeTv = Utils.findRequiredViewAsType(source, 2131297701, "field 'selectModeTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296475, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, 2131296524, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DialogSelectAccount target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Only the dialog's references are cleared here; the views themselves are neither detached nor
    // changed.
    this.target = null;
    target.accountSelectLayout = null;
    target.accountRv = null;
    target.accountInputLayout = null;
    target.inputAccountEt = null;
    target.changeModeLayout = null;
    target.selectModeTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
  }
}
