/*
 * Binds a layout that holds a fragment container and, at slot 1, an included search bar. The
 * constructor maps three slots, hands slot 1 to ViewBindingBase as the toolbar, checks the search
 * bar's children through SearchBarBinding.bind when that slot is filled, then clears the root's
 * tag, stores this binding on the root and marks it dirty. Only dirtyFlags is kept, under this
 * object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class FragmentContainerBinding extends ViewBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.fragment_container, 2);
  }

  public long dirtyFlags = -1L;

  public FragmentContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1]);
    FrameLayout fragmentContainer = (FrameLayout) bindings[2];
    View searchBarLayout = (View) bindings[1];
    // Skipped when slot 1 is null; otherwise bind throws NullPointerException if a required
    // search-bar child is missing, and the binding it returns is not kept.
    if (searchBarLayout != null) {
      SearchBarBinding.bind(searchBarLayout);
    }
    ConstraintLayout containerRoot = (ConstraintLayout) bindings[0];
    containerRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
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
      dirtyFlags = 0L;
    }
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** The layout observes no fields. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
