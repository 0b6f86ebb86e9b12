/*
 * Binds a layout with a ConstraintLayout root whose id table maps tv_title and rv to slots 2 and 3
 * of a four-slot array. After calling FlGroupBindingBase with the component and root, the
 * constructor checks that the view in slot 1, when present, contains a child with id tv_empty. If
 * it does not, the constructor throws NullPointerException naming that id. None of the slots is
 * kept as a field, and the dirty-flag methods set and clear one bit without updating views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dalsalor.compat_component.R;
import user.binding.FlGroupBindingBase;
import androidx.viewbinding.ViewBindings;

public final class SelectRoleDialogBinding extends FlGroupBindingBase  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  /**
   * Set to -1 by its initializer, then to 1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public SelectRoleDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, slot 1 outside the id table, and tv_title and rv at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        null, sViewsWithIds));
  }

  private SelectRoleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 1 has no entry in the id table, so it may be null; when it is, the check below is
    // skipped.
    Object emptyLayout = bindings[1];
    if (emptyLayout != null) {
      // the included empty layout must contain its text view
      View emptyView = (View) emptyLayout;
      int tvEmpty = R.id.tv_empty;
      // findChildViewById searches the children of emptyView, so the check passes only if tv_empty
      // lies inside it.
      if (ViewBindings.findChildViewById(emptyView, tvEmpty) == null) {
        // getResourceName renders the id as package:type/name for the exception message.
        String missingId = emptyView.getResources().getResourceName(tvEmpty);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root after its layout tag is cleared.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves one dirty bit set and schedules a rebind that clears it.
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
    // Returns true for every id without storing anything.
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
