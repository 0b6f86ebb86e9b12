/*
 * Data binding for a layout with a FrameLayout root and one ImageView. The public constructor maps
 * two slots; the private one hands slot 1 to the base class, clears the root tag and registers
 * itself on the root view. With no variables, executeBindings only resets dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class ImageBinding extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    static {
        // The view with id tv_icon goes into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_icon, 1);
    }

    public ImageBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, one for the root and one for the image view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets this binding be retrieved from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so this only marks the binding clean.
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
