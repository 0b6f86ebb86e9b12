/*
 * Binds a withdrawal sign panel to WithdrawSignBaseBinding and keeps a pending-rebind flag. The
 * panel has an icon, a text, tips, a button and a Group. Five ids fill slots 1 to 5 and all five
 * pass to the parent. The root's plain tag is then cleared, and the binding is stored on the root
 * and marked dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class WithdrawSignBinding extends WithdrawSignBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.iv_withdraw_sign, 1);
        viewIdMap.put(R.id.tv_withdraw_sign, 2);
        viewIdMap.put(R.id.tv_withdraw_sign_tips, 3);
        viewIdMap.put(R.id.btn_withdraw_sign, 4);
        viewIdMap.put(R.id.group_withdraw_sign, 5);
    }

    public WithdrawSignBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WithdrawSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first from slot 4, then the group from 5, then the icon from 1, the
        // text from 2 and the tips from 3.
        super(bindingComponent, root,
                (TextView) bindings[4],
                (Group) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing only clears the pending flag.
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
        requestRebind();
    }
}
