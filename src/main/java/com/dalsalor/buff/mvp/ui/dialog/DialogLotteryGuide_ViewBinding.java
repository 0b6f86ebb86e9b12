/*
 * Binds the prize image, the title text and the content layout of a DialogLotteryGuide to its
 * fields, and releases them in unbind. Each lookup is required, so a layout that lacks one of
 * these views stops construction with an exception.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogLotteryGuide_ViewBinding implements Unbinder
{
  private DialogLotteryGuide target;

  @UiThread
  public DialogLotteryGuide_ViewBinding(DialogLotteryGuide target, View source)
  {
    this.target = target;
    target.prizeIv = Utils.findRequiredViewAsType(source, 2131297449, "field 'prizeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, 2131297836, "field 'titleTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, 2131296531, "field 'contentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind()
  {
    DialogLotteryGuide target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and that is what makes a repeated unbind hit the exception
    // above.
    this.target = null;
    target.prizeIv = null;
    target.titleTv = null;
    target.contentLayout = null;
  }
}
