/*
 * Binding for a record list item that maps five TextViews into slots 1 to 5 and passes them to
 * AbstractRecordItemBinding in that class's order. After storing itself on the root it requests a
 * rebind, which only resets the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class RecordItemBindingImpl extends AbstractRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Put order fixes the slot numbers, so slot 1 is tv_record_title and slot 5 is tv_status.
        sViewsWithIds.put(R.id.tv_record_title, 1);
        sViewsWithIds.put(R.id.tv_record_time, 2);
        sViewsWithIds.put(R.id.tv_record_des, 3);
        sViewsWithIds.put(R.id.tv_earnings_money, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
    }

    /**
     * Initially all bits are set; invalidateAll in the constructor makes it 1.
     */
    public long mDirtyFlags = -1;

    public RecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root ConstraintLayout and five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the superclass signature: 4 (money), 3 (description), 2 (time), 1 (title),
        // 5 (status).
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock keeps the write consistent with hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
