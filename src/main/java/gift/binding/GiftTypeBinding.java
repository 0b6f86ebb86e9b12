/*
 * Binds the gift type layout to LoadingRecyclerBinding. mapBindings fills seven slots: the loading
 * view and two RecyclerViews go to the base, and two FrameLayouts are cast only. Slot 1 goes to
 * ViewHelper.bind when set. Slot 0, the root ConstraintLayout, has its tag cleared before
 * invalidateAll marks the binding dirty.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.gift_component.R;
import common.ViewHelper;

public final class GiftTypeBinding extends LoadingRecyclerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root. Slot 1 has no id here, so it stays null unless mapBindings fills
    // it another way.
    sViewsWithIds.put(R.id.fl_gradient, 2);
    sViewsWithIds.put(R.id.fl_background, 3);
    sViewsWithIds.put(R.id.rv_gift_type, 4);
    sViewsWithIds.put(R.id.rv_gift, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
  }
  public long mDirtyFlags = -1L;

  public GiftTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private GiftTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // primaryList receives rv_gift from slot 5 and secondaryList receives rv_gift_type from slot
    // 4.
    super(bindingComponent, root
        , (com.dalsalor.common_component.widgets.LoadingView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Views without a field are only type-checked.
    FrameLayout backgroundLayout = (FrameLayout) bindings[3];
    FrameLayout gradientLayout = (FrameLayout) bindings[2];
    // Binds the included layout, if the layout has one.
    Object includedView = bindings[1];
    if (includedView != null) {
      // Throws ClassCastException if slot 1 holds something other than a View.
      ViewHelper.bind((View) includedView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and asks for a rebind; hasPendingBindings stays true until
    // executeBindings resets it.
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
      mDirtyFlags = 0L;
    }
  }
}
