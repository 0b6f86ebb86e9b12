/*
 * Besides filling fields, the binding keeps the tv_login view itself so unbind can detach that
 * view's click listener. The constructor binds four views by type, then finds tv_login, casts it,
 * stores it and installs the listener.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;

/**
 * Binds the views of GameInfoPropFragment's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class GameInfoPropFragment_ViewBinding implements Unbinder {
  private GameInfoPropFragment target;
  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View view_tv_login;

  public GameInfoPropFragment_ViewBinding(final GameInfoPropFragment target, View source) {
    this.target = target;
    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Found first as a plain View so it can both receive the listener and be cast to TextView for
    // the field; castView throws if it is some other class.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view_tv_login = view;
    // The debouncing listener passes a click to doClick and drops further clicks until the main
    // thread resets it after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameInfoPropFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llContent = null;
    target.sv_content = null;
    target.rv_list = null;
    target.llEmpty = null;
    target.tv_login = null;
    // The anonymous listener holds target, so left in place it would keep the fragment reachable
    // through the view.
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
  }
}
