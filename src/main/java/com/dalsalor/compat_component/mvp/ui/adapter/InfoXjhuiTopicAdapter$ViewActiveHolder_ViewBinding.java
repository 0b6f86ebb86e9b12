/*
 * Fills iv_bg and tv_title of ViewActiveHolder from its row view, and unbind nulls both fields
 * along with target.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class InfoXjhuiTopicAdapter$ViewActiveHolder_ViewBinding implements Unbinder {
  private InfoXjhuiTopicAdapter.ViewActiveHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewActiveHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewActiveHolder target, View source) {
    this.target = target;

    // A missing iv_bg or tv_title id, or a view of another class at either id, makes the
    // constructor throw IllegalStateException.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewActiveHolder target = this.target;
    // unbind works once. The next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_title = null;
  }
}
