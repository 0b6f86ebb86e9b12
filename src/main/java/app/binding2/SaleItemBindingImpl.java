/*
 * Concrete binding for the sale item card. A seven-slot array holds the root CardView at 0 and six
 * ID-mapped views, five of which become superclass fields. The transaction button text is found
 * but not kept, and rebinding only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class SaleItemBindingImpl extends AbstractSaleItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_saletradetitle, 2);
    sViewsWithIds.put(R.id.tv_server, 3);
    sViewsWithIds.put(R.id.tv_salemoney, 4);
    sViewsWithIds.put(R.id.tv_accountamount, 5);
    sViewsWithIds.put(R.id.tv_transaction_btn, 6);
  }

  public SaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order, not index order: icon 1, account amount
    // 5, sale money 4, trade title 2, server 3.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // bound by id but not kept as a field
    TextView tvTransactionBtn = (TextView) bindings[6];
    ((CardView) bindings[0]).setTag(null);
    // Registers the binding on the root view so later lookups from the view find this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The flag starts at all ones from its initializer, and invalidateAll sets it to 1 and asks
    // for a rebind. executeBindings then sets it to 0, after which hasPendingBindings returns
    // false.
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
