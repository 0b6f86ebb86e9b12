/*
 * Binds a web page screen's back image and web view to WebViewBaseBinding and keeps a
 * pending-rebind flag. The views are gathered into four slots and slots 2 and 3 go to the parent.
 * The root's plain tag is then cleared, and the binding is stored on the root and marked dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.user_component.R;

public final class WebViewActivityBinding extends WebViewBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.ll_title, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.webView, 3);
    }

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title layout at 1, the back icon at 2 and the web view at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's imageView receives iv_back from slot 2. The web view cast throws if the
        // layout holds another view type at webView.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (BuffX5WebView) bindings[3]);

        // Views without a field are still cast to their layout type.
        RelativeLayout titleLayout = (RelativeLayout) bindings[1];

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
        // Called from the constructor, and it can be called later to force a full rebind.
        requestRebind();
    }
}
