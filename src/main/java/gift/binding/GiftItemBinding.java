/*
 * Binds the gift item layout to GiftItemBaseBinding. mapBindings fills six slots and every one
 * becomes a base field, slot 0 included as rootLayout, so no view is cast only and no included
 * layout is handled. After clearing the root tag and registering on the root, the constructor
 * calls invalidateAll. That leaves a rebind pending, which executeBindings only clears.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.gift_component.R;

public final class GiftItemBinding extends GiftItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gift_name, 1);
    sViewsWithIds.put(R.id.iv_vip, 2);
    sViewsWithIds.put(R.id.tv_gift_describe, 3);
    sViewsWithIds.put(R.id.tv_action, 4);
    sViewsWithIds.put(R.id.tv_vip_remark, 5);
  }
  public long mDirtyFlags = -1L;

  public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in 0 and the five ids above in 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // The super call has already assigned rootLayout, so its tag can be cleared through the field.
    this.rootLayout.setTag(null);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
