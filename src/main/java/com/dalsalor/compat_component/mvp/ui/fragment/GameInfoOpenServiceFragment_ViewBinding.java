/*
 * Connects six views of GameInfoOpenServiceFragment's layout to its fields: a remark text and its
 * container, the list from rcv_kaifu, a content layout, an empty layout and a view found as
 * noOpenView. The constructor fills them all or throws, and unbind, allowed once, nulls them all
 * and drops the fragment.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class GameInfoOpenServiceFragment_ViewBinding implements Unbinder {
  private GameInfoOpenServiceFragment target;

  @UiThread
  public GameInfoOpenServiceFragment_ViewBinding(GameInfoOpenServiceFragment target, View source) {
    this.target = target;

    target.tvServiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_remark, "field 'tvServiceRemark'", TextView.class);
    target.llServiceRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_remark, "field 'llServiceRemark'", LinearLayout.class);
    target.mRcvKaifu = Utils.findRequiredViewAsType(source, R.id.rcv_kaifu, "field 'mRcvKaifu'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // jkfsdjlkf takes the noOpenView id and is typed as a plain View, so any view class under that
    // id passes this lookup.
    target.jkfsdjlkf = Utils.findRequiredViewAsType(source, R.id.noOpenView, "field 'jkfsdjlkf'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoOpenServiceFragment target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceRemark = null;
    target.llServiceRemark = null;
    target.mRcvKaifu = null;
    target.llContent = null;
    target.llEmpty = null;
    target.jkfsdjlkf = null;
  }
}
