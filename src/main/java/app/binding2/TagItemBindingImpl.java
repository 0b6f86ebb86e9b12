/*
 * Concrete binding for the tag item. It maps the root ConstraintLayout, tv_tag and iv_arrow into a
 * three-slot array and passes the root and tag text to the superclass. The layout binds nothing,
 * so executeBindings simply clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class TagItemBindingImpl extends AbstractTagItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_tag is at 1 and iv_arrow at 2; slot 0 is the root, giving the array size of 3 below.
    sViewsWithIds.put(R.id.tv_tag, 1);
    sViewsWithIds.put(R.id.iv_arrow, 2);
  }

  public TagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // bound by id but not kept as a field
    ImageView ivArrow = (ImageView) bindings[2];
    // layout is slot 0, the root, so its plain tag is cleared once mapBindings has used it.
    this.layout.setTag(null);
    // Lets the binding be retrieved from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
