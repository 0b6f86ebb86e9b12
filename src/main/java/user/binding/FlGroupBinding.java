package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindings.ListItemBinding;
import com.dalsalor.user_component.R;

public final class FlGroupBinding extends FlGroupBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // fl_group takes slot 2; slot 0 is the root layout and slot 1 the include.
    sViewsWithIds.put(R.id.fl_group, 2);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll() then lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FlGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, because the constructor reads bindings[0] through bindings[2].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FlGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    FrameLayout flGroup = (FrameLayout) bindings[2];
    // the included layout is only bound, its binding is not kept
    final Object listItem = bindings[1];
    if (listItem != null) {
      ListItemBinding.bind((View) listItem);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // true while any dirty flag is set
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks the binding dirty, then calls requestRebind()
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
