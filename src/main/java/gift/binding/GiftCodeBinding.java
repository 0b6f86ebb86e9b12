/*
 * Binds the gift code layout to GiftCodeBaseBinding. mapBindings fills thirteen slots from the
 * root view: seven go to the base constructor and four FrameLayouts are cast only. Slot 1 goes to
 * ViewHelper.bind when present, and slot 0, the root ConstraintLayout, has its tag cleared. The
 * constructor ends with invalidateAll, so the binding starts with a pending rebind that
 * executeBindings only clears.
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

public final class GiftCodeBinding extends GiftCodeBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are absent from this map; 0 is the tagged root, and 1 stays null unless
    // mapBindings fills it another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_gift_header, 2);
    sViewsWithIds.put(R.id.iv_game_icon, 3);
    sViewsWithIds.put(R.id.tv_gift_name, 4);
    sViewsWithIds.put(R.id.tv_game_name, 5);
    sViewsWithIds.put(R.id.divider_1, 6);
    sViewsWithIds.put(R.id.fl_gift_code, 7);
    sViewsWithIds.put(R.id.tv_gift_code, 8);
    sViewsWithIds.put(R.id.tv_action, 9);
    sViewsWithIds.put(R.id.divider_2, 10);
    sViewsWithIds.put(R.id.rv_gift_describe, 11);
    sViewsWithIds.put(R.id.loading_view, 12);
  }
  public long mDirtyFlags = -1L;

  public GiftCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 to 12, the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private GiftCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow constructor parameter order, not slot order: icon 3, loading view 12, list
    // 11, action 9, game name 5, code 8, gift name 4.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (com.dalsalor.common_component.widgets.LoadingView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (com.dalsalor.common_component.widgets.text_view.GameNameTextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Views without a field are only type-checked.
    FrameLayout firstDivider = (FrameLayout) bindings[6];
    FrameLayout secondDivider = (FrameLayout) bindings[10];
    FrameLayout codeLayout = (FrameLayout) bindings[7];
    FrameLayout headerLayout = (FrameLayout) bindings[2];
    // Binds the included layout, if the layout has one.
    Object includedView = bindings[1];
    if (includedView != null) {
      // The cast to View throws if slot 1 holds anything else.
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
      // Returns true for any id without storing the value.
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
