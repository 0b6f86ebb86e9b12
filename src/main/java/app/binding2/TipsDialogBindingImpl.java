/*
 * Concrete binding for the tips dialog. Seven ID-mapped views and the root fill an eight-slot
 * array, five views reach the superclass fields, and three are kept only as locals. The dialog
 * declares no variables, so a rebind just clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class TipsDialogBindingImpl extends AbstractTipsDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tips, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.tv_describe, 3);
    sViewsWithIds.put(R.id.divider_horizontal, 4);
    sViewsWithIds.put(R.id.tv_negative, 5);
    sViewsWithIds.put(R.id.divider_vertical, 6);
    sViewsWithIds.put(R.id.tv_positive, 7);
  }

  public TipsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private TipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the divider_vertical view, fills the divider field, while divider_horizontal at slot
    // 4 stays local. Slot 0 is the root ConstraintLayout, used as layoutDialog.
    super(bindingComponent, root
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // bound by id but not kept as fields
    View dividerHorizontal = (View) bindings[4];
    ImageView ivTips = (ImageView) bindings[1];
    TextView tvTips = (TextView) bindings[2];
    this.layoutDialog.setTag(null);
    // Stores this binding on the root under the library's dataBinding key.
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
    synchronized(this) {
      // Any nonzero flag counts as pending; after construction it is 1 until executeBindings runs.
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
