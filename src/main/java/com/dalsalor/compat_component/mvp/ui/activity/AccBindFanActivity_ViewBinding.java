/*
 * Connects AccBindFanActivity to its inflated layout: the constructor fills eight view fields from
 * source and wires one click listener, and unbind undoes both. The target field doubles as the
 * bound flag, non-null from construction until the first unbind; a second unbind finds it null and
 * throws IllegalStateException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccBindFanActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class AccBindFanActivity_ViewBinding implements Unbinder {
  private AccBindFanActivity target;

  /**
   * Kept only so unbind can detach the listener after target.bt_bottom has been nulled.
   */
  private View view_bt_bottom;

  public AccBindFanActivity_ViewBinding(final AccBindFanActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.bt_bottom = Utils.findRequiredViewAsType(source, R.id.bt_bottom, "field 'bt_bottom'", android.widget.Button.class);
    target.ll_father_out = Utils.findRequiredViewAsType(source, R.id.ll_father_out, "field 'll_father_out'", android.widget.LinearLayout.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", android.widget.RelativeLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", android.widget.LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", android.widget.TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", android.widget.LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", androidx.recyclerview.widget.RecyclerView.class);
    // bt_bottom is looked up a second time, as a plain View, for the click listener.
    view = Utils.findRequiredView(source, R.id.bt_bottom, "method 'onClick'");
    view_bt_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor argument, not this.target, so it does not depend on that
        // field.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccBindFanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.bt_bottom = null;
    target.ll_father_out = null;
    target.rl_none = null;
    target.ll_list = null;
    target.tv_num = null;
    target.ll_empty = null;
    target.rv_list = null;
    // Runs after the fields are cleared, so it must use the saved view rather than
    // target.bt_bottom, which is null by now.
    view_bt_bottom.setOnClickListener(null);
    view_bt_bottom = null;
  }
}
