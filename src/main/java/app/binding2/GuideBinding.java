/*
 * Binds the guide layout's icon, guide line, root, description block and next text view to
 * GuideBindingBase. The public constructor maps six slots from the tagged root; the private one
 * passes them on, clears the root layout's tag, stores this binding on the root and marks it
 * dirty. No variables or observed fields exist, so dirtyFlags alone tracks whether a rebind is
 * pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class GuideBinding extends GuideBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.iv_guide, 1);
    viewIds.put(R.id.iv_guide_line, 2);
    viewIds.put(R.id.layout_guide_describe, 3);
    viewIds.put(R.id.tv_describe, 4);
    // Slot order differs from the constructor's argument order: slot 3 is the description layout
    // and slot 5 the next button, while slot 4, tv_describe, has no field.
    viewIds.put(R.id.tv_next, 5);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the first rebind clears it.
   */
  public long dirtyFlags = -1L;

  public GuideBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ImageView) bindings[1]), ((ImageView) bindings[2]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[3]), ((TextView) bindings[5]));
    TextView tvDescribe = (TextView) bindings[4];
    this.rootLayout.setTag(null);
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
