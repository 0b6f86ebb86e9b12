/*
 * Looks up four required views in PropTradeListActivity's layout (the pager, tab strip, root frame
 * and title bar) and stores each in its field on the activity. unbind nulls those fields again. No
 * click listeners are attached, so the binding's only reference is the activity itself.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PropTradeListActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PropTradeListActivity_ViewBinding implements Unbinder {
  private PropTradeListActivity target;


  public PropTradeListActivity_ViewBinding(final PropTradeListActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", androidx.viewpager.widget.ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", com.google.android.material.tabs.TabLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", android.widget.FrameLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titlelayout, "field 'mTitleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
  }

  @Override
  public void unbind() {
    PropTradeListActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind fails here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vp = null;
    target.tabLayout = null;
    target.flRoot = null;
    target.mTitleLayout = null;
  }
}
