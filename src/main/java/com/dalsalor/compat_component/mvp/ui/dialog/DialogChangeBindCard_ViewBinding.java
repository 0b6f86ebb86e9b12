package com.dalsalor.compat_component.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of DialogChangeBindCard's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class DialogChangeBindCard_ViewBinding implements Unbinder {
  private DialogChangeBindCard target;

  public DialogChangeBindCard_ViewBinding(final DialogChangeBindCard target, View source) {
    this.target = target;
    View view;
    target.tvSetPasswordTips = Utils.findRequiredViewAsType(source, R.id.tv_set_password_tips, "field 'tvSetPasswordTips'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.groupInputPassword = Utils.findRequiredViewAsType(source, R.id.group_input_password, "field 'groupInputPassword'", Group.class);
  }

  @Override
  public void unbind() {
    DialogChangeBindCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSetPasswordTips = null;
    target.tvAction = null;
    target.etPassword = null;
    target.groupInputPassword = null;
  }
}
