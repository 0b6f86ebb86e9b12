/*
 * Binds a server list layout's loading view, refresh layout and recycler view to
 * ServerListBindingBase. The constructor maps five slots, passes slots 4, 2 and 3 to the base,
 * calls ViewHelper.bind on the title view in slot 1 when it is present, then clears the root
 * layout's tag and stores this binding on the root. dirtyFlags is the only state and is touched
 * only under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.game_component.R;

import common.ViewHelper;

public final class ServerListBinding extends ServerListBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.refresh_layout, 2);
    viewIds.put(R.id.rv_game_open_server, 3);
    // Slot 1, the title view, has no entry in this map and is checked for null before use.
    viewIds.put(R.id.loading_view, 4);
  }

  /**
   * Starts with all bits set, so the binding is pending from construction.
   */
  public long dirtyFlags = -1L;

  public ServerListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ServerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((LoadingView) bindings[4]), ((SwipeRefreshLayout) bindings[2]), ((RecyclerView) bindings[3]));
    View includeTitle = (View) bindings[1];
    if (includeTitle != null) {
      ViewHelper.bind(includeTitle);

    }
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * Sets flag 1 and then calls requestRebind() outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags completes the rebind.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
