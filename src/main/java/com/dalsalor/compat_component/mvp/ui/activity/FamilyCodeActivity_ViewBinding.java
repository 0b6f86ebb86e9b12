/*
 * Connects the family code screen's title bar, code input, code row, delete icon and confirm
 * button to FamilyCodeActivity. Taps on the delete icon, the confirm button and the code row all
 * go to the single onClick method.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of FamilyCodeActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class FamilyCodeActivity_ViewBinding implements Unbinder {
  private FamilyCodeActivity target;

  /**
   * One stored view for each click binding; unbind walks the same three views to remove their
   * listeners.
   */
  private View view_iv_del;
  private View view_bt_confirm;
  private View view_ll_fam_code;

  /**
   * target is final so that the anonymous listeners can capture it; they call the captured
   * activity, not this.target, so clearing this.target in unbind does not stop them, and only
   * removing the listeners does.
   */
  public FamilyCodeActivity_ViewBinding(final FamilyCodeActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.et_fam_code = Utils.findRequiredViewAsType(source, R.id.et_fam_code, "field 'et_fam_code'", android.widget.EditText.class);
    target.ll_fam_code = Utils.findRequiredViewAsType(source, R.id.ll_fam_code, "field 'll_fam_code'", android.widget.LinearLayout.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", android.widget.ImageView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", android.widget.Button.class);
    // iv_del, bt_confirm and ll_fam_code are each looked up twice, as a typed field and as a click
    // view, so all three ids must exist or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view_iv_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view_bt_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code row itself is clickable, so onClick must tell three sources apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_fam_code, "method 'onClick'");
    view_ll_fam_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.et_fam_code = null;
    target.ll_fam_code = null;
    target.iv_del = null;
    target.bt_confirm = null;
    view_iv_del.setOnClickListener(null);
    view_iv_del = null;
    view_bt_confirm.setOnClickListener(null);
    view_bt_confirm = null;
    view_ll_fam_code.setOnClickListener(null);
    view_ll_fam_code = null;
  }
}
