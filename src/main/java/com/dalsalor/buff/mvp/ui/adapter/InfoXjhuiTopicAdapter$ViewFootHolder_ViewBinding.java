/*
 * Binds the single LinearLayout field of the adapter's footer holder and releases it in unbind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class InfoXjhuiTopicAdapter$ViewFootHolder_ViewBinding implements Unbinder{
  
  private InfoXjhuiTopicAdapter.ViewFootHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewFootHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewFootHolder target,
                                                        View source) {
      this.target = target;

      // Throws while the holder is being constructed if the footer layout lacks R.id.ll, so a
      // mismatched layout fails when the holder is created rather than on first use.
      target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind(){
      InfoXjhuiTopicAdapter.ViewFootHolder target = this.target;
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.ll = null;
  }
  
}
