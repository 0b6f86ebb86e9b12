/*
 * Binds the three views of ReplyCommentAdapter.FootViewHolder (a ProgressBar, a TextView and a
 * LinearLayout) from an inflated view into the holder's fields, and clears them again on unbind.
 * The constructor looks each view up by id once. Unbind must come after it and may run only once,
 * since a second call throws.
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

public class ReplyCommentAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentAdapter.FootViewHolder target;

  @UiThread
  public ReplyCommentAdapter$FootViewHolder_ViewBinding(ReplyCommentAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if source has no view with this id
    // or the view is not of the given class; the quoted field text only goes into that error
    // message.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.loadNextPageProgress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.loadNextPageText, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.loadNextPageLayout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.FootViewHolder target = this.target;
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // any later unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
