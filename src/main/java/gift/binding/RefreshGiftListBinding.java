/*
 * Binds the refreshable gift list layout to RefreshListBaseBinding. mapBindings fills five slots:
 * the loading view, SwipeRefreshLayout and RecyclerView go to the base, and slot 1 goes to
 * ViewHelper.bind when set. Slot 0, the root ConstraintLayout, has its tag cleared. The
 * constructor then registers the binding on the root and marks it dirty.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.gift_component.R;
import common.ViewHelper;

public final class RefreshGiftListBinding extends RefreshListBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 4 follow these ids; slot 1 has none, so it stays null unless mapBindings fills it
    // another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_gift, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }
  public long mDirtyFlags = -1L;

  public RefreshGiftListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RefreshGiftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalsalor.common_component.widgets.LoadingView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Binds the included layout, if the layout has one.
    Object includedView = bindings[1];
    if (includedView != null) {
      // The cast throws if slot 1 holds a non-View.
      ViewHelper.bind((View) includedView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // No case exists, so no field change requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag changes; no view is updated.
      mDirtyFlags = 0L;
    }
  }
}
