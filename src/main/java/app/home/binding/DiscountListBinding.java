/*
 * Abstract data-binding base for the item_home_card_discount_game layout. It holds a group, a
 * countdown view, a frame container and a recycler view. Static inflate and bind go through the
 * library with the default component, and two getters expose two of the fields under names taken
 * from their view ids.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.home_component.ui.widget.DiscountCountDownView;

public abstract class DiscountListBinding extends ViewDataBinding {
    /**
     * This is assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final Group group;
    public final DiscountCountDownView countDownView;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order (group, frame, recycler view, countdown) differs from the field order,
     * so a subclass must pass the views in this order and not in declaration order.
     */
    public DiscountListBinding(Object _bindingComponent, View _root,
                               Group group, FrameLayout frameContainer, RecyclerView recyclerView, DiscountCountDownView countDownView) {
        // This binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.group = group;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.countDownView = countDownView;
    }

    @NonNull
    public static DiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot behave as they do in LayoutInflater, and the binding for the
        // inflated root is returned.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_discount_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is inflated detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_discount_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_discount_game (the one already made for it, if any). */
    public static DiscountListBinding bind(@NonNull View view) {
        return (DiscountListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_discount_game);
    }

    /** recyclerView under the name of its id. */
    public RecyclerView getRvGame() {
        return recyclerView;
    }

    /** group under the name of its id. */
    public Group getGroupMore() {
        return group;
    }
}
