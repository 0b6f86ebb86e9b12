/*
 * Binds a layout's player view to VideoPlayerBindingBase. The constructor maps two slots, passes
 * the DkPlayerView from slot 1 to the base, clears the tag on the root layout in slot 0, records
 * this binding on the root and calls invalidateAll(). No variables or observed fields exist, so
 * dirtyFlags alone tells whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;
import com.dalsalor.player.DkPlayerView;

public final class VideoPlayerBinding extends VideoPlayerBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Example: mapBindings(..., 2, ...) returns a two-element array; video_view fills index 1 and
    // the root fills index 0.
    viewIds.put(R.id.video_view, 1);
  }

  public long dirtyFlags = -1L;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((DkPlayerView) bindings[1]));
    ConstraintLayout playerRoot = (ConstraintLayout) bindings[0];
    playerRoot.setTag(null);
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
   * Sets flag 1, then calls requestRebind() after releasing the lock.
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
      // Player state is not touched; only the flags are reset.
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
