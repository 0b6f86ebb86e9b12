/*
 * Wires eight views of TaskReceiveDialog's layout into the dialog's fields in the constructor and
 * clears them in unbind. The source view must hold every listed id. unbind may run once per
 * instance, and afterwards the dialog's view fields are null.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.dalsalor.compat_component.R;

public class TaskReceiveDialog_ViewBinding implements Unbinder {
  private TaskReceiveDialog target;

  @UiThread
  public TaskReceiveDialog_ViewBinding(TaskReceiveDialog target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, and the quoted
    // text names the field in that error, so a layout change fails at bind time rather than later
    // as a null.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tvTaskDescribe, "field 'tvTaskDescribe'", TextView.class);
    target.tvTaskAward = Utils.findRequiredViewAsType(source, R.id.tvTaskAward, "field 'tvTaskAward'", TextView.class);
    target.ivTaskAward = Utils.findRequiredViewAsType(source, R.id.ivTaskAward, "field 'ivTaskAward'", ImageView.class);
    // A ConstraintLayout Group: its visibility applies to each view it references rather than to a
    // view of its own.
    target.groupDoubleButton = Utils.findRequiredViewAsType(source, R.id.groupDoubleButton, "field 'groupDoubleButton'", Group.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialogTitleTv, "field 'dialogTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskReceiveDialog target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskDescribe = null;
    target.tvTaskAward = null;
    target.ivTaskAward = null;
    target.groupDoubleButton = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogTitleTv = null;
  }
}
