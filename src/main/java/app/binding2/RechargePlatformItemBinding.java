/*
 * Declares the views of one platform row in the recharge dialog for the data binding library.
 * These are the platform's icon, name and tag, the game name, an explanation text, a recharge
 * button and two blur views. The VIP discount part is not a view but a nested binding, so its own
 * views are reached through layoutVipDiscount.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.databinding.VipDiscountBindingBase;
import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import eightbitlab.com.blurview.BlurView;

/**
 * Views of one platform row of the game recharge dialog (item_game_rechare_platform).
 */
public abstract class RechargePlatformItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPlatformIcon;

    @NonNull
    public final BlurClipLayout blurHelper;

    @NonNull
    public final QuadrilateralLayout layoutPlatformTag;

    /**
     * Typed as a binding, not a View, so code reaches the discount views through its fields.
     */
    @NonNull
    public final VipDiscountBindingBase layoutVipDiscount;

    @NonNull
    public final GameNameTextView gameNameView;

    @NonNull
    public final AppCompatTextView platformName;

    @NonNull
    public final TextView explainsView;

    @NonNull
    public final TextView rechargeButton;

    @NonNull
    public final BlurView blurView;

    /**
     * Stores each argument as given. Every argument is marked non-null, and 0 tells the base class
     * there are no observable fields.
     */
    protected RechargePlatformItemBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull AppCompatImageView ivPlatformIcon, @NonNull BlurClipLayout blurHelper, @NonNull QuadrilateralLayout layoutPlatformTag, @NonNull VipDiscountBindingBase layoutVipDiscount, @NonNull GameNameTextView gameNameView, @NonNull AppCompatTextView platformName, @NonNull TextView explainsView, @NonNull TextView rechargeButton, @NonNull BlurView blurView) {
        super(bindingComponent, root, 0);
        this.ivPlatformIcon = ivPlatformIcon;
        this.blurHelper = blurHelper;
        this.layoutPlatformTag = layoutPlatformTag;
        this.layoutVipDiscount = layoutVipDiscount;
        this.gameNameView = gameNameView;
        this.platformName = platformName;
        this.explainsView = explainsView;
        this.rechargeButton = rechargeButton;
        this.blurView = blurView;
    }

    /**
     * Inflates item_game_rechare_platform, spelled as the layout resource is named, with the
     * default binding component. The library returns the generated subclass for that layout.
     */
    @NonNull
    public static RechargePlatformItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_rechare_platform, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
