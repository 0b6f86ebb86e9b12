/*
 * Fills fourteen view fields of PublicAccountBindActActivity from its layout and clears all of
 * them in unbind. The fields are a pager, a title bar, three check boxes with three text views, a
 * switch and several plain containers. Only fields are bound here; no click handlers are set, so
 * any listeners on these views are attached by the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PublicAccountBindActActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PublicAccountBindActActivity_ViewBinding implements Unbinder {
  private PublicAccountBindActActivity target;


  public PublicAccountBindActActivity_ViewBinding(final PublicAccountBindActActivity target, View source) {
    this.target = target;
    View view;
    // Lookups run in this order and each throws on a missing or mistyped view. A layout lacking
    // any of these ids therefore fails construction with the quoted field name, and the fields
    // before it are already set.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", androidx.viewpager.widget.ViewPager.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.pab_cb1 = Utils.findRequiredViewAsType(source, R.id.pab_cb1, "field 'pab_cb1'", android.widget.CheckBox.class);
    target.pab_cb2 = Utils.findRequiredViewAsType(source, R.id.pab_cb2, "field 'pab_cb2'", android.widget.CheckBox.class);
    target.pab_cb3 = Utils.findRequiredViewAsType(source, R.id.pab_cb3, "field 'pab_cb3'", android.widget.CheckBox.class);
    target.pab_tv1 = Utils.findRequiredViewAsType(source, R.id.pab_tv1, "field 'pab_tv1'", android.widget.TextView.class);
    target.pab_tv2 = Utils.findRequiredViewAsType(source, R.id.pab_tv2, "field 'pab_tv2'", android.widget.TextView.class);
    target.pab_tv3 = Utils.findRequiredViewAsType(source, R.id.pab_tv3, "field 'pab_tv3'", android.widget.TextView.class);
    target.bottom_bt_round = Utils.findRequiredViewAsType(source, R.id.bottom_bt_round, "field 'bottom_bt_round'", android.widget.TextView.class);
    // bottom_sw_root, kqtz_view and top_view_white are typed as plain View, so without a cast the
    // activity can only make generic View calls on them.
    target.bottom_sw_root = Utils.findRequiredViewAsType(source, R.id.bottom_sw_root, "field 'bottom_sw_root'", android.view.View.class);
    target.kqtz_view = Utils.findRequiredViewAsType(source, R.id.kqtz_view, "field 'kqtz_view'", android.view.View.class);
    target.vp_root = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'vp_root'", android.widget.RelativeLayout.class);
    target.sw_sms = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'sw_sms'", android.widget.Switch.class);
    target.top_view_white = Utils.findRequiredViewAsType(source, R.id.top_view_white, "field 'top_view_white'", android.view.View.class);
  }

  @Override
  public void unbind() {
    PublicAccountBindActActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other, or the activity keeps a reference to a destroyed view.
    target.mViewPager = null;
    target.titleLayout = null;
    target.pab_cb1 = null;
    target.pab_cb2 = null;
    target.pab_cb3 = null;
    target.pab_tv1 = null;
    target.pab_tv2 = null;
    target.pab_tv3 = null;
    target.bottom_bt_round = null;
    target.bottom_sw_root = null;
    target.kqtz_view = null;
    target.vp_root = null;
    target.sw_sms = null;
    target.top_view_white = null;
  }
}
