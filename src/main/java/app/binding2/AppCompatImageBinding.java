/*
 * Data binding for a layout whose root view is itself an AppCompatImageView. The constructor maps
 * that root, tags it with this binding and marks it dirty. The rebind it requests only resets the
 * dirty flags, since nothing is bound.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class AppCompatImageBinding extends AppCompatImageBindingBase {
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public AppCompatImageBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot with no id table, so slot 0 holds the root view, and
        // that root becomes imageView.
        super(bindingComponent, view, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.imageView.setTag(null);
        // Registers this binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings(), which sets the flag back to zero.
        requestRebind();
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
