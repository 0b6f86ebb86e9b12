package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.user_component.R;

/**
 * Binds the functions screen. Slot 1 is a bottom layout, slots 2 and 3 are included layouts, and
 * slots 4 to 7 are mapped IDs.
 */
public final class FunctionsBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rv_common_function, 4);
        viewIdMap.put(R.id.rv_other_function, 5);
        viewIdMap.put(R.id.anchor_new_version, 6);
        viewIdMap.put(R.id.tv_new_version_tips, 7);

    }

    public FunctionsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers root slot 0 plus slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FunctionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes commonList, slot 5 otherList and slot 7 the tips text. Slot 6
        // (anchor_new_version) is not passed on.
        super(bindingComponent, root, (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[1]);
        NestedScrollView view = (NestedScrollView) bindings[0];
        view.setTag(null);
        // Slot 1 is dereferenced without a null check, so the layout must always contain it.
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[1];
        bottomLayout.setTag(null);
        // binds the included layouts, if present
        Object incomeBalanceView = bindings[2];
        // The included layouts in slots 2 and 3 may be absent, so each is bound only when
        // non-null.
        if (incomeBalanceView != null) {
            IncomeBalanceBinding.bind((View) incomeBalanceView);
        }
        Object activityEntryView = bindings[3];
        if (activityEntryView != null) {
            ActivityEntryBinding.bind((View) activityEntryView);
        }
        // Registered after the includes are bound.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
