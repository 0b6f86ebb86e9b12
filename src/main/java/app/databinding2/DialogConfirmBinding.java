/*
 * Binds a confirm dialog layout rooted in a FrameLayout. Four ids map to slots 1 to 4 of a
 * five-slot array, but only the root is used and the children are not kept as fields. It builds on
 * EmptyDialogBinding through a component-and-root constructor. Its dirty-flag methods set and
 * clear one bit without updating views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;

public final class DialogConfirmBinding extends EmptyDialogBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.view_divider, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }
  /**
   * Set to -1 by its initializer, then to 1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are the root at 0 plus tv_content, view_divider, tv_cancel and tv_confirm at 1 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        null, sViewsWithIds));
  }

  private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, which executeBindings later answers by
    // clearing the flags.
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
   * Always reports success without keeping the value.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
