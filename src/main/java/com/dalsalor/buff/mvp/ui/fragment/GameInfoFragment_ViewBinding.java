/*
 * Finds thirteen views in a GameInfoFragment layout by resource id and stores each in the matching
 * fragment field, then clears those fields on unbind. The constructor does every lookup at once
 * against the given root view. unbind first drops its own reference to the fragment and then nulls
 * each field, so the fragment stops holding the views. Construction must come before unbind, and
 * unbind may run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;

public class GameInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private GameInfoFragment target;

  @UiThread
  public GameInfoFragment_ViewBinding(GameInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws, naming the field in its message, if
    // the id is missing from source or the view is not of the given class. A layout that drops any
    // of these ids therefore breaks construction.
    target.ll_intro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'll_intro'", LinearLayout.class);
    // The view must be the ObservableScrollView subclass, not a plain ScrollView, or the type
    // check fails.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_layout, "field 'mHorizontalLayout'", RecyclerView.class);
    target.mTvGameDescShow = Utils.findRequiredViewAsType(source, R.id.tv_game_desc_show, "field 'mTvGameDescShow'", TextView.class);
    target.tv_version_no = Utils.findRequiredViewAsType(source, R.id.tv_version_no, "field 'tv_version_no'", TextView.class);
    target.tv_version_content = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tv_version_content'", TextView.class);
    target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
    target.llCopyRightInfo = Utils.findRequiredViewAsType(source, R.id.ll_copyright_info, "field 'llCopyRightInfo'", LinearLayout.class);
    target.tvCopyrightTitle = Utils.findRequiredViewAsType(source, R.id.tv_copyright_title, "field 'tvCopyrightTitle'", TextView.class);
    target.tvCopyrightContent = Utils.findRequiredViewAsType(source, R.id.tv_copyright_content, "field 'tvCopyrightContent'", TextView.class);
    target.ll_version = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'll_version'", LinearLayout.class);
    target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoFragment target = this.target;
    // A second call finds target null and throws here, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer references the fragment.
    this.target = null;

    // Nulling every view field lets the old views be collected while the fragment object lives on.
    target.ll_intro = null;
    target.scrollview = null;
    target.mHorizontalLayout = null;
    target.mTvGameDescShow = null;
    target.tv_version_no = null;
    target.tv_version_content = null;
    target.ll_topic = null;
    target.llCopyRightInfo = null;
    target.tvCopyrightTitle = null;
    target.tvCopyrightContent = null;
    target.ll_version = null;
    target.rv_topic = null;
    target.ll_more = null;
  }
}
