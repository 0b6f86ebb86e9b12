/*
 * Binds the footer holder's progress bar, status text and container layout from an inflated footer
 * view, and later releases them. The constructor fills all three holder fields in one pass, and
 * unbind() clears them and may run only once per instance.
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

public class ReplyCommentAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentAdapter.FootViewHolder target;

  @UiThread
  public ReplyCommentAdapter$FootViewHolder_ViewBinding(ReplyCommentAdapter.FootViewHolder target,
      View source) {
    // Kept so that unbind() knows which holder to clear; a null value afterwards marks the
    // bindings as released.
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the given class; the
    // quoted field name is used in that error.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
