/*
 * Binding for the page-footer item that runs mapBindings over two slots but keeps no view, since
 * the superclass constructor takes none. It registers itself on the root, and a rebind only clears
 * the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class PageFooterBindingImpl extends AbstractPageFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fl_page_footer gets slot 1 but is not passed on; only the root's tag is used.
        sViewsWithIds.put(R.id.fl_page_footer, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1;

    public PageFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root FrameLayout and fl_page_footer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so running the bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value this class sets; hasPendingBindings tests for any nonzero
            // value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
