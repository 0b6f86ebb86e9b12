/*
 * Binds the content layout, prize image and prize name text of PrizePropsDialog to views under the
 * source view, and clears those three fields on unbind.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PrizePropsDialog_ViewBinding implements Unbinder {
  private PrizePropsDialog target;

  @UiThread
  public PrizePropsDialog_ViewBinding(PrizePropsDialog target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws and names the field. So once construction finishes,
    // all three fields are non-null.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_ConstraintLayout, "field 'contentLayout'", ConstraintLayout.class);
    target.prizeIv = Utils.findRequiredViewAsType(source, R.id.prize_ImageView, "field 'prizeIv'", ImageView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.prizeName_TextView, "field 'prizeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizePropsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the dialog no longer holds its views after the bindings end.
    target.contentLayout = null;
    target.prizeIv = null;
    target.prizeNameTv = null;
  }
}
