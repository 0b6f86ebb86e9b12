/*
 * Concrete binding for the recharge-info dialog. mapBindings fills ten slots: the FrameLayout root
 * in slot 0 plus the nine ids in viewIds. Four of them go to the base fields, and the content
 * layout, title and tip views are cast into locals. No variables are bound, so only a dirty flag
 * is kept.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class RechargeDialogBindingImpl extends RechargeDialogBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These are the slot indices that the private constructor reads. content_layout sits in
        // slot 1, while the root FrameLayout takes slot 0.
        viewIds.put(R.id.content_layout, 1);
        viewIds.put(R.id.dialog_title_tv, 2);
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.tips_recharge_amount, 4);
        viewIds.put(R.id.tv_recharge_amount, 5);
        viewIds.put(R.id.tips_link_tips, 6);
        viewIds.put(R.id.tips_link_warning, 7);
        viewIds.put(R.id.tv_link, 8);
        viewIds.put(R.id.tv_copy, 9);
    }

    public long dirtyFlags = -1L;

    public RechargeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, one more than the largest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private RechargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 9, 8 and 5 map iv_close, tv_copy, tv_link and tv_recharge_amount to iconView,
        // titleView, infoView and confirmView.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView dialogTitleView = (TextView) bindings[2];
        TextView linkTipsView = (TextView) bindings[6];
        TextView linkWarningView = (TextView) bindings[7];
        TextView rechargeAmountTipsView = (TextView) bindings[4];

        ((FrameLayout) bindings[0]).setTag(null);

        // Needed so DataBindingUtil.getBinding can return this binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // Only clears the flag; no view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
