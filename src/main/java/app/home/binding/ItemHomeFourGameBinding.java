/*
 * Abstract binding for one game tile of the four-game card: it holds the tile's views as public
 * final fields and offers static ways to inflate the item layout or to find the binding of an
 * inflated view. Inflation and binding both go through the default component, so the concrete
 * subclass comes from the library's layout mapper.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

/**
 * A game of the four-game card: its cover, name, first tag, open-server time, activity tags and discount.
 */
public abstract class ItemHomeFourGameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView gameCover;
    @NonNull
    public final GameNameTextView gameName;
    @NonNull
    public final TextView tvClassifyTag;
    @NonNull
    public final TextView tvOpenServer;
    @NonNull
    public final LabelsView labelTags;
    @NonNull
    public final GameDiscountView viewDiscount;

    /**
     * The views arrive already found and cast by the concrete subclass, and this class stores them
     * as given.
     */
    protected ItemHomeFourGameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView gameCover, GameNameTextView gameName, TextView tvClassifyTag, TextView tvOpenServer, LabelsView labelTags, GameDiscountView viewDiscount) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.gameCover = gameCover;
        this.gameName = gameName;
        this.tvClassifyTag = tvClassifyTag;
        this.tvOpenServer = tvOpenServer;
        this.labelTags = labelTags;
        this.viewDiscount = viewDiscount;
    }

    /**
     * With attachToRoot true the inflated view is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static ItemHomeFourGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_four_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the view is left
     * unattached.
     */
    @NonNull
    public static ItemHomeFourGameBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_four_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_four_game (the one already made for it, if any). */
    public static ItemHomeFourGameBinding bind(@NonNull View view) {
        return (ItemHomeFourGameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_four_game);
    }
}
