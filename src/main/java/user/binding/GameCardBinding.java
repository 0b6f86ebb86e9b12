/*
 * Gives named, typed access to the views of a game card layout, found by id under a root view. The
 * static bind method walks a fixed list of ids and requires each view to be present. It passes the
 * views it keeps into the constructor, which only stores them. The included vip discount layout is
 * kept as its own data binding, built from the found included root, not as a plain view. A missing
 * view ends binding with a NullPointerException naming the first absent id.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.VipDiscountBindingBase;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.user_component.R;
import androidx.viewbinding.ViewBindings;

public final class GameCardBinding {
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGameIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGameSource;

  @NonNull
  public final FrameLayout layoutGameInfo;

  /**
   * Data binding of the included discount layout, created in bind from the view found under id
   * layout_vip_discount, not that view itself.
   */
  @NonNull
  public final VipDiscountBindingBase layoutVipDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final GameNameTextView tvGameName;

  @NonNull
  public final TextView tvGameSource;

  @NonNull
  public final TextView tvPlayDirectly;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemovedShelves;

  /**
   * Only assigns the arguments; no lookup or null check happens here, so callers other than bind
   * must pass views that belong to the card.
   */
  public GameCardBinding(@NonNull Group groupDiscount,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivGameIcon,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivGameSource,
      @NonNull FrameLayout layoutGameInfo, @NonNull VipDiscountBindingBase layoutVipDiscount,
      @NonNull TextView tvDiscount,
      @NonNull GameNameTextView tvGameName, @NonNull TextView tvGameSource,
      @NonNull TextView tvPlayDirectly, @NonNull TextView tvRecharge,
      @NonNull TextView tvRemovedShelves) {
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.ivGameSource = ivGameSource;
    this.layoutGameInfo = layoutGameInfo;
    this.layoutVipDiscount = layoutVipDiscount;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvGameSource = tvGameSource;
    this.tvPlayDirectly = tvPlayDirectly;
    this.tvRecharge = tvRecharge;
    this.tvRemovedShelves = tvRemovedShelves;
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block reports the first missing view in this check order; for
    // example, if only tv_recharge is absent, every earlier check passes and the message names
    // tv_recharge.
    missingId: {
      id = R.id.barrier_game_info;
      // The barrier is only required to be present; it is not stored, but its absence still fails
      // the whole bind.
      androidx.constraintlayout.widget.Barrier barrierGameInfo = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierGameInfo == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      // A view found under an id but of another type fails the cast with ClassCastException, not
      // with the missing-view exception.
      androidx.appcompat.widget.AppCompatImageView ivGameIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_source;
      androidx.appcompat.widget.AppCompatImageView ivGameSource = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameSource == null) {
        break missingId;
      }

      id = R.id.layout_game_info;
      FrameLayout layoutGameInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }

      id = R.id.layout_vip_discount;
      // Kept as a plain View because it is the root handed to the data binder mapper below, not a
      // field value.
      View layoutVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipDiscount == null) {
        break missingId;
      }
        int dataBindingIdLayoutVipDiscount = VipDiscountBindingBase.DEFAULT_VALUE;
        DataBinderMapperImpl dataBindingMapperLayoutVipDiscountViewRootId = new DataBinderMapperImpl();
        int bindingLayoutVipDiscountViewRootId = com.dalsalor.common_component.R.layout.layout_vip_discount;
        // Builds the included layout's binding with no binding component, looking up the binder by
        // the common component's layout_vip_discount layout id with the found view as root.
        final VipDiscountBindingBase layoutVipDiscountBinding = (VipDiscountBindingBase) dataBindingMapperLayoutVipDiscountViewRootId.getDataBinder(null, layoutVipDiscount, bindingLayoutVipDiscountViewRootId);

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      // Like the barrier, the discount unit text is required but not kept in a field.
      TextView tvDiscountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      GameNameTextView tvGameName = (GameNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_source;
      TextView tvGameSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameSource == null) {
        break missingId;
      }

      id = R.id.tv_play_directly;
      TextView tvPlayDirectly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDirectly == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_removed_shelves;
      TextView tvRemovedShelves = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemovedShelves == null) {
        break missingId;
      }

      return new GameCardBinding(groupDiscount, ivGameIcon,
          ivGameSource, layoutGameInfo, layoutVipDiscountBinding, tvDiscount,
          tvGameName, tvGameSource, tvPlayDirectly, tvRecharge, tvRemovedShelves);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
