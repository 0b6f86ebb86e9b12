/*
 * Binds an order item layout's order number, game name, status icon and discount view to
 * OrderDetailBindingBase. The public constructor maps five slots; the private one casts them and
 * passes them on, clears the root layout's tag, stores this binding in the root's data-binding tag
 * and calls invalidateAll(). Only dirtyFlags is tracked, always under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.MarqueeTextView;
import com.dalsalor.game_component.R;

public final class OrderItemBinding extends OrderDetailBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.tv_order_number, 1);
    viewIds.put(R.id.tv_game_name, 2);
    viewIds.put(R.id.iv_status_icon, 3);
    // Slots map to the constructor in reverse: 3 is the icon, 4 the discount view, 2 the game name
    // and 1 the order number; slot 0 is the root.
    viewIds.put(R.id.tv_discount, 4);
  }

  public long dirtyFlags = -1L;

  public OrderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ImageView) bindings[3]), ((GameDiscountView) bindings[4]), ((MarqueeTextView) bindings[2]), ((TextView) bindings[1]));
    ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
    layoutRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * Sets flag 1, then calls requestRebind() after releasing the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written here; only the flags are reset.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // false tells the caller the variable id was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
