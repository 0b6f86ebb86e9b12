/*
 * Holds the views of one home banner game page: a root FrameLayout, the cover image, a BlurView,
 * and on it the name, discount and tag views. Static inflate and bind methods create bindings for
 * item_home_banner_game through the default data binding component. Subclasses pass the six views
 * to the constructor, which stores them as given and forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import eightbitlab.com.blurview.BlurView;

/**
 * A banner page of one game: its cover, and over it a blurred strip with the name, discount and tags.
 */
public abstract class BlurGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView gameCover;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final GameNameTextView gameName;
    @NonNull
    public final GameDiscountView viewDiscount;
    @NonNull
    public final LabelsView labelTags;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass shown here
     * passes 0.
     */
    protected BlurGameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, AppCompatImageView gameCover, BlurView blurView, GameNameTextView gameName, GameDiscountView viewDiscount, LabelsView labelTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gameCover = gameCover;
        this.blurView = blurView;
        this.gameName = gameName;
        this.viewDiscount = viewDiscount;
        this.labelTags = labelTags;
    }

    @NonNull
    public static BlurGameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. Either way, the runtime
        // chooses the concrete class for the layout id and the result is cast to this base type.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_banner_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlurGameBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_banner_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_banner_game (the one already made for it, if any). */
    public static BlurGameBaseBinding bind(@NonNull View view) {
        return (BlurGameBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_banner_game);
    }
}
