/*
 * Binds and releases the activity's title bar. The constructor looks up titleLayout in the source
 * view and fails if it is missing or of another type, and unbind clears it again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class NewInfoGifActActivity_ViewBinding implements Unbinder {
  public NewInfoGifActActivity target;

  public NewInfoGifActActivity_ViewBinding(NewInfoGifActActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public final void unbind() {
    NewInfoGifActActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
