/*
 * Binds GameInfoPropFragment's five view fields and wires the login view's click to the fragment's
 * onViewClicked. The constructor must run on the UI thread, and missing or wrongly typed views
 * make the lookups throw. The login view is kept in a field so that unbind can remove the listener
 * it installed.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;

public class GameInfoPropFragment_ViewBinding implements Unbinder {
  private GameInfoPropFragment target;

  /**
   * Holds the login view that the click listener was set on; unbind needs it to detach that
   * listener.
   */
  private View loginView;

  @UiThread
  public GameInfoPropFragment_ViewBinding(final GameInfoPropFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because this view feeds both of them
    // and a lookup failure reports it that way.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not start
    // the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoPropFragment target = this.target;
    // Calling unbind twice throws. The target is cleared first so the binder stops referencing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login = null;
    target.rv_list = null;
    target.llContent = null;
    target.llEmpty = null;
    target.sv_content = null;

    // The anonymous listener captures the final target, so detaching it releases the view's
    // indirect hold on the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
