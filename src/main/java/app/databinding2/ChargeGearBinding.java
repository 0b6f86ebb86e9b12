/*
 * Binds the charge gear layout. A static table maps seven view ids to slots 1 to 7 of the array
 * that mapBindings fills from the inflated root, with slot 0 holding the root ConstraintLayout.
 * The constructor hands five of those text views to AbstractChargeGearBinding. The class has no
 * variables, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears one bit and writes nothing to the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class ChargeGearBinding extends AbstractChargeGearBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_charge_gear, 1);
    sViewsWithIds.put(R.id.tv_charge_title, 2);
    sViewsWithIds.put(R.id.tv_charge_gear, 3);
    sViewsWithIds.put(R.id.tv_select_limit, 4);
    sViewsWithIds.put(R.id.ll_select_count, 5);
    sViewsWithIds.put(R.id.tv_selected_count, 6);
    sViewsWithIds.put(R.id.tv_total_count, 7);
  }
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 1.
   */
  public long mDirtyFlags = -1L;
  public ChargeGearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root plus the seven ids in the table. The null argument means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        null, sViewsWithIds));
  }

  private ChargeGearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table, not field order: 3 is tv_charge_gear, 2 tv_charge_title, 4
    // tv_select_limit, 6 tv_selected_count and 7 tv_total_count. Slots 1 and 5 hold the two
    // container layouts and are not kept.
    super(bindingComponent, root,
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The layout tag on the root was just cleared. Tagging the root with this binding lets
    // DataBindingUtil.getBinding return this same instance for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
  /**
   * Ignores the id and value and still returns true; nothing is stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock is the whole binding step, because no variables exist
        // to push into the views.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
