/*
 * Connects a FootViewHolder to its three load-more views by id, throwing if any of them is missing
 * or has the wrong type. unbind nulls all three fields and refuses to run twice.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;

public class UserGiftAdapter$FootViewHolder_ViewBinding implements Unbinder {
  public UserGiftAdapter.FootViewHolder target;

  public UserGiftAdapter$FootViewHolder_ViewBinding(UserGiftAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error that is thrown when the view is missing.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    UserGiftAdapter.FootViewHolder target = this.target;
    // unbind clears target first, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
