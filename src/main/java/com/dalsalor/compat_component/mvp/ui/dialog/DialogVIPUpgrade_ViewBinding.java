package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class DialogVIPUpgrade_ViewBinding implements Unbinder {
  private DialogVIPUpgrade target;

  @UiThread
  public DialogVIPUpgrade_ViewBinding(DialogVIPUpgrade target, View source) {
    this.target = target;

    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_level_title = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tv_level_title'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_interests_title = Utils.findRequiredViewAsType(source, R.id.tv_interests_title, "field 'tv_interests_title'", TextView.class);
    target.rv_interests = Utils.findRequiredViewAsType(source, R.id.rv_interests, "field 'rv_interests'", RecyclerView.class);
    target.btn_enter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btn_enter'", Button.class);
    target.iv_coupon_opened_cancle = Utils.findRequiredViewAsType(source, R.id.iv_coupon_opened_cancle, "field 'iv_coupon_opened_cancle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogVIPUpgrade target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_parent = null;
    target.tv_title = null;
    target.tv_level_title = null;
    target.tv_level = null;
    target.tv_interests_title = null;
    target.rv_interests = null;
    target.btn_enter = null;
    target.iv_coupon_opened_cancle = null;
  }
}
