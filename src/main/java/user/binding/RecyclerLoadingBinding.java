/*
 * Concrete binding for a ConstraintLayout holding an included layout, a RecyclerView and a
 * LoadingView; the last two go to LoadingRecyclerBaseBinding. Construction walks the tree once
 * into a four-slot array, passes any included view to ViewHelper.setupView, registers the binding
 * on the root and schedules a first bind. After that, hasPendingBindings stays true until
 * executeBindings clears the flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

import common.ViewHelper;

public final class RecyclerLoadingBinding extends LoadingRecyclerBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These are slots 2 and 3; slot 0 is the root and slot 1 is the included layout.
        viewIdMap.put(R.id.rv, 2);
        viewIdMap.put(R.id.loading_view, 3);
    }

    public long mDirtyFlags;

    public RecyclerLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the loading view first, so slot 3 comes before slot 2.
        super(bindingComponent, root,
                (LoadingView) bindings[3],
                (RecyclerView) bindings[2]);
        mDirtyFlags = -1;

        // Binds the included layout, if present.
        Object includedView = bindings[1];
        // Skipped when slot 1 is null.
        if (includedView != null) ViewHelper.setupView((View) includedView);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
