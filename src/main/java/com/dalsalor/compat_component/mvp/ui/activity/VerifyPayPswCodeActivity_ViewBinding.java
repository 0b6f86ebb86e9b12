/*
 * Six views of VerifyPayPswCodeActivity become typed fields first. Then three of them, bt_vetify,
 * bt_summit and btn_voice_code, are looked up again for listeners, so every field is set before
 * any click can arrive. Each lookup throws when its id is missing or the view has another type.
 * unbind nulls the six fields, then removes the three listeners through the references kept here.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of VerifyPayPswCodeActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class VerifyPayPswCodeActivity_ViewBinding implements Unbinder {
  private VerifyPayPswCodeActivity target;

  /**
   * Saved separately from the target's fields so the listeners can be removed after those fields
   * are nulled.
   */
  private View view_bt_vetify;
  private View view_bt_summit;
  private View view_btn_voice_code;

  public VerifyPayPswCodeActivity_ViewBinding(final VerifyPayPswCodeActivity target, View source) {
    this.target = target;
    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.et_vetify = Utils.findRequiredViewAsType(source, R.id.et_vetify, "field 'et_vetify'", android.widget.EditText.class);
    target.bt_vetify = Utils.findRequiredViewAsType(source, R.id.bt_vetify, "field 'bt_vetify'", android.widget.Button.class);
    target.bt_summit = Utils.findRequiredViewAsType(source, R.id.bt_summit, "field 'bt_summit'", android.widget.Button.class);
    // btn_voice_code is typed TextView, though it is clicked like the two buttons.
    target.btn_voice_code = Utils.findRequiredViewAsType(source, R.id.btn_voice_code, "field 'btn_voice_code'", android.widget.TextView.class);
    target.verify_pay_psw_code_tv_tip = Utils.findRequiredViewAsType(source, R.id.verify_pay_psw_code_tv_tip, "field 'verify_pay_psw_code_tv_tip'", android.widget.TextView.class);
    // Returns the same view as the field bound above; all three listeners call the single onClick
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.bt_vetify, "method 'onClick'");
    view_bt_vetify = view;
    // Debounced: a further click is dropped until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    view_bt_summit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_code, "method 'onClick'");
    view_btn_voice_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPayPswCodeActivity target = this.target;
    // target is null once unbind has run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title_layout = null;
    target.et_vetify = null;
    target.bt_vetify = null;
    target.bt_summit = null;
    target.btn_voice_code = null;
    target.verify_pay_psw_code_tv_tip = null;
    view_bt_vetify.setOnClickListener(null);
    view_bt_vetify = null;
    view_bt_summit.setOnClickListener(null);
    view_bt_summit = null;
    view_btn_voice_code.setOnClickListener(null);
    view_btn_voice_code = null;
  }
}
