package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with an included section header and a recycler.
 */
public abstract class IncludedRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final SectionHeaderBaseBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected IncludedRecyclerBaseBinding(Object _bindingComponent, View _root,
            SectionHeaderBaseBinding sectionHeaderBaseBinding, RecyclerView recyclerView) {
        // Reserves one observed local field slot, where the other bases here pass 0.
        super(_bindingComponent, _root, 1);
        this.includedLayout = sectionHeaderBaseBinding;
        this.recyclerView = recyclerView;
    }
}
