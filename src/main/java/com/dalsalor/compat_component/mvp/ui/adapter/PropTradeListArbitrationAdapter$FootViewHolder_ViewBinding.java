/*
 * Binds the footer row of PropTradeListArbitrationAdapter (its LinearLayout, ProgressBar and
 * TextView) into a FootViewHolder and clears them on unbind.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class PropTradeListArbitrationAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PropTradeListArbitrationAdapter.FootViewHolder target;

  @UiThread
  public PropTradeListArbitrationAdapter$FootViewHolder_ViewBinding(PropTradeListArbitrationAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Unlike the PropTradeListAdapter footer, these ids are snake-cased (load_next_page_text and
    // so on), so this footer's layout must carry the snake-case ids. Lookups run text first, which
    // only decides which failure is reported first.
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListArbitrationAdapter.FootViewHolder target = this.target;
    // A repeat unbind throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageText = null;
    target.loadNextPageProgress = null;
    target.loadNextPageLayout = null;
  }
}
