/*
 * Holds six views of a gift list item, including the root ConstraintLayout as rootLayout. Also
 * offers a static inflate that builds the binding for the item_game_gift layout through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package gift.binding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBaseBinding extends ViewDataBinding {
  public static final int createVersion = 0;
  @NonNull
  public final ImageView vipIcon;

  /**
   * In GiftItemBinding this receives slot 0, the tagged root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView vipRemarkText;

  public GiftItemBaseBinding(Object _bindingComponent, View _root,
      ImageView vipIcon, ConstraintLayout rootLayout, TextView actionText, TextView describeText,
      TextView nameText, AppCompatTextView vipRemarkText) {
    // The 0 means no observable fields are tracked, which matches a subclass whose onFieldChange
    // has no cases.
    super(_bindingComponent, _root, 0);
    this.vipIcon = vipIcon;
    this.rootLayout = rootLayout;
    this.actionText = actionText;
    this.describeText = describeText;
    this.nameText = nameText;
    this.vipRemarkText = vipRemarkText;
  }

  @NonNull
  public static GiftItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_game_gift, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
