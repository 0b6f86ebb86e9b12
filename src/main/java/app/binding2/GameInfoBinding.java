/*
 * Binds a layout's game icon and marquee name view to GameInfoBindingBase. The constructor maps
 * three slots, clears the tag on the root layout in slot 0, records this binding on the root and
 * calls invalidateAll(). dirtyFlags is the only state; hasPendingBindings(), invalidateAll() and
 * executeBindings() all touch it under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.text_view.MarqueeTextView;
import com.dalsalor.game_component.R;

public final class GameInfoBinding extends GameInfoBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.iv_game_icon, 1);
    // Example: bindings[1] is the AppCompatImageView iv_game_icon and bindings[2] the
    // MarqueeTextView tv_game_name; a view of another type in the layout fails the cast in the
    // constructor with ClassCastException.
    viewIds.put(R.id.tv_game_name, 2);
  }

  public long dirtyFlags = -1L;

  public GameInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private GameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((AppCompatImageView) bindings[1]), ((MarqueeTextView) bindings[2]));
    ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
    layoutRoot.setTag(null);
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
      // Nothing is written to the views; resetting the flags ends the rebind.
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
