/*
 * Binding that finds its five views through mapBindings when built and keeps them in final fields;
 * it tracks only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.user_component.R;

/**
 * Binding of activity_withdraw_sign_manager.xml as the module's DataBinderMapperImpl creates it: the two platform rows,
 * their status texts and the divider between them.
 */
public class ActivityWithdrawSignManagerBinding extends FlGroupBindingBase {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 1 to 5 are used, slot 0
     * is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_sing_first, 1);
        sViewsWithIds.put(R.id.tv_sign_first, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ll_sing_second, 4);
        sViewsWithIds.put(R.id.tv_sign_second, 5);
    }

    @NonNull
    public final LinearLayout llSingFirst;
    @NonNull
    public final TextView tvSignFirst;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llSingSecond;
    @NonNull
    public final TextView tvSignSecond;

    private long mDirtyFlags = -1L;

    public ActivityWithdrawSignManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view whose id is in sViewsWithIds at that id's slot
        // of a 6-long array; for example tv_sign_first goes to slot 2 and becomes tvSignFirst.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWithdrawSignManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each slot is cast to its field's type; a view of another type throws ClassCastException,
        // and an id absent from the layout leaves its slot null.
        llSingFirst = (LinearLayout) bindings[1];
        tvSignFirst = (TextView) bindings[2];
        divider = (View) bindings[3];
        llSingSecond = (LinearLayout) bindings[4];
        tvSignSecond = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
