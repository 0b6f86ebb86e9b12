/*
 * Attaches the fields of TaskReceiveDialog to views under the source view: title, task name, award
 * text and image, description, cancel and confirm buttons, and a group holding the two buttons.
 * unbind reverses this once. Calling it again throws, because the target is cleared before the
 * fields.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class TaskReceiveDialog_ViewBinding implements Unbinder {
  private TaskReceiveDialog target;

  @UiThread
  public TaskReceiveDialog_ViewBinding(TaskReceiveDialog target, View source) {
    this.target = target;

    // Any lookup throws and names the field when the ID is missing or the view type differs.
    // Construction therefore either sets all eight fields or fails.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_TextView, "field 'dialogTitleTv'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskAward = Utils.findRequiredViewAsType(source, R.id.tv_task_award, "field 'tvTaskAward'", TextView.class);
    target.ivTaskAward = Utils.findRequiredViewAsType(source, R.id.iv_task_award, "field 'ivTaskAward'", ImageView.class);
    target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tv_task_describe, "field 'tvTaskDescribe'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_TextView, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_TextView, "field 'confirmTv'", TextView.class);
    // A Group is a ConstraintLayout helper. Setting its visibility changes the visibility of each
    // view it references.
    target.groupDoubleButton = Utils.findRequiredViewAsType(source, R.id.groupDoubleButton, "field 'groupDoubleButton'", Group.class);
  }

  @Override
  public void unbind() {
    TaskReceiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.tvTaskName = null;
    target.tvTaskAward = null;
    target.ivTaskAward = null;
    target.tvTaskDescribe = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.groupDoubleButton = null;
  }
}
