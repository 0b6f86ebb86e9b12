/*
 * Concrete binding for the page header layout. It walks the tree into a two-slot array, clears the
 * root's tag, registers itself on the root view and schedules a first bind. No views are passed up
 * to PageHeaderBaseBinding, and executeBindings only resets the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.user_component.R;

public final class PageHeaderBinding extends PageHeaderBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_page_header, 1);
    }

    public long mDirtyFlags;

    public PageHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 holds the root FrameLayout in slot 0 and fl_page_header in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private PageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits are set until invalidateAll narrows the flag to 1; executeBindings later brings
        // it to 0.
        mDirtyFlags = -1;

        ((FrameLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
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
