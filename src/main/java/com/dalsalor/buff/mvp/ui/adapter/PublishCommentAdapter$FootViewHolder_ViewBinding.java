/*
 * Fills the footer holder's three view fields from a row view and later clears them. The
 * constructor looks up each view by id in the source and checks it against the field's type;
 * unbind drops the holder reference and nulls the same fields, and can run only once per binding.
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

public class PublishCommentAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PublishCommentAdapter.FootViewHolder target;

  @UiThread
  public PublishCommentAdapter$FootViewHolder_ViewBinding(PublishCommentAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentAdapter.FootViewHolder target = this.target;
    // A second unbind finds the target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
