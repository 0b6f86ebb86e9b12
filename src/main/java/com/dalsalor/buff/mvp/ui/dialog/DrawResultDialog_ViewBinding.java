/*
 * Binds the prize image, the prize type and name texts, and the cancel and confirm texts of a
 * DrawResultDialog, and clears them in unbind.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DrawResultDialog_ViewBinding implements Unbinder
{
  private DrawResultDialog target;

  @UiThread
  public DrawResultDialog_ViewBinding(DrawResultDialog target, View source)
  {
    this.target = target;
    // prizeIv uses the same id as in DialogLotteryGuide, and cancelTv and confirmTv use the same
    // ids as in DialogSelectAccount. Each binding looks only inside its own source view.
    target.prizeIv = Utils.findRequiredViewAsType(source, 2131297449, "field 'prizeIv'", ImageView.class);
    target.prizeTypeTv = Utils.findRequiredViewAsType(source, 2131297457, "field 'prizeTypeTv'", TextView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, 2131297453, "field 'prizeNameTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296475, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, 2131296524, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DrawResultDialog target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no dialog, so a second unbind throws.
    this.target = null;
    target.prizeIv = null;
    target.prizeTypeTv = null;
    target.prizeNameTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
  }
}
