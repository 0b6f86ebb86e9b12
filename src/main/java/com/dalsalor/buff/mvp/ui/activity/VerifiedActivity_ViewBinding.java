/*
 * Connects the verification screen's views to VerifiedActivity's fields, and sends clicks on the
 * tip-close text and the commit button to its onViewClicked handler. The constructor looks up each
 * id in the given root and fails if one is missing or has the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private VerifiedActivity activity;

  private View tvTipCloseView;

  private View btnCommitView;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity activity, View v) {
    this.activity = activity;
    activity.titleLayout = Utils.findRequiredViewAsType(v, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    activity.tvModifyTip = Utils.findRequiredViewAsType(v, R.id.tvModifyTip, "field 'tvModifyTip'", TextView.class);
    activity.etName = Utils.findRequiredViewAsType(v, R.id.etName, "field 'etName'", EditText.class);
    activity.etCard = Utils.findRequiredViewAsType(v, R.id.etCard, "field 'etCard'", EditText.class);
    // One lookup serves both the field cast and the click listener, and the description names both
    // uses in the error raised for a missing id.
    View view = Utils.findRequiredView(v, R.id.tvTipClose, "field 'tvTipClose' and method 'onViewClicked'");
    activity.tvTipClose = Utils.castView(view, R.id.tvTipClose, "field 'tvTipClose'", TextView.class);
    tvTipCloseView = view;
    // Quick repeat taps are debounced; the clicked view is passed to onViewClicked so the activity
    // can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llTip = Utils.findRequiredViewAsType(v, R.id.llTip, "field 'llTip'", LinearLayout.class);
    view = Utils.findRequiredView(v, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    activity.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleLayout = null;
    activity.tvModifyTip = null;
    activity.etName = null;
    activity.etCard = null;
    activity.tvTipClose = null;
    activity.llTip = null;
    activity.btnCommit = null;

    // Removing the listeners drops their captured reference to the activity.
    tvTipCloseView.setOnClickListener(null);
    tvTipCloseView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
