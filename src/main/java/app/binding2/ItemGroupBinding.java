/*
 * Binds a transaction item layout that includes item_game_info_layout as a nested binding. The
 * constructor maps seven slots, with slot 1 filled by the included layout's binding, then links
 * that nested binding to this one. Calls that change state reach both bindings: invalidateAll(),
 * executeBindings() and setLifecycleOwner() forward to gameInfo, and hasPendingBindings() checks
 * it after this binding's own flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.GameCentreHeaderBinding;

import com.dalsalor.game_component.R;

public final class ItemGroupBinding extends gamebinding.ItemSearchResultGameBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Seven slots: 0 is the root, 1 the include, and 2 to 6 the ids below. setIncludes(0, ...)
    // says the include sits inside the slot 0 view and that its binding goes to slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0,
        new String[] {
            "item_game_info_layout",
        },
        new int[] {
            1,
        },
        new int[] {
            com.dalsalor.common_component.R.layout.item_game_info_layout,
        });
    viewIds.put(R.id.layout_transaction, 2);
    viewIds.put(R.id.iv_transaction, 3);
    viewIds.put(R.id.tv_transaction, 4);
    viewIds.put(R.id.iv_transaction_arrow, 5);
    viewIds.put(R.id.group_transaction, 6);
  }

  /**
   * Every bit is set at construction; invalidateAll() then replaces that value with 2.
   */
  public long dirtyFlags = -1L;

  public ItemGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private ItemGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((Group) bindings[6]), ((GameCentreHeaderBinding) bindings[1]), ((FrameLayout) bindings[2]), ((TextView) bindings[4]));
    ImageView ivTransaction = (ImageView) bindings[3];
    ImageView ivTransactionArrow = (ImageView) bindings[5];
    if (this.gameInfo != null) {
      // Registers gameInfo as contained in this binding, so a rebind it requests is routed through
      // this one.
      setContainedBinding(this.gameInfo);
    }
    ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
    layoutRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked first, under the lock; the nested check runs outside
    // it. Example: dirtyFlags of 0 with gameInfo pending gives true.
    if (gameInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses flag 2 here, not 1. executeBindings() still clears every flag.
      dirtyFlags = 2L;
    }
    // The nested binding is marked before requestRebind() runs on this one.
    gameInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clearing also runs the nested binding's pending bindings.
    executeBindingsOn(gameInfo);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    gameInfo.setLifecycleOwner(lifecycleOwner);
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
