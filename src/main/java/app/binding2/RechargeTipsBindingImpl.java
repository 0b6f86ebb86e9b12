/*
 * Concrete binding for the recharge tips layout. Nine IDs plus the root fill a ten-slot array,
 * four of those views go to the superclass fields, and the rest are looked up but not kept. It
 * registers on the root and keeps a dirty flag that executeBindings clears without writing to any
 * view.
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

public final class RechargeTipsBindingImpl extends AbstractRechargeTipsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The casts below depend on these indices: for example, group_tips is 6, iv_tips_close 5,
    // tv_recharge_instructions 3 and rv_platform 9.
    sViewsWithIds.put(R.id.layout_tips, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.tv_recharge_instructions, 3);
    sViewsWithIds.put(R.id.iv_recharge_instructions, 4);
    sViewsWithIds.put(R.id.iv_tips_close, 5);
    sViewsWithIds.put(R.id.group_tips, 6);
    sViewsWithIds.put(R.id.layout_content, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.rv_platform, 9);
  }

  public RechargeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private RechargeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ivRechargeInstructions field receives slot 5, the view with ID iv_tips_close, while the
    // iv_recharge_instructions view at slot 4 is held only in a local.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // bound by id but not kept as fields
    ImageView ivRechargeInstructionsIcon = (ImageView) bindings[4];
    ConstraintLayout layoutContent = (ConstraintLayout) bindings[7];
    ConstraintLayout layoutTips = (ConstraintLayout) bindings[1];
    TextView tvTips = (TextView) bindings[2];
    TextView tvTitle = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes the binding retrievable from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and schedules executeBindings, which clears it.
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
