/*
 * Finds the three price texts under a LinearLayout root and passes them to the base class, then
 * tags the root with this binding and requests a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class PriceDiscountBindingImpl extends PriceDiscountBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_first_discount, 2);
        sViewsWithIds.put(R.id.tv_second_discount, 3);
    }

    public PriceDiscountBindingImpl(DataBindingComponent incoming, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(incoming, root, mapBindings(incoming, root, 4, null, sViewsWithIds));
    }

    private PriceDiscountBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Table order differs from field order: slot 1 (tv_money) is moneyView, the second
        // argument, while slots 2 and 3 feed firstDiscountView and secondDiscountView.
        super(incoming, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
