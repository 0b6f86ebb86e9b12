/*
 * Abstract data-binding base holding a LoadingView and a RecyclerView for subclasses such as
 * RecyclerLoadingBinding. It passes zero observed fields to ViewDataBinding, accepts no variables
 * and reports no field changes.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class LoadingRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    public LoadingRecyclerBaseBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView
    ) {
        // Zero observed local fields, so onFieldChange below never has a field to handle.
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
