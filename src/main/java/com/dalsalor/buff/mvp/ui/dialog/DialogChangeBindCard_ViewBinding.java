/*
 * Looks up the four views of a DialogChangeBindCard inside its root view and stores them in the
 * dialog's fields, then clears those fields again in unbind. Every lookup is required, so the
 * layout must already be in place when the constructor runs, and unbind may run only once per
 * binding.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogChangeBindCard_ViewBinding implements Unbinder
{
  private DialogChangeBindCard target;

  @UiThread
  public DialogChangeBindCard_ViewBinding(DialogChangeBindCard target, View source)
  {
    // The dialog is kept so that unbind can reach its fields later and set them back to null.
    this.target = target;
    target.tvSetPasswordTips = Utils.findRequiredViewAsType(source, 2131298408, "field 'tvSetPasswordTips'", TextView.class);
    target.groupInputPassword = Utils.findRequiredViewAsType(source, 2131296701, "field 'groupInputPassword'", Group.class);
    target.etPassword = Utils.findRequiredViewAsType(source, 2131296629, "field 'etPassword'", EditText.class);
    target.tvAction = Utils.findRequiredViewAsType(source, 2131297901, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DialogChangeBindCard target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSetPasswordTips = null;
    target.groupInputPassword = null;
    target.etPassword = null;
    target.tvAction = null;
  }
}
