/*
 * Looks up the footer row's progress bar, text and container by id inside the source view and
 * stores them on a MyGameAdapter.FootViewHolder; unbind() later nulls those same three fields so
 * the holder stops referencing the views.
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

public class MyGameAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MyGameAdapter.FootViewHolder target;

  @UiThread
  public MyGameAdapter$FootViewHolder_ViewBinding(MyGameAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameAdapter.FootViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() call find null and throw, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
