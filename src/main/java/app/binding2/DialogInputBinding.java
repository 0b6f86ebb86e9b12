/*
 * Wires an inflated input-dialog layout to its views. The public constructor collects five slots
 * with mapBindings, passes the edit text, root layout and positive text view to
 * DialogInputBindingBase, stores this binding in the root's tag and calls invalidateAll(). With no
 * variables or observed fields, the only state is dirtyFlags, set by invalidateAll() and cleared
 * by executeBindings().
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class DialogInputBinding extends DialogInputBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.tv_title, 1);
    // Slot 2, et_content, becomes contentInput and slot 4, tv_positive, becomes positiveButton;
    // slot 0 is the root layout.
    viewIds.put(R.id.et_content, 2);
    viewIds.put(R.id.divider_horizontal, 3);
    viewIds.put(R.id.tv_positive, 4);
  }

  public long dirtyFlags = -1L;

  public DialogInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((EditText) bindings[2]), ((ConstraintLayout) bindings[0]), ((TextView) bindings[4]));
    // The divider and title are read from their slots, but no field keeps them.
    View dividerHorizontal = (View) bindings[3];
    TextView tvTitle = (TextView) bindings[1];
    this.dialogRoot.setTag(null);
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
   * Sets flag 1, then calls requestRebind() after the lock is released.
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
      // Clearing the flags is the whole rebind; no view is written.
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
