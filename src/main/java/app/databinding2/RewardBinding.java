/*
 * Binds the reward layout. Seven ids map to slots 1 to 7 of an eight-slot array from mapBindings,
 * with slot 0 the root ConstraintLayout. The constructor passes one image view and four text views
 * to AbstractRewardBinding. No variables exist, so the dirty-flag cycle only sets one bit and
 * clears it without writing to views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class RewardBinding extends AbstractRewardBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tv_unit, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.iv_type, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_describe, 6);
    sViewsWithIds.put(R.id.tv_action, 7);
  }
  /**
   * Begins at -1 (all bits dirty) until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public RewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are the root plus seven table ids; null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        null, sViewsWithIds));
  }

  private RewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is iv_type, 7 tv_action, 6 tv_describe, 3 tv_money and 5 tv_title. Slots 1 (divider)
    // and 2 (tv_unit) are mapped but not kept.
    super(bindingComponent, root,
        (android.widget.ImageView) bindings[4],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[5]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the dataBinding tag, after the root's layout tag is
    // cleared.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves one dirty bit set and asks for a rebind, which executeBindings finishes by zeroing
    // the flags.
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
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the whole pass, because there are no variables to apply.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
