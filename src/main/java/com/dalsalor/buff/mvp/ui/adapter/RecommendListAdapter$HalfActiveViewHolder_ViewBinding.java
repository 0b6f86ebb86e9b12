/*
 * Connects a HalfActiveViewHolder to its row's title text and background image, and releases them
 * on unbind. unbind clears the holder's two fields and can succeed once per binding.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Fills every HalfActiveViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$HalfActiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on it.
   */
  private RecommendListAdapter.HalfActiveViewHolder target;

  @UiThread
  public RecommendListAdapter$HalfActiveViewHolder_ViewBinding(RecommendListAdapter.HalfActiveViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.HalfActiveViewHolder target = this.target;
    // A second call finds the holder already gone and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBg = null;
  }
}
