/*
 * Binds a ConstraintLayout-rooted search list to the input and list fields of SearchBaseBinding.
 * Three ids map into a four-slot array. The private constructor keeps two views, clears the root's
 * tag and stores the binding on root before requesting a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.R;

public final class SearchListBinding extends SearchBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_title, 1);
    viewIdsMap.put(R.id.et_search, 2);
    viewIdsMap.put(R.id.recycler_view, 3);
  }

  public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
  }

  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // searchEditText is et_search (2) and recycler is recycler_view (3). tv_title at slot 1 gets
    // no field.
    super(bindingComponent, root, (EditText) bindings[2], (RecyclerView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty bit, and any nonzero value makes hasPendingBindings return true.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; only the flag is reset.
      dirtyFlags = 0;
    }
  }
}
