/*
 * Concrete binding for the VIP table row. It finds five views by ID plus the root, and passes the
 * root ConstraintLayout and three TextViews to its superclass. Its one-bit dirty flag is cleared
 * by executeBindings without setting any values.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.dalsalor.game_component.R;
import gamebinding.ItemGameDetailsVipTableBinding;
import androidx.databinding.DataBindingComponent;

public final class LevelMoneyBindingImpl extends ItemGameDetailsVipTableBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor's casts rely on these indices, for example tv_vip_money at 4 and tv_money at
    // 5; reordering the puts means changing the casts too.
    sViewsWithIds.put(R.id.space_center, 1);
    sViewsWithIds.put(R.id.tv_level, 2);
    sViewsWithIds.put(R.id.space_money, 3);
    sViewsWithIds.put(R.id.tv_vip_money, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
  }

  public LevelMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LevelMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // bound by id but not kept as fields
    Space spaceCenter = (Space) bindings[1];
    Space spaceMoney = (Space) bindings[3];
    this.layout.setTag(null);
    // Registers the binding on the root so it can be looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial flag with 1 and schedules executeBindings, which resets it to
    // 0.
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
}
