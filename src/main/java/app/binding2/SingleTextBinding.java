/*
 * Binds a layout whose root is itself the TextView. mapBindings is asked for one slot with no id
 * map, so slot 0, the root, is the text view passed to SingleTextBindingBase; its tag is cleared,
 * this binding is stored in the root's data-binding tag and everything is marked dirty.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding extends SingleTextBindingBase {
  public long dirtyFlags = -1L;

  public SingleTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * Sets flag 1, then calls requestRebind() outside the lock.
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
      // The only effect is resetting the flags; this class never sets the text.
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
