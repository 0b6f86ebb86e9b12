package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class DrawResultDialog_ViewBinding implements Unbinder {
  private DrawResultDialog target;

  @UiThread
  public DrawResultDialog_ViewBinding(DrawResultDialog target, View source) {
    this.target = target;

    target.prizeIv = Utils.findRequiredViewAsType(source, R.id.prize_iv, "field 'prizeIv'", ImageView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.prize_name_tv, "field 'prizeNameTv'", TextView.class);
    target.prizeTypeTv = Utils.findRequiredViewAsType(source, R.id.prize_type_tv, "field 'prizeTypeTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeIv = null;
    target.prizeNameTv = null;
    target.prizeTypeTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
  }
}
