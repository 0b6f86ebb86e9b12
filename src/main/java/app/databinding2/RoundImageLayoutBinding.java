/*
 * Binds a layout whose ConstraintLayout root holds one RoundImageView with id iv, mapped into slot
 * 1 of a two-slot array and passed up to RoundImageBinding. The constructor tags the root with
 * this binding and marks it dirty. The dirty-flag methods set and clear one bit without updating
 * the view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;

public final class RoundImageLayoutBinding extends RoundImageBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
  }
  /**
   * Initialised to -1, then set to 1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public RoundImageLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the iv view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
        null, sViewsWithIds));
  }

  private RoundImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The iv view is cast to RoundImageView, so a view of another type with that id throws
    // ClassCastException.
    super(bindingComponent, root, (RoundImageView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    // Reports success for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; nothing in the view depends on data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
