/*
 * Abstract binding for the single-game card, exposing its cover image and game-info row as final
 * fields that the subclass constructor sets. The inflate overloads and bind route through
 * ViewDataBinding with item_home_card_single_game, which builds or finds the concrete binding the
 * data-binding mapper has for that layout and returns it typed as this base.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A single-game card: its cover picture and the game row under it.
 */
public abstract class GameCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final View layoutGameInfo;

    protected GameCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cover, View layoutGameInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.layoutGameInfo = layoutGameInfo;
    }

    @NonNull
    public static GameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so any binding adapters set there
        // apply to this card.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_single_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the caller
        // must add the root view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_single_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_single_game (the one already made for it, if any). */
    public static GameCardBaseBinding bind(@NonNull View view) {
        return (GameCardBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_single_game);
    }
}
