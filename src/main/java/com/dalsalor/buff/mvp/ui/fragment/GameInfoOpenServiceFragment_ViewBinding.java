/*
 * Binds GameInfoOpenServiceFragment's six view fields to views found in the inflated layout, and
 * clears them again on unbind. The constructor must run on the UI thread. Each lookup throws if
 * its id is absent from the source view, and each typed lookup also throws if the view has the
 * wrong class. The description string in each lookup names the field in that error.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class GameInfoOpenServiceFragment_ViewBinding implements Unbinder {
  private GameInfoOpenServiceFragment target;

  @UiThread
  public GameInfoOpenServiceFragment_ViewBinding(GameInfoOpenServiceFragment target, View source) {
    this.target = target;

    target.mRcvKaifu = Utils.findRequiredViewAsType(source, R.id.rcv_kaifu, "field 'mRcvKaifu'", RecyclerView.class);
    target.tvServiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_remark, "field 'tvServiceRemark'", TextView.class);
    target.llServiceRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_remark, "field 'llServiceRemark'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // placeholder_view is only used as a plain View, so it is looked up without a type cast.
    target.jkfsdjlkf = Utils.findRequiredView(source, R.id.placeholder_view, "field 'jkfsdjlkf'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoOpenServiceFragment target = this.target;
    // A second unbind call throws. The target reference is dropped before the fields are cleared,
    // so the binder no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views after its layout is gone.
    target.mRcvKaifu = null;
    target.tvServiceRemark = null;
    target.llServiceRemark = null;
    target.llContent = null;
    target.llEmpty = null;
    target.jkfsdjlkf = null;
  }
}
