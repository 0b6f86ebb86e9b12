/*
 * Looks up the title, game list and cancel texts of an ExcludeGameDialog and stores them in its
 * fields; unbind sets them back to null, and only once.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExcludeGameDialog_ViewBinding implements Unbinder
{
  private ExcludeGameDialog target;

  @UiThread
  public ExcludeGameDialog_ViewBinding(ExcludeGameDialog target, View source)
  {
    this.target = target;
    // The game list is bound as a single TextView, so it is shown as text in one view rather than
    // in a list widget.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, 2131296559, "field 'dialogTitleTv'", TextView.class);
    target.gameListTv = Utils.findRequiredViewAsType(source, 2131296685, "field 'gameListTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296475, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    ExcludeGameDialog target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.dialogTitleTv = null;
    target.gameListTv = null;
    target.cancelTv = null;
  }
}
