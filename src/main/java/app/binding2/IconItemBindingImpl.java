/*
 * Concrete binding for the icon item. It maps the root FrameLayout and tv_icon into a bindings
 * array, registers itself on the root and tracks a single dirty flag. Nothing is bound, so
 * executeBindings only clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class IconItemBindingImpl extends AbstractIconItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_icon goes to index 1 and slot 0 is left for the root, hence the array size of 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tv_icon, 1);
  }

  public IconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    // bound by id but not kept as a field
    ImageView tvIcon = (ImageView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // mDirtyFlags starts as all ones from its initializer, which runs after super() returns and
    // before this body. invalidateAll then sets it to 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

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
