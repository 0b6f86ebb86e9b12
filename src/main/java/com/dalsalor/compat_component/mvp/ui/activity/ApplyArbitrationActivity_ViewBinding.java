/*
 * Binds ApplyArbitrationActivity's summary views, the commit text and two lists into ten activity
 * fields, and makes tv_commit the only click source. Its debouncing listener calls onViewClicked
 * with no argument, since a single source needs no view to tell clicks apart. unbind nulls the
 * fields, then detaches that listener, and throws when called a second time.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of ApplyArbitrationActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class ApplyArbitrationActivity_ViewBinding implements Unbinder {
  private ApplyArbitrationActivity target;
  /**
   * The same object as the activity's tvCommit field, kept separately because unbind nulls that
   * field before detaching the listener.
   */
  private View view_tv_commit;

  public ApplyArbitrationActivity_ViewBinding(final ApplyArbitrationActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // RoundImageView comes from the com.dalsalor.common package; the lookup throws if iv_img is
    // declared with a class not assignable to it.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view_tv_commit = view;
    // The listener keeps a reference to target, so the view holds the activity until unbind
    // removes it; the debouncing base class drops a tap that arrives before its posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The two RecyclerViews are bound only as fields; adapters and layout managers are not set
    // here.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyArbitrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.ivImg = null;
    target.rl_img = null;
    target.tvName = null;
    target.tvServer = null;
    target.tvOs = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.rvReason = null;
    target.rvImg = null;
    view_tv_commit.setOnClickListener(null);
    view_tv_commit = null;
  }
}
