/*
 * Declares the cover, name, discount and tag views of one recommended-game row, plus a separate
 * click area. Looking up these views is left to the generated subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Views of one recommended-game row of the game information page (item_game_info_recommend). */
public abstract class ItemGameInfoRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameCover;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGameTag;

    @NonNull
    public final View clickArea;

    /**
     * Fields are assigned in parameter order, and 0 tells the base class there are no observable
     * fields to watch.
     */
    protected ItemGameInfoRecommendBinding(Object bindingComponent, View root, ImageView ivGameCover, TextView tvGameName, TextView tvDiscount, TextView tvGameTag, View clickArea) {
        super(bindingComponent, root, 0);
        this.ivGameCover = ivGameCover;
        this.tvGameName = tvGameName;
        this.tvDiscount = tvDiscount;
        this.tvGameTag = tvGameTag;
        this.clickArea = clickArea;
    }

    /**
     * Inflates item_game_info_recommend through the data binding library, which returns its
     * generated subclass for that layout. A null root is allowed.
     */
    @NonNull
    public static ItemGameInfoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_info_recommend, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
