/*
 * Binds a success dialog layout rooted in a FrameLayout. Four ids map to slots 1 to 4 of a
 * five-slot array, and the constructor passes the image, title and close views to
 * AbstractSuccessDialogBinding. With no variables, the dirty-flag cycle only sets and clears one
 * bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class SuccessDialogBinding extends AbstractSuccessDialogBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_success, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tv_close, 4);
  }
  /**
   * Begins at -1, all bits dirty, until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public SuccessDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are the root plus iv_success, title, line and tv_close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        null, sViewsWithIds));
  }

  private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is iv_success, 2 title and 4 tv_close; slot 3 (line) is mapped but not kept.
    super(bindingComponent, root,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // The FrameLayout root loses its layout tag and is then tagged with this binding, so
    // DataBindingUtil.getBinding finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets one dirty bit and requests a rebind that executeBindings completes by zeroing the
    // flags.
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
    // Reports success for any id; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all this pass does.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
