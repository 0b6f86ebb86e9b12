/*
 * Connects AccountCancelRemindActivity to its inflated layout. The constructor looks up each
 * required view by id in source and stores the accept-cancel ImageView in the activity. It gives
 * four views debouncing click listeners that all call onViewClick with the clicked view.
 * ButterKnife's lookup throws IllegalStateException when an id is absent, so the layout must
 * contain all four ids. unbind nulls the stored field and removes the four listeners, and a second
 * call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountCancelRemindActivity's layout to its fields and routes the clicks of the listed views to onViewClick. unbind undoes it; one instance serves one bind.
 */
public class AccountCancelRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks this binding as already cleared.
   */
  private AccountCancelRemindActivity target;

  /**
   * Kept so unbind can detach each listener; three of these four views are not stored in the
   * activity at all.
   */
  private View view_iv_accept_cancel;
  private View view_tv_cancel_instructions;
  private View view_tv_cancel;
  private View view_tv_confirm_cancel;

  public AccountCancelRemindActivity_ViewBinding(final AccountCancelRemindActivity target, View source) {
    this.target = target;
    View view;
    // The same id is looked up twice: once typed as ImageView for the field, and once as a plain
    // View for the click listener, and both return the same view.
    target.ivAcceptCancel = Utils.findRequiredViewAsType(source, R.id.iv_accept_cancel, "field 'ivAcceptCancel'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_accept_cancel, "method 'onViewClick'");
    view_iv_accept_cancel = view;
    // Each anonymous listener captures target, so while it stays on the view the activity stays
    // reachable from the view tree; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_instructions, "method 'onViewClick'");
    view_tv_cancel_instructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_cancel, "method 'onViewClick'");
    view_tv_confirm_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivAcceptCancel = null;
    view_iv_accept_cancel.setOnClickListener(null);
    view_iv_accept_cancel = null;
    view_tv_cancel_instructions.setOnClickListener(null);
    view_tv_cancel_instructions = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_confirm_cancel.setOnClickListener(null);
    view_tv_confirm_cancel = null;
  }
}
