/*
 * Binds the gift code dialog layout to GiftCodeDialogBaseBinding. mapBindings fills nine slots:
 * four reach base fields and four TextViews are cast only. The root ConstraintLayout in slot 0 has
 * its tag cleared before the binding registers itself on the root and marks itself dirty.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.gift_component.R;

public final class GiftCodeDialogBinding extends GiftCodeDialogBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers decide which view each field receives, so renumbering them changes the
    // wiring below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_gift_code, 3);
    sViewsWithIds.put(R.id.tv_gift_no_1, 4);
    sViewsWithIds.put(R.id.tv_no_tip_1, 5);
    sViewsWithIds.put(R.id.tv_gift_no_2, 6);
    sViewsWithIds.put(R.id.tv_no_tip_2, 7);
    sViewsWithIds.put(R.id.tv_copy, 8);
  }
  public long mDirtyFlags = -1L;

  public GiftCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private GiftCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields take slots by position: titleView gets slot 8 (tv_copy), codeText slot 3
    // (tv_gift_code) and noTipText slot 5 (tv_no_tip_1), while tv_title in slot 2 gets no field.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Views without a field are only type-checked.
    TextView firstNoText = (TextView) bindings[4];
    TextView secondNoText = (TextView) bindings[6];
    TextView secondTipText = (TextView) bindings[7];
    TextView titleText = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings returns true until
    // executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No case exists, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
