/*
 * Binds the comment activity's back image, two tab buttons, fragment container and message badge
 * into its fields. Clicks on the three clickable views go to the activity's onClick, which tells
 * them apart by id. Each clickable view is also kept here, so unbind can remove its listener after
 * nulling the activity's fields. unbind then forgets the activity, so a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class IssueCommentActivity_ViewBinding implements Unbinder {
  private IssueCommentActivity target;

  /**
   * Kept only so unbind can detach this listener; publishView and replyView do the same for the
   * two tab buttons.
   */
  private View titleBackView;
  private View publishView;
  private View replyView;

  @UiThread
  public IssueCommentActivity_ViewBinding(final IssueCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'titleBackImgV' and method 'onClick'");
    target.titleBackImgV = Utils.castView(view, R.id.title_backImgV, "field 'titleBackImgV'", ImageView.class);
    titleBackView = view;
    // The debouncing listener lets only the first of several quick taps through, so a double tap
    // on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish, "field 'btPublish' and method 'onClick'");
    target.btPublish = Utils.castView(view, R.id.bt_publish, "field 'btPublish'", Button.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reply, "field 'btReply' and method 'onClick'");
    target.btReply = Utils.castView(view, R.id.bt_reply, "field 'btReply'", Button.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container and badge are bound without listeners; the lookup fails at once with the
    // quoted description if either id is missing.
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueCommentActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImgV = null;
    target.btPublish = null;
    target.btReply = null;
    target.flFragment = null;
    target.tvMessageCount = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer hold the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
