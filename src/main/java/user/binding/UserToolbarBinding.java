/*
 * Binds a user toolbar layout on top of ToolbarBaseBinding. The public constructor maps the tree
 * into nine slots through viewIdMap. The private one passes all nine to the base class, including
 * the root from slot 0, which the base exposes as rootLayout. With no variables, dirtyFlags only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.user_component.R;

public final class UserToolbarBinding extends ToolbarBaseBinding {

    /**
     * Static ID-to-slot map shared by every instance; it covers slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_toolbar_user_avatar, 1);
        viewIdMap.put(R.id.tv_toolbar_user_name, 2);
        viewIdMap.put(R.id.group_toolbar_login, 3);

        viewIdMap.put(R.id.iv_share, 4);
        viewIdMap.put(R.id.iv_message, 5);
        viewIdMap.put(R.id.badge_iv_message, 6);
        viewIdMap.put(R.id.iv_recharge, 7);

        viewIdMap.put(R.id.layout_toolbar_user_info, 8);

    }

    public UserToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and mapped IDs at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private UserToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order: slot 6 comes first
        // and is cast to TextView, and slot 0 appears seventh. Each view must match its cast, or
        // construction throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[6], (Group) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[7], (ImageView) bindings[4], (RoundImageView) bindings[1],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[8], (TextView) bindings[2]);
        // rootLayout exists only after super returns, so the root's marker tag is cleared here
        // through it.
        rootLayout.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) return this binding; invalidateAll
        // then schedules the first rebind.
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
            // There are no bound expressions, so the rebind only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
