/*
 * Data binding for a refreshable game list layout: the public constructor maps the root into four
 * slots, with slot 0 the root ConstraintLayout and slots 1 to 3 the refresh layout, recycler and
 * loading view named in sViewsWithIds, then hands those views to the RefreshListLayoutBinding
 * superclass. No variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class GameListBinding extends RefreshListLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes into the mapped array read by the private constructor, so
    // changing one means changing the matching cast there.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_game, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll() then lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public GameListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LoadingView) bindings[3], (SwipeRefreshLayout) bindings[1],
        (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the data binding tag so the library can find it
    // from the view.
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
