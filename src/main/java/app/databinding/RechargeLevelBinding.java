/*
 * Binds a LinearLayout-rooted recharge row to the four text fields of FourTextBaseBinding, and
 * inflates that row's layout. Four ids map into a five-slot array. The private constructor assigns
 * the views, clears the root's tag, stores the binding on root and then marks it dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public final class RechargeLevelBinding extends FourTextBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_level, 1);
    viewIdsMap.put(R.id.tv_discount, 2);
    viewIdsMap.put(R.id.tv_recharge_money, 3);
    viewIdsMap.put(R.id.tv_pay_money, 4);
  }

  public RechargeLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
  }

  private RechargeLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is tv_discount (2), secondText is tv_level (1), thirdText is tv_pay_money (4) and
    // fourthText is tv_recharge_money (3).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Only the flag changes here, because no variable feeds any view.
      dirtyFlags = 0;
    }
  }

  /** Inflates item_recharge_exclusive_discount, which the common module's mapper binds to this type. */
  public static RechargeLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result of DataBindingUtil.inflate is narrowed here to RechargeLevelBinding. The
    // mapper must create this class for that layout, otherwise a ClassCastException is thrown
    // inside this method.
    return DataBindingUtil.inflate(inflater, R.layout.item_recharge_exclusive_discount, parent, attachToParent);
  }
}
