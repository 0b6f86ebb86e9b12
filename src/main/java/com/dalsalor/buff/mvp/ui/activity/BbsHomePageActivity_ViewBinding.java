/*
 * Wires BbsHomePageActivity's two tab radio buttons, radio group, message-count label and view
 * pager to its fields by looking each one up by id in the given root view, and unbind clears them
 * again. The constructor runs once on the UI thread after the layout exists, and unbind may run
 * only once after it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import androidx.viewpager.widget.ViewPager;

public class BbsHomePageActivity_ViewBinding implements Unbinder {
  private BbsHomePageActivity target;

  @UiThread
  public BbsHomePageActivity_ViewBinding(BbsHomePageActivity target, View source) {
    this.target = target;

    target.tabRdo1 = Utils.findRequiredViewAsType(source, R.id.tab_rdo_1, "field 'tabRdo1'", RadioButton.class);
    target.tabRdo2 = Utils.findRequiredViewAsType(source, R.id.tab_rdo_2, "field 'tabRdo2'", RadioButton.class);
    target.tabRdg = Utils.findRequiredViewAsType(source, R.id.tab_rdg, "field 'tabRdg'", RadioGroup.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsHomePageActivity target = this.target;
    // A second unbind finds target already null and fails here, instead of writing nulls into an
    // activity whose bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRdo1 = null;
    target.tabRdo2 = null;
    target.tabRdg = null;
    target.tvMessageCount = null;
    target.mViewPager = null;
  }
}
