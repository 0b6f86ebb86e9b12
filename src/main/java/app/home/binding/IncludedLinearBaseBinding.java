/*
 * Gives typed access to the item_home_card_multiple_game layout: a LinearLayout container, an
 * image view, and the binding of an included header. The static inflate and bind calls go through
 * the data binding library with the default component and return a concrete subclass typed as this
 * base. getLayoutTitle and getGameContainer return the same objects as the fields.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLinearBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final SectionHeaderBaseBinding includedLayout;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The LinearLayout parameter named root becomes the container field, which is distinct from
     * _root, the binding's root view. The 1 passed up reserves one observable field slot.
     */
    protected IncludedLinearBaseBinding(Object _bindingComponent, View _root, LinearLayout root,
            AppCompatImageView imageView, SectionHeaderBaseBinding childView) {
        super(_bindingComponent, _root, 1);
        this.linearLayout = root;
        this.icon = imageView;
        this.includedLayout = childView;
    }

    @NonNull
    public static IncludedLinearBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it receives the view only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_multiple_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludedLinearBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_multiple_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_multiple_game (the one already made for it, if any). */
    public static IncludedLinearBaseBinding bind(@NonNull View view) {
        // The cast expects the library to map this layout to a subclass of this type.
        return (IncludedLinearBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_multiple_game);
    }

    /** includedLayout under the name of its id. */
    public SectionHeaderBaseBinding getLayoutTitle() {
        return includedLayout;
    }

    /** linearLayout under the name of its id. */
    public LinearLayout getGameContainer() {
        return linearLayout;
    }
}
