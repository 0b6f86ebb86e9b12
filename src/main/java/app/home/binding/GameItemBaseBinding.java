/*
 * Holds typed references to six views of the item_home_card_key_game layout, and offers the static
 * calls that inflate or bind that layout through the data binding library. A concrete subclass
 * finds the views and passes them to the protected constructor. Callers then read the views
 * through the public final fields, or through getters that return the same objects under names
 * taken from the view ids.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public abstract class GameItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView classifyTag;
    @NonNull
    public final GameDiscountView discount;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LabelsView labels;
    @NonNull
    public final GameNameTextView gameName;
    @NonNull
    public final TextView openServer;

    /**
     * Views must be passed in this parameter order (icon, labels, classifyTag, gameName,
     * openServer, discount), which differs from the field order. The 0 given to the superclass is
     * its count of tracked observable fields.
     */
    protected GameItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
            LabelsView labels, TextView classifyTag, GameNameTextView gameName,
            TextView openServer, GameDiscountView discount) {
        super(_bindingComponent, _root, 0);
        this.classifyTag = classifyTag;
        this.discount = discount;
        this.icon = icon;
        this.labels = labels;
        this.gameName = gameName;
        this.openServer = openServer;
    }

    @NonNull
    public static GameItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so whatever component was set globally
        // applies. When attachToRoot is false the view is not added to root, and root only
        // supplies its layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_key_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_key_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_key_game (the one already made for it, if any). */
    public static GameItemBaseBinding bind(@NonNull View view) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (GameItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_key_game);
    }

    /** icon under the name of its id. */
    public AppCompatImageView getIvGameIcon() {
        return icon;
    }

    /** labels under the name of its id. */
    public LabelsView getLabelTags() {
        return labels;
    }

    /** classifyTag under the name of its id. */
    public TextView getTvClassifyTag() {
        return classifyTag;
    }

    /** openServer under the name of its id. */
    public TextView getTvOpenServer() {
        return openServer;
    }

    /** discount under the name of its id. */
    public GameDiscountView getViewDiscount() {
        return discount;
    }
}
