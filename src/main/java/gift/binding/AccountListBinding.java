/*
 * Connects the account list layout to AccountListBaseBinding. The public constructor has
 * mapBindings collect the layout's views into a five-slot array, and the private one casts those
 * slots into the base fields, retags the root and marks the binding dirty. The only state is
 * mDirtyFlags, guarded by this object's monitor: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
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

public final class AccountListBinding extends AccountListBaseBinding {
  /**
   * Gives each view id its slot in the bindings array; slot 0 holds the tagged root, so ids start
   * at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.rv_account, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
  }
  public long mDirtyFlags = -1L;

  public AccountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Views without a field are only type-checked.
    TextView titleView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this object from the root view.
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
      // Accepts any variable id and stores nothing.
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
      // No view is written, so clearing the flag is all a rebind does; hasPendingBindings then
      // reports false.
      mDirtyFlags = 0L;
    }
  }
}
