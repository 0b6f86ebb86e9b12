/*
 * Binds an inflated banner layout to its views: the constructor maps the layout's tagged views
 * into a three-slot array, hands the frame, image and root to FrameBannerBindingBase, tags the
 * root with this binding and marks everything dirty. The layout has no variables or observed
 * fields, so dirtyFlags is the only state; invalidateAll() sets it, executeBindings() clears it
 * and hasPendingBindings() reads it, all under the same lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class BannerAnchorBinding extends FrameBannerBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The values are slot indexes in the array that mapBindings returns; slot 0 is left for the
    // root layout.
    viewIds.put(R.id.anchor, 1);
    viewIds.put(R.id.iv_banner, 2);
  }

  /**
   * All bits are set, so hasPendingBindings() is true from construction.
   */
  public long dirtyFlags = -1L;

  public BannerAnchorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private BannerAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((FrameLayout) bindings[1]), ((ImageView) bindings[2]), ((ConstraintLayout) bindings[0]));
    this.clContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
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
