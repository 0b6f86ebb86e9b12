/*
 * Connects a UserCommentActivity to views in its layout: two buttons and a frame container become
 * its fields, and clicks on both buttons and on one more view all go to its onViewClicked. The
 * constructor fetches each view from the given root and keeps the clicked views in fields of its
 * own, so that unbind can later remove their listeners. unbind may run only once: it clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCommentActivity_ViewBinding implements Unbinder {
  private UserCommentActivity activity;

  private View view2131296401;

  private View view2131296402;

  private View view2131297828;

  @UiThread
  public UserCommentActivity_ViewBinding(final UserCommentActivity activity, View view) {
    this.activity = activity;

    View view2;
    view2 = Utils.findRequiredView(view, 2131296401, "field 'btPublish' and method 'onViewClicked'");
    activity.btPublish = Utils.castView(view2, 2131296401, "field 'btPublish'", Button.class);
    view2131296401 = view2;
    // Each handler wraps the activity call in Butter Knife's DebouncingOnClickListener, which
    // drops further clicks until the current one has been passed on and the main thread re-enables
    // it.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131296402, "field 'btReply' and method 'onViewClicked'");
    activity.btReply = Utils.castView(view2, 2131296402, "field 'btReply'", Button.class);
    view2131296402 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.flFragment = Utils.findRequiredViewAsType(view, 2131296673, "field 'flFragment'", FrameLayout.class);
    // This view is looked up only so its clicks reach onViewClicked; the activity gets no field
    // for it.
    view2 = Utils.findRequiredView(view, 2131297828, "method 'onViewClicked'");
    view2131297828 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before anything else makes any later unbind fail the check above.
    this.activity = null;

    activity.btPublish = null;
    activity.btReply = null;
    activity.flFragment = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
  }
}
