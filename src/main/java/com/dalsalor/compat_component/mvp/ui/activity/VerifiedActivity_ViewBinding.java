/*
 * Seven views of VerifiedActivity are set as typed fields first, and only then do the tip close
 * text and the commit button get click listeners, so every field is set before the first click.
 * Lookups throw on a missing id or a mismatched type. unbind nulls the fields before it removes
 * the two listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of VerifiedActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  /**
   * Kept apart from the target's fields, which unbind nulls first, so the listeners can still be
   * removed afterwards.
   */
  private View view_tv_tip_close;
  private View view_btn_commit;

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;
    View view;
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", android.widget.LinearLayout.class);
    target.tvTipClose = Utils.findRequiredViewAsType(source, R.id.tv_tip_close, "field 'tvTipClose'", android.widget.TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", android.widget.EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", android.widget.EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", android.widget.Button.class);
    target.tvModifyTip = Utils.findRequiredViewAsType(source, R.id.tv_modify_tip, "field 'tvModifyTip'", android.widget.TextView.class);
    // tv_tip_close and btn_commit are looked up a second time for their listeners; both calls
    // return the same views as the fields above.
    view = Utils.findRequiredView(source, R.id.tv_tip_close, "method 'onViewClicked'");
    view_tv_tip_close = view;
    // Both listeners lead to the same onViewClicked, with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llTip = null;
    target.tvTipClose = null;
    target.titleLayout = null;
    target.etName = null;
    target.etCard = null;
    target.btnCommit = null;
    target.tvModifyTip = null;
    // The listeners go last; the views stay reachable through the saved references.
    view_tv_tip_close.setOnClickListener(null);
    view_tv_tip_close = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
