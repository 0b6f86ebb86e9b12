/*
 * Builds the web view dialog binding from a LinearLayout root, which it keeps as contentLayout,
 * plus three mapped views: webView in slot 1, divider in slot 2 and tv_cancel in slot 3. It then
 * tags the root with itself and asks for a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;

public final class WebViewDialogBindingImpl extends WebViewDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public WebViewDialogBindingImpl(DataBindingComponent incoming, View root) {
        this(incoming, root, mapBindings(incoming, root, 4, null, sViewsWithIds));
    }

    private WebViewDialogBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // The root in slot 0 is passed as contentLayout; argument order follows the base
        // constructor: divider, content layout, cancel, web view.
        super(incoming, root, (View) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3], (BuffX5WebView) bindings[1]);
        // contentLayout is the root, so this clears the root's own layout tag.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
