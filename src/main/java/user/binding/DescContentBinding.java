/*
 * Binds a two-text layout's views to TwoTextBaseBinding and keeps a pending-rebind flag, which
 * invalidateAll sets and executeBindings clears.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class DescContentBinding extends TwoTextBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tv_desc, 1);
        viewIdMap.put(R.id.tv_content, 2);
    }

    public DescContentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tv_desc at 1 and tv_content at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DescContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the content text first, so slot 2 (tv_content) becomes contentText and
        // slot 1 (tv_desc) becomes descText.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
