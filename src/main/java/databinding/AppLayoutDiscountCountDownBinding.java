package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of layout_discount_count_down.xml that DiscountCountDownView fills: days, hours, minutes and
 * seconds. DiscountCountDownView inflates the layout and looks the views up itself.
 */
public final class AppLayoutDiscountCountDownBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSeconds;

  public AppLayoutDiscountCountDownBinding(@NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSeconds) {
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSeconds = tvSeconds;
  }
}
