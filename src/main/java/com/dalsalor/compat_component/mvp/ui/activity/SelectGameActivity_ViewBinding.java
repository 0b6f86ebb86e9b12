/*
 * Attaches SelectGameActivity to its layout. Five fields are assigned from source, then the view
 * at R.id.tv_bottom_login, which has no activity field, gets a debounced listener forwarding to
 * onViewClicked. That view is kept here only so unbind can remove the listener after clearing the
 * five fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.SideBar;

/**
 * Binds the views of SelectGameActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class SelectGameActivity_ViewBinding implements Unbinder {
  private SelectGameActivity target;
  /**
   * The only reference this binding keeps to tv_bottom_login. It is non-null after a successful
   * constructor, because findRequiredView throws instead of returning null.
   */
  private View view_tv_bottom_login;

  public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.lvGame = Utils.findRequiredViewAsType(source, R.id.lv_game, "field 'lvGame'", ListView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    // The dialog field is a TextView at R.id.dialog; a view of another type there makes this
    // lookup throw IllegalStateException.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.ll_top_bg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'll_top_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_login, "method 'onViewClicked'");
    view_tv_bottom_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGameActivity target = this.target;
    // target is null once unbind has run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.lvGame = null;
    target.sidrbar = null;
    target.dialog = null;
    target.ll_top_bg = null;
    view_tv_bottom_login.setOnClickListener(null);
    view_tv_bottom_login = null;
  }
}
