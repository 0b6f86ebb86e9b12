/*
 * Binds PublishedPostActivity's three @BindView fields (title bar, tab strip and pager) by id
 * under the given root view, and nulls them again in unbind. Each lookup throws an
 * IllegalStateException naming the field if its id is absent or the view has the wrong type.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public class PublishedPostActivity_ViewBinding implements Unbinder {
  private PublishedPostActivity activity;

  @UiThread
  public PublishedPostActivity_ViewBinding(PublishedPostActivity activity, View view) {
    this.activity = activity;

    activity.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    activity.tlAudit = Utils.findRequiredViewAsType(view, R.id.tl_audit, "field 'tlAudit'", TabLayout.class);
    activity.vpPostPager = Utils.findRequiredViewAsType(view, R.id.vp_post_pager, "field 'vpPostPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedPostActivity activity = this.activity;
    // A null activity means unbind already ran; a second call throws rather than doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleLayout = null;
    activity.tlAudit = null;
    activity.vpPostPager = null;
  }
}
