/*
 * Binds a voucher layout with a ConstraintLayout root. Seven ids map to slots 1 to 7 of an
 * eight-slot array, and the constructor passes the RecyclerView and two text views to
 * AbstractVoucherBinding. No variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class VoucherBinding extends AbstractVoucherBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_voucher_background, 1);
    sViewsWithIds.put(R.id.space_content_margin, 2);
    sViewsWithIds.put(R.id.space_rv_margin, 3);
    sViewsWithIds.put(R.id.rv_voucher, 4);
    sViewsWithIds.put(R.id.ll_voucher_bottom, 5);
    sViewsWithIds.put(R.id.tv_received_tips, 6);
    sViewsWithIds.put(R.id.tv_received_config, 7);
  }
  /**
   * Initialised to -1, then set to 1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public VoucherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are the root plus the seven table ids; no includes, hence null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        null, sViewsWithIds));
  }

  private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is rv_voucher, 7 tv_received_config and 6 tv_received_tips. Slots 1, 2, 3 and 5
    // (iv_voucher_background, the two space ids and ll_voucher_bottom) are mapped but not kept.
    super(bindingComponent, root,
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[6]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding after clearing its layout tag, so later lookups by view
    // return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind.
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
        // True from invalidateAll until executeBindings resets the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while keeping nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags, as nothing in the layout is bound to data.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
