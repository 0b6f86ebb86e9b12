/*
 * Concrete binding for the record list screen: a ConstraintLayout root holding an included layout
 * plus a refresh layout, a record RecyclerView and a LoadingView, the last three passed to
 * RefreshListBaseBinding. Construction walks the tree once and hands the included view, when it
 * exists, to ViewHelper.setupView. It then registers the binding on the root and schedules a first
 * bind.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

import common.ViewHelper;

public final class RecordListBinding extends RefreshListBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Mapped slots start at 2 because slot 0 is the root and slot 1 is taken by the included
        // layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_record, 3);
        viewIdMap.put(R.id.loading_view, 4);
    }

    public long mDirtyFlags;

    public RecordListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 holds the root, the included layout, then slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the loading view first, so slot 4 comes before slots 2 and 3.
        super(bindingComponent, root,
                (LoadingView) bindings[4],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        mDirtyFlags = -1;

        // Binds the included layout, if present.
        Object includedView = bindings[1];
        // Skipped when mapBindings left slot 1 null.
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
