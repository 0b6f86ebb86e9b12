/*
 * Binds a message list item to MessageItemBaseBinding: an avatar, a title, a time, content and a
 * red-dot view. It keeps a pending-rebind flag. The constructor pair maps the five ids into slots
 * 1 to 5 and passes four up by type. It then clears the root's plain tag, stores the binding on
 * the root and marks it dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.user_component.R;

public final class MessageItemBinding extends MessageItemBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.tv_content, 4);
        viewIdMap.put(R.id.view_red_dot, 5);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run avatar, content, time, title, so the slots go 1, 4, 3, 2. Swapping
        // two TextView slots would not fail a cast but would wire the wrong text.
        super(bindingComponent, root,
                (RoundImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Views without a field are still cast to their layout type.
        View redDot = (View) bindings[5];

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
        // Schedules executeBindings, and until that runs hasPendingBindings returns true.
        requestRebind();
    }
}
