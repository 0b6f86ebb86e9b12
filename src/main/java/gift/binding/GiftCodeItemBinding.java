/*
 * Data binding for the item_my_gift layout, holding typed references to the views of one gift code
 * list item. inflate passes that layout resource and the default binding component to
 * ViewDataBinding.inflateInternal, which inflates the view tree and returns the concrete binding.
 * Callers then read the public view fields directly.
 */
package gift.binding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public abstract class GiftCodeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final Group fanAccountGroup;
    public final ImageView gameIcon;
    public final ImageView vipIcon;
    public final ConstraintLayout rootLayout;
    public final TextView actionButton;
    public final TextView expireTime;
    public final TextView fanAccount;
    public final GameNameTextView gameName;
    public final TextView giftCode;
    public final TextView giftName;
    public final TextView rechargeGiftTag;

    public GiftCodeItemBinding(Object obj, View view, Group group, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, GameNameTextView gameNameTextView, TextView textView4, TextView textView5, TextView textView6) {
        // The last argument tells ViewDataBinding there are zero observable fields to track, which
        // matches the subclass never reporting a field change.
        super(obj, view, 0);
        this.fanAccountGroup = group;
        this.gameIcon = imageView;
        this.vipIcon = imageView2;
        this.rootLayout = constraintLayout;
        this.actionButton = textView;
        this.expireTime = textView2;
        this.fanAccount = textView3;
        this.gameName = gameNameTextView;
        this.giftCode = textView4;
        this.giftName = textView5;
        this.rechargeGiftTag = textView6;
    }

  @NonNull
  public static GiftCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_my_gift, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
