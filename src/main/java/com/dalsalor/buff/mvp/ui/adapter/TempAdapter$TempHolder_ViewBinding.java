/*
 * Looks up the two views of one TempAdapter.TempHolder row by id and stores them in the holder's
 * fields; unbind later clears those fields so the holder no longer references its views.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class TempAdapter$TempHolder_ViewBinding implements Unbinder {
  private TempAdapter.TempHolder target;

  @UiThread
  public TempAdapter$TempHolder_ViewBinding(TempAdapter.TempHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topicOne = Utils.findRequiredViewAsType(source, R.id.topic_one, "field 'topicOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempAdapter.TempHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topicOne = null;
  }
}
