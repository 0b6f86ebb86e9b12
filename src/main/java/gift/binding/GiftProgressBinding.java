/*
 * Binds the gift progress layout to GiftProgressBaseBinding. mapBindings fills nine slots; slots 1
 * to 8 all go to the base constructor, so no view is cast only. Slot 0, the root ConstraintLayout,
 * only has its tag cleared. The constructor then registers the binding on the root and calls
 * invalidateAll, and the dirty flag cycles as in the other bindings.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.gift_component.R;

public final class GiftProgressBinding extends GiftProgressBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the casts below type the Group in slot 8 and the LinearProgressIndicator in slot 6, so
    // layout changes to those views must keep their classes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_account, 1);
    sViewsWithIds.put(R.id.tv_warning, 2);
    sViewsWithIds.put(R.id.tv_game_tips, 3);
    sViewsWithIds.put(R.id.tv_gift_type, 4);
    sViewsWithIds.put(R.id.tv_gift_progress, 5);
    sViewsWithIds.put(R.id.progress_bar_gift, 6);
    sViewsWithIds.put(R.id.tv_action, 7);
    sViewsWithIds.put(R.id.group_gift_progress, 8);
  }
  public long mDirtyFlags = -1L;

  public GiftProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private GiftProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base parameters take slots 8, 6, 1, 7, 3, 5, 4, 2 in that order.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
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
    // Any id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // With no cases, field changes never lead to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
