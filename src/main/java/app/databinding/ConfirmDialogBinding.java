/*
 * Binds a FrameLayout-rooted view tree onto the four text fields of ConfirmDialogBaseBinding.
 * Views are gathered by id into a five-slot array and picked out by type. The binding is stored on
 * root before a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_content, 1);
    viewIdsMap.put(R.id.tv_subContent, 2);
    viewIdsMap.put(R.id.tv_cancel, 3);
    viewIdsMap.put(R.id.tv_confirm, 4);
  }

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids in viewIdsMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is tv_cancel (3), secondText is tv_confirm (4), thirdText is tv_content (1) and
    // fourthText is tv_subContent (2). The field names do not follow slot order.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
        (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Locks this so that a flag written by invalidateAll on another thread is seen here.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
