/*
 * Generated ButterKnife binding for IssueDetailAdapter.FootViewHolder. Its constructor runs when
 * the holder calls ButterKnife.bind, looks up the five footer views by id and writes them into the
 * holder's fields; unbind clears those fields again.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class IssueDetailAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private IssueDetailAdapter.FootViewHolder target;

  @UiThread
  public IssueDetailAdapter$FootViewHolder_ViewBinding(IssueDetailAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the inflated footer layout lacks that id
    // or the view has a different type, so the layout ids and the holder's field types must stay
    // in step.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDetailAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.rlLoad = null;
    target.llEmpty = null;
    target.loadNextPageLayout = null;
  }
}
