/*
 * Binds the welfare row's three areas, each a layout with its text, to a root view and returns
 * that root from getRoot. The static bind is the only way in: it looks up each child by id and
 * passes all six to the private constructor. If any child is absent, it throws instead.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsalor.game_component.R;

/**
 * The game detail welfare row: the welfare packs, the vouchers' total and the gifts, each with its count.
 */
public final class GameDetailWelfareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final View couponLayout;

  @NonNull
  public final View giftLayout;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final View welfareLayout;

  @NonNull
  public final TextView welfareNumText;

  private GameDetailWelfareBinding(@NonNull View rootView, @NonNull TextView couponAmountText, @NonNull View couponLayout, @NonNull View giftLayout, @NonNull TextView giftNumText, @NonNull View welfareLayout, @NonNull TextView welfareNumText) {
    this.rootView = rootView;
    this.couponAmountText = couponAmountText;
    this.couponLayout = couponLayout;
    this.giftLayout = giftLayout;
    this.giftNumText = giftNumText;
    this.welfareLayout = welfareLayout;
    this.welfareNumText = welfareNumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and keeps the id being tried in id, so the failure path
   * can name it. The first missing view ends the search.
   */
  @NonNull
  public static GameDetailWelfareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Reaching
    // the end of the block therefore means all six views were found.
    missingId: {
      id = R.id.coupon_amount_text;
      TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }
      id = R.id.coupon_layout;
      View couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }
      id = R.id.gift_layout;
      View giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }
      id = R.id.gift_num_text;
      TextView giftNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }
      id = R.id.welfare_layout;
      View welfareLayout = ViewBindings.findChildViewById(rootView, id);
      if (welfareLayout == null) {
        break missingId;
      }
      id = R.id.welfare_num_text;
      TextView welfareNumText = ViewBindings.findChildViewById(rootView, id);
      if (welfareNumText == null) {
        break missingId;
      }
      return new GameDetailWelfareBinding(rootView, couponAmountText, couponLayout, giftLayout, giftNumText, welfareLayout, welfareNumText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing gift count text is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
