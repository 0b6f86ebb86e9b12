/*
 * Connects a UserGiftAdapter footer holder to its views: the constructor looks up the progress
 * bar, status text and enclosing layout by id in the footer's view. unbind clears those fields
 * once and throws if called again.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class UserGiftAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UserGiftAdapter.FootViewHolder holder;

  @UiThread
  public UserGiftAdapter$FootViewHolder_ViewBinding(UserGiftAdapter.FootViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so the footer layout must contain all three views.
    holder.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    holder.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    holder.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGiftAdapter.FootViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.loadNextPageProgress = null;
    holder.loadNextPageText = null;
    holder.loadNextPageLayout = null;
  }
}
