/*
 * Butter Knife binding for ClassifyListActivity: it finds the views, assigns them to the target's
 * package-visible fields and routes clicks on the two sort buttons to target.onClick. unbind
 * clears all of that again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.VPViewPager;

public class ClassifyListActivity_ViewBinding implements Unbinder {
  private ClassifyListActivity target;

  private View viewBtHot;

  private View viewBtNew;

  @UiThread
  public ClassifyListActivity_ViewBinding(ClassifyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt_hot, "field 'bt_hot' and method 'onClick'");
    target.bt_hot = Utils.castView(view, R.id.bt_hot, "field 'bt_hot'", TextView.class);
    viewBtHot = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current click has
    // been dispatched, so one press reaches onClick at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onClick'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", TextView.class);
    viewBtNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.top_bar = Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VPViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyListActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_hot = null;
    target.bt_new = null;
    target.rv_tag = null;
    target.top_bar = null;
    target.viewpager = null;

    // The click listeners capture target, so they are removed here along with the field
    // references.
    viewBtHot.setOnClickListener(null);
    viewBtHot = null;
    viewBtNew.setOnClickListener(null);
    viewBtNew = null;
  }
}
