/*
 * Binds a withdrawal account form to WithdrawAccountBaseBinding and keeps a pending-rebind flag.
 * The form has name, id, bank and phone entries, a bank picker and a next button. Eleven ids fill
 * slots 1 to 11, with the root in slot 0. Eight typed views go to the parent and three more are
 * cast locally, and the binding is stored on the root and marked dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class WithdrawAccountBinding extends WithdrawAccountBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tv_sign_tip, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.id, 3);
        viewIdMap.put(R.id.ll_select_bank, 4);
        viewIdMap.put(R.id.tv_selected_bank, 5);
        viewIdMap.put(R.id.selectbank, 6);
        viewIdMap.put(R.id.bank, 7);
        viewIdMap.put(R.id.phone, 8);
        viewIdMap.put(R.id.ll_login_phone, 9);
        viewIdMap.put(R.id.tv_login_phone, 10);
        viewIdMap.put(R.id.tv_next, 11);
    }

    public WithdrawAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: eleven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private WithdrawAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is bank 7, id 3, login-phone row 9, name 2, phone 8, login-phone text
        // 10, next 11 and selected bank 5. Five of these are TextView and two are EditText, so a
        // slot mix-up within either type would not fail a cast.
        super(bindingComponent, root,
                (EditText) bindings[7],
                (TextView) bindings[3],
                (LinearLayout) bindings[9],
                (TextView) bindings[2],
                (EditText) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[5]);

        // Views without a field are still cast to their layout type.
        LinearLayout selectBankLayout = (LinearLayout) bindings[4];
        // The cast still checks the view type at slot 6 and throws if it differs.
        LinearLayout selectBank = (LinearLayout) bindings[6];
        TextView signTip = (TextView) bindings[1];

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
        requestRebind();
    }
}
