/*
 * Holds the five text views of the item_welfare_prize_title layout as public final fields, so
 * callers reach them without lookups. A concrete subclass passes in views picked from its mapped
 * view array. The static inflate builds the layout through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChargeGearBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final android.widget.TextView tvChargeGear;
  @NonNull
  public final android.widget.TextView tvChargeTitle;
  @NonNull
  public final android.widget.TextView tvSelectLimit;
  @NonNull
  public final android.widget.TextView tvSelectedCount;
  @NonNull
  public final android.widget.TextView tvTotalCount;

  public AbstractChargeGearBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      android.widget.TextView tvChargeGear, android.widget.TextView tvChargeTitle,
      android.widget.TextView tvSelectLimit, android.widget.TextView tvSelectedCount,
      android.widget.TextView tvTotalCount) {
    // Passes zero as the local field count, the same as LOCAL_FIELD_COUNT, so ViewDataBinding
    // registers no observable fields to listen to.
    super(_bindingComponent, _root, 0);
    this.tvChargeGear = tvChargeGear;
    this.tvChargeTitle = tvChargeTitle;
    this.tvSelectLimit = tvSelectLimit;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTotalCount = tvTotalCount;
  }

  /** Inflates item_welfare_prize_title.xml and binds it. */
  public static AbstractChargeGearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding registered for this layout. When attachToParent is true,
    // the inflated root is also added to parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalsalor.compat_component.R.layout.item_welfare_prize_title, parent, attachToParent);
  }
}
