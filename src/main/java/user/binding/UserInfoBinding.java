/*
 * Concrete binding for the user info header, which covers both a logged-in and a not-logged-in
 * view group. One tree walk fills a thirteen-slot array, ten of its views go to
 * UserInfoBaseBinding, and the binding then registers itself on the root and schedules a first
 * bind. Since nothing is bound by expression, a rebind only resets the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.user_component.R;

public final class UserInfoBinding extends UserInfoBaseBinding {

    /**
     * Slots 1 to 12 hold the avatar, name, badge, arrow and group views; the root ConstraintLayout
     * is slot 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_user_avatar, 1);
        viewIdMap.put(R.id.iv_avatar_frame, 2);
        viewIdMap.put(R.id.tv_login_tips, 3);
        viewIdMap.put(R.id.tv_user_name, 4);
        viewIdMap.put(R.id.tv_real_name, 5);
        viewIdMap.put(R.id.anchor_badge, 6);
        viewIdMap.put(R.id.iv_badge_member_level, 7);
        viewIdMap.put(R.id.iv_badge_month_card, 8);
        viewIdMap.put(R.id.tv_info_page, 9);
        viewIdMap.put(R.id.iv_arrow, 10);
        viewIdMap.put(R.id.group_user_info_login, 11);
        viewIdMap.put(R.id.group_user_info_not_login, 12);
    }

    public long mDirtyFlags;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 13 covers root slot 0 plus the twelve mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the badge anchor Space from 6,
        // the two login groups from 11 and 12, images from 2, 7 and 8, the avatar from 1, the root
        // from 0, then texts from 5 and 4.
        super(bindingComponent, root,
                (Space) bindings[6],
                (Group) bindings[11],
                (Group) bindings[12],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (RoundImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag from -1 to 1 and requests a rebind, which clears it to 0.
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
