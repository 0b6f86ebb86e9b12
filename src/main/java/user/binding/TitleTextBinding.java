package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.user_component.R;

public final class TitleTextBinding extends TitleBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_title takes slot 1 and the root layout slot 0, hence 2 slots below.
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll() then lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    // Cleared before the binding is stored on root; if rootLayout is root, this order keeps the
    // binding tag.
    rootLayout.setTag(null);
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
    // requestRebind() runs after the lock is released, so it does not hold the lock.
    requestRebind();
  }
}
