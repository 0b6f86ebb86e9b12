package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalsalor.compat_component.R;

public class DialogLotteryGuide_ViewBinding implements Unbinder {
  private DialogLotteryGuide target;

  @UiThread
  public DialogLotteryGuide_ViewBinding(DialogLotteryGuide target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ConstraintLayout.class);
    target.prizeIv = Utils.findRequiredViewAsType(source, R.id.prize_iv, "field 'prizeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLotteryGuide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.prizeIv = null;
    target.titleTv = null;
  }
}
