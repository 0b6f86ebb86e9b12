/*
 * Binding for the layout used to add a bank card or Alipay withdraw account. The constructor maps
 * twelve ids into slots, passes eleven views to AddEarningsBankCardAliPayBinding, registers itself
 * on the root and requests a rebind. No values are bound, so the dirty flag only signals a pending
 * rebind.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class BindWithdrawAccountBindingImpl extends AddEarningsBankCardAliPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are fixed by these puts; the superclass call below reads the same numbers,
        // so a changed slot must change there too.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.ll_select_bank, 3);
        sViewsWithIds.put(R.id.tv_selected_bank, 4);
        sViewsWithIds.put(R.id.selectbank, 5);
        sViewsWithIds.put(R.id.ll_bank_card, 6);
        sViewsWithIds.put(R.id.bank, 7);
        sViewsWithIds.put(R.id.ll_ali_pay_account, 8);
        sViewsWithIds.put(R.id.et_pay_account, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.tv_alipay_tips, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }

    /**
     * All bits set at first; invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1;

    public BindWithdrawAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root LinearLayout in slot 0 and the twelve ids in 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BindWithdrawAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the order the superclass takes them, e.g. 7 (bank) first and 4
        // (tv_selected_bank) last; slot 5 (selectbank) is mapped but not passed on.
        super(bindingComponent, root, (EditText) bindings[7], (EditText) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[1], (EditText) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from the view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind by marking everything dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending stays true from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is read as pending; 1 is the only value set here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
