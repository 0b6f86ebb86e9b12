/*
 * Binds seven views of VoucherSelectListActivity to fields: two lists, the no-use button, the
 * refresh layout, two linear layouts and the title bar. Clicks on bt_no_use go to onClick.
 * Required lookups throw when an id is missing or the view is of another type. unbind nulls every
 * field and then removes the one listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class VoucherSelectListActivity_ViewBinding implements Unbinder {
  private VoucherSelectListActivity target;
  /**
   * Holds bt_no_use for unbind, since its field is nulled before the listener is removed.
   */
  private View view6165;

  @UiThread
  public VoucherSelectListActivity_ViewBinding(VoucherSelectListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list1'", RecyclerView.class);
    target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
    target.bt_no_use = Utils.findRequiredViewAsType(source, R.id.bt_no_use, "field 'bt_no_use'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // Second lookup of bt_no_use; it returns the same button already stored in the field.
    view = Utils.findRequiredView(source, R.id.bt_no_use, "method 'onClick'");
    view6165 = view;
    // Debounced: further clicks are dropped until the re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSelectListActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list1 = null;
    target.rv_list2 = null;
    target.bt_no_use = null;
    target.refreshLayout = null;
    target.ll_line = null;
    target.ll_empty = null;
    target.titleLayout = null;

    view6165.setOnClickListener(null);
    view6165 = null;
  }
}
