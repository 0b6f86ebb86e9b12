/*
 * Groups the views of a voucher item's shared sub-layout behind the ViewBinding interface, with
 * the ConstraintLayout as root. It finds no views itself: the constructor keeps the references it
 * receives and getRoot returns that root.
 */
package user.binding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.common_component.widgets.StageGradientView;

/**
 * Binding of a voucher item's common sub-layout (the include_common block of item_user_voucher):
 * its views are looked up by UserVoucherAdapter and handed to the constructor.
 */
public final class DownloadTaskState implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupAccTip;

  /**
   * Gradient widget from the common component, typed as its own class so its methods can be called
   * without a cast.
   */
  @NonNull
  public final StageGradientView stageGradient;

  @NonNull
  public final TextView tvAccTip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUseTip1;

  @NonNull
  public final TextView tvUseTip2;

  public DownloadTaskState(@NonNull ConstraintLayout rootView, @NonNull Group groupAccTip,
      @NonNull StageGradientView stageGradient, @NonNull TextView tvAccTip, @NonNull TextView tvMessage,
      @NonNull TextView tvUseTip1, @NonNull TextView tvUseTip2) {
    this.rootView = rootView;
    this.groupAccTip = groupAccTip;
    this.stageGradient = stageGradient;
    this.tvAccTip = tvAccTip;
    this.tvMessage = tvMessage;
    this.tvUseTip1 = tvUseTip1;
    this.tvUseTip2 = tvUseTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
