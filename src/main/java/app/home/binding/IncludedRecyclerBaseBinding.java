/*
 * Gives typed access to the item_home_card_four_game layout: the binding of an included header
 * plus a RecyclerView. Static inflate and bind calls create or fetch the concrete binding through
 * the data binding library. HomeGameListBinding is one subclass, and it fills these fields from
 * its include and id tables.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final SectionHeaderBaseBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected IncludedRecyclerBaseBinding(Object _bindingComponent, View _root,
            SectionHeaderBaseBinding sectionHeaderBaseBinding, RecyclerView recyclerView) {
        // One observable field slot is reserved in the superclass, unlike the bases that pass 0.
        super(_bindingComponent, _root, 1);
        this.includedLayout = sectionHeaderBaseBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static IncludedRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used for every inflate here.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_four_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludedRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_four_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_four_game (the one already made for it, if any). */
    public static IncludedRecyclerBaseBinding bind(@NonNull View view) {
        // Casting assumes the library maps this layout id to a subclass of this type.
        return (IncludedRecyclerBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_four_game);
    }

    /** includedLayout under the name of its id. */
    public SectionHeaderBaseBinding getLayoutTitle() {
        return includedLayout;
    }

    /** recyclerView under the name of its id. */
    public RecyclerView getRvGame() {
        return recyclerView;
    }
}
