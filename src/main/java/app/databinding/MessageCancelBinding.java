/*
 * Binds a CardView-rooted message view to the two text fields of TwoTextBaseBinding. Two ids map
 * into a three-slot array, and both views become fields. The root's tag is cleared and the binding
 * is stored on root before a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public final class MessageCancelBinding extends TwoTextBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_message, 1);
    viewIdsMap.put(R.id.tv_btn_cancel, 2);
  }

  public MessageCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
  }

  private MessageCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is tv_btn_cancel (2) and secondText is tv_message (1), the reverse of slot order.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Returns true from creation until executeBindings runs, since the flag is -1 and then 1 before
   * it is first cleared.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
