/*
 * Binds a layout rooted in a FrameLayout. The id table maps eleven views to slots 1 to 11, and
 * mapBindings fills twelve slots, but only the root at slot 0 is used and none of the children is
 * kept as a field. The FlGroupBindingBase constructor receives only the component and root. The
 * dirty-flag methods set and clear a single bit without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.compat_component.R;
import user.binding.FlGroupBindingBase;

public final class CustomizedInputBinding extends FlGroupBindingBase  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView6, 1);
    sViewsWithIds.put(R.id.textView7, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_extra_title, 4);
    sViewsWithIds.put(R.id.tv_extra_content, 5);
    sViewsWithIds.put(R.id.tv_customized_title, 6);
    sViewsWithIds.put(R.id.linearLayout9, 7);
    sViewsWithIds.put(R.id.et_input_customized, 8);
    sViewsWithIds.put(R.id.tv_input_limit, 9);
    sViewsWithIds.put(R.id.tv_up_step, 10);
    sViewsWithIds.put(R.id.tv_next_step, 11);
  }
  /**
   * Starts at -1, every bit dirty, before invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public CustomizedInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are the root plus the eleven table entries. No includes are mapped, hence null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
        null, sViewsWithIds));
  }

  private CustomizedInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared just above, the root is tagged with this binding so
    // DataBindingUtil.getBinding can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the one dirty bit and schedules a rebind pass, which calls executeBindings to clear it.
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
    // Returns true from invalidateAll until executeBindings has run and reset the flags to zero.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  /**
   * Returns true for any variable id, yet nothing is stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all this pass does, since no views are bound to data.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
