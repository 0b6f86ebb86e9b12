/*
 * Binds the gift detail layout to GiftDetailBaseBinding. mapBindings fills fourteen slots: nine
 * views go to the base constructor and three FrameLayouts are cast only. Slot 1 is handed to
 * ViewHelper.bind when it is set, and slot 0, the root ConstraintLayout, has its tag cleared. The
 * dirty flag then follows the cycle shared with the other bindings: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings clears it.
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

public final class GiftDetailBinding extends GiftDetailBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 13 come from these ids; slot 0 is the tagged root. Slot 1 has no id, so it stays
    // null unless mapBindings fills it another way.
    sViewsWithIds.put(R.id.fl_gift_header, 2);
    sViewsWithIds.put(R.id.iv_game_icon, 3);
    sViewsWithIds.put(R.id.tv_gift_name, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.tv_game_name, 6);
    sViewsWithIds.put(R.id.iv_platform_icon, 7);
    sViewsWithIds.put(R.id.tv_platform_name, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.rv_gift_describe, 10);
    sViewsWithIds.put(R.id.fl_gift_footer, 11);
    sViewsWithIds.put(R.id.tv_action, 12);
    sViewsWithIds.put(R.id.loading_view, 13);
  }
  public long mDirtyFlags = -1L;

  public GiftDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots cover indices 0 to 13, the loading view being the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private GiftDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: game icon 3, platform icon 7, vip icon 5,
    // loading view 13, list 10, action 12, game name 6, gift name 4, platform name 8.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.dalsalor.common_component.widgets.LoadingView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (com.dalsalor.common_component.widgets.text_view.GameNameTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // Views without a field are only type-checked.
    FrameLayout dividerLayout = (FrameLayout) bindings[9];
    FrameLayout footerLayout = (FrameLayout) bindings[11];
    FrameLayout headerLayout = (FrameLayout) bindings[2];
    // Binds the included layout, if the layout has one.
    Object includedView = bindings[1];
    if (includedView != null) {
      // A non-View object in slot 1 would make this cast throw.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
