/*
 * Abstract data-binding base for the layout_home_card_title layout. It holds a root layout, a
 * content row and a title text. Its static inflate and bind methods use the default component, and
 * two getters expose fields under names taken from their view ids.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public SectionHeaderBaseBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout rootLayout, LinearLayout contentLayout, TextView titleText) {
        // The 0 means this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static SectionHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated into the optional parent, and it is attached only if attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.layout_home_card_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root is detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.layout_home_card_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from layout_home_card_title (the one already made for it, if any). */
    public static SectionHeaderBaseBinding bind(@NonNull View view) {
        return (SectionHeaderBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.layout_home_card_title);
    }

    /** titleText under the name of its id. */
    public TextView getTvTitle() {
        return titleText;
    }

    /** contentLayout under the name of its id. */
    public LinearLayout getLlMore() {
        return contentLayout;
    }
}
