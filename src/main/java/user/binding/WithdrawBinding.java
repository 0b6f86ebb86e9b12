/*
 * Concrete binding for the withdraw form. One tree walk fills a nineteen-slot array, and thirteen
 * of its views (the money and password inputs, back button, tip and type rows, description list
 * and several texts) go to AbstractWithdrawFormBinding. The binding then tags the root with itself
 * and schedules a first bind. The dirty flag starts at -1, becomes 1 in invalidateAll and returns
 * to 0 when executeBindings runs, which binds nothing else.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.user_component.R;

public final class WithdrawBinding extends AbstractWithdrawFormBinding {

    /**
     * Slots 1 to 18 are mapped here; the root ConstraintLayout takes slot 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_title, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_record, 3);
        viewIdMap.put(R.id.ll_withdraw, 4);
        viewIdMap.put(R.id.tv_limit_money, 5);
        viewIdMap.put(R.id.ll_withdraw_type, 6);
        viewIdMap.put(R.id.tv_withdraw_type, 7);
        viewIdMap.put(R.id.ll_select_type, 8);
        viewIdMap.put(R.id.ll_select_bank, 9);
        viewIdMap.put(R.id.tv_arrive_tip, 10);
        viewIdMap.put(R.id.tv_selected_bank, 11);
        viewIdMap.put(R.id.selectbank, 12);
        viewIdMap.put(R.id.tv_add_arrive_type, 13);
        viewIdMap.put(R.id.et_money, 14);
        viewIdMap.put(R.id.et_password, 15);
        viewIdMap.put(R.id.tv_next, 16);
        viewIdMap.put(R.id.ll_withdraw_tip, 17);
        viewIdMap.put(R.id.rv_withdraw_desc, 18);
    }

    public long mDirtyFlags;

    public WithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 19 covers root slot 0 plus the eighteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the edit texts
        // from 14 and 15 first, then the back button from 2, rows from 17 and 6, the list from 18,
        // and texts from 13, 10, 5, 16, 3, 11 and 7.
        super(bindingComponent, root,
                (EditText) bindings[14],
                (EditText) bindings[15],
                (ImageView) bindings[2],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[7]);
        mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now, so hasPendingBindings
        // reports true until then.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
