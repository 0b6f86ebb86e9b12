/*
 * Binds a ConstraintLayout-rooted list view with an empty-state block to
 * LinearRecyclerBaseBinding. Three ids map into slots 1 to 3 of a four-slot array, and each view
 * found becomes a field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.R;

public final class EmptyListBinding extends LinearRecyclerBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_title, 1);
    viewIdsMap.put(R.id.rv, 2);
    viewIdsMap.put(R.id.ll_empty, 3);
  }

  public EmptyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
  }

  private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container is ll_empty (3), recycler is rv (2) and emptyText is the tv_title view (1).
    super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under the dataBinding key, so DataBindingUtil.getBinding(root) returns this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // The answer depends on dirtyFlags alone. With no variables, only invalidateAll can make
        // it true again after executeBindings has run.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
