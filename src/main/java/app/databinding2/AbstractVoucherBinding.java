/*
 * Holds a RecyclerView and two text views in final fields, set once by a subclass constructor from
 * its mapped views. The constructor passes zero observable fields to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVoucherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVoucher;
  @NonNull
  public final android.widget.TextView tvReceivedConfig;
  @NonNull
  public final android.widget.TextView tvReceivedTips;

  /**
   * The RecyclerView comes first, then the config text and then the tips text, so a subclass must
   * pass its slots in that order.
   */
  public AbstractVoucherBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      androidx.recyclerview.widget.RecyclerView rvVoucher, android.widget.TextView tvReceivedConfig,
      android.widget.TextView tvReceivedTips) {
    super(_bindingComponent, _root, 0);
    this.rvVoucher = rvVoucher;
    this.tvReceivedConfig = tvReceivedConfig;
    this.tvReceivedTips = tvReceivedTips;
  }
}
