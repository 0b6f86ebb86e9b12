/*
 * Binds a ConstraintLayout-rooted discount view to the list, text and divider fields of
 * RecyclerViewBaseBinding. The public constructor maps six ids into a seven-slot array. The
 * private constructor keeps three of those views, clears the root's tag and stores the binding on
 * root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.R;

public final class CurrentDiscountBinding extends RecyclerViewBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_title, 1);
    viewIdsMap.put(R.id.tv_current_discount, 2);
    viewIdsMap.put(R.id.nsv, 3);
    viewIdsMap.put(R.id.cv, 4);
    viewIdsMap.put(R.id.v_mark, 5);
    viewIdsMap.put(R.id.rv_discount, 6);
  }

  public CurrentDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
  }

  private CurrentDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recycler is rv_discount (6), firstText is tv_current_discount (2) and divider is the v_mark
    // view (5). tv_title, nsv and cv fill slots 1, 3 and 4 but get no field.
    super(bindingComponent, root, (RecyclerView) bindings[6], (TextView) bindings[2], (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and schedules the first rebind only after the fields and tags are in
    // place.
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
