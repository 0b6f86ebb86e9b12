/*
 * Binds the web page layout. mapBindings puts the root FrameLayout in slot 0, the web view in slot
 * 1 and the loading view in slot 2, and the private constructor hands the last two to
 * WebViewBaseBinding. It then tags the root with itself and calls invalidateAll. From there the
 * only state is mDirtyFlags, which the overrides set, test and clear under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding extends WebViewBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.web_view, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.loading_view, 2);
    }

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the loading view first, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root
                , (com.dalsalor.common_component.widgets.LoadingView) bindings[2]
                , (com.dalsalor.common_component.widgets.web_view.ControlViewParentWebView) bindings[1]
                );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run, so this overwrites the all-ones start value with
        // 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
