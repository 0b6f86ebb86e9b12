/*
 * Binds a CoordinatorLayout-rooted view tree to the fields of RecyclerTextBaseBinding. The public
 * constructor gathers the views by id into a seven-slot array. The private constructor then casts
 * the views it keeps, clears the root's tag, stores this binding on root and requests a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.R;

public final class AddressPickerBinding extends RecyclerTextBaseBinding {
  public static final SparseIntArray viewIdsMap;

  /**
   * Starts nonzero, so hasPendingBindings returns true even before the constructor's invalidateAll
   * sets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_province, 1);
    viewIdsMap.put(R.id.tv_city, 2);
    viewIdsMap.put(R.id.tv_county, 3);
    viewIdsMap.put(R.id.tv_street, 4);
    viewIdsMap.put(R.id.space, 5);
    viewIdsMap.put(R.id.recycler_view, 6);
  }

  public AddressPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
  }

  private AddressPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field order differs from slot order: recycler is slot 6, firstText is tv_city (2),
    // secondText is tv_county (3), thirdText is tv_province (1) and fourthText is tv_street (4).
    // The space view at slot 5 gets no field.
    super(bindingComponent, root, (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1], (TextView) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No variables exist, so a rebind writes no views and only clears the flag: it is -1 at
      // creation, 1 after the constructor, and 0 here.
      dirtyFlags = 0;
    }
  }
}
