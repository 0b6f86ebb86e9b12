/*
 * Fills the balance list and empty layout fields of PlatformBalanceListFragment when constructed,
 * and clears them once in unbind.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PlatformBalanceListFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceListFragment_ViewBinding implements Unbinder {
  private PlatformBalanceListFragment target;

  public PlatformBalanceListFragment_ViewBinding(final PlatformBalanceListFragment target, View source) {
    this.target = target;
    View view;
    // Both ids, rv_balance and layout_empty, must exist in the inflated layout with the matching
    // classes, or construction throws before the fragment gets either view.
    target.rvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rvBalance'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceListFragment target = this.target;
    // Throws on repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvBalance = null;
    target.layoutEmpty = null;
  }
}
