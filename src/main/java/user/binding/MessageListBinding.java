/*
 * Binds the message list layout. The public constructor maps the views into five slots, and the
 * private one gives the base class its loading view, refresh layout and list. When an included
 * layout is present in slot 1 it is bound through ViewHelper; then the root is tagged and
 * invalidateAll is called. With no variables, executeBindings only clears dirtyFlags, so
 * hasPendingBindings is true only between an invalidateAll and the next rebind.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;
import common.ViewHelper;

public final class MessageListBinding extends MessageListBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_message, 3);
        viewIdMap.put(R.id.loading_view, 4);

    }

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0, the included layout at slot 1 and mapped slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots hold the refresh layout at 2, the list at 3 and the loading view at 4, but the
        // base constructor takes the loading view first; each view must match its cast.
        super(bindingComponent, root, (LoadingView) bindings[4], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        // binds the included layout, if present
        Object includedView = bindings[1];
        // Slot 1 is not in viewIdMap, so mapBindings fills it only from a tag and it may be null.
        if (includedView != null) {
            ViewHelper.bind((View) includedView);
        }
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        // Puts the binding on the root's keyed tag for DataBindingUtil.getBinding, then schedules
        // the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; only 1 is used.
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
            // There are no bound expressions, so this only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
