/*
 * Binds item rows with a ConstraintLayout root, a select image, a prize text, a count text and two
 * adjust images. Five ids map to slots 1 to 5 of a six-slot array, and every slot, root included,
 * is passed to AbstractSelectItemBinding. The dirty-flag methods set and clear one bit without
 * updating views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class SelectItemBinding extends AbstractSelectItemBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_select, 1);
    sViewsWithIds.put(R.id.tv_prize, 2);
    sViewsWithIds.put(R.id.iv_reduce_select, 3);
    sViewsWithIds.put(R.id.tv_select_num, 4);
    sViewsWithIds.put(R.id.iv_add_select, 5);
  }
  /**
   * Starts at -1 so all bits are dirty until invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public SelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are the root plus five table ids; no includes, hence null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        null, sViewsWithIds));
  }

  private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 5 iv_add_select, 3 iv_reduce_select, 1 iv_select, 2 tv_prize and 4
    // tv_select_num. Unlike the other bindings here, no mapped slot is left unused.
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4]);
    // rootView is the slot 0 root, so its layout tag is cleared through the field before the
    // binding tag is set.
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks one dirty bit and requests a rebind, which executeBindings ends by zeroing the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true, but keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire pass; there is no data to apply.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
