/*
 * Base binding for a recharge-tips layout. It keeps a ConstraintLayout Group, which sets
 * visibility for the views it references, plus an instructions icon and text and the platform
 * RecyclerView, all supplied once by the subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRechargeTipsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTips;

  @NonNull
  public final ImageView ivRechargeInstructions;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvRechargeInstructions;

  public AbstractRechargeTipsBinding(Object _bindingComponent, View _root,
      Group groupTips, ImageView ivRechargeInstructions,
      RecyclerView rvPlatform, TextView tvRechargeInstructions) {
    super(_bindingComponent, _root, 0);
    this.groupTips = groupTips;
    this.ivRechargeInstructions = ivRechargeInstructions;
    this.rvPlatform = rvPlatform;
    this.tvRechargeInstructions = tvRechargeInstructions;
  }
}
