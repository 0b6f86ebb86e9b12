/*
 * Binds one voucher-history row. bind looks up six child views by id in a fixed order and throws
 * at the first one missing. It then casts each found view to its field type and builds the
 * binding. getRoot returns the root view as given.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.user_component.R;

/**
 * View binding of item_user_voucher_history: one used or expired voucher (amount, state icon,
 * threshold, expiry, the games it covers).
 */
public final class ItemUserVoucherHistoryBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any layout type without a cast.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView tvMoney;
    @NonNull
    public final ImageView tvBecomedue;
    @NonNull
    public final TextView tvConditions;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvAccTip;
    @NonNull
    public final Group groupAccTip;

    private ItemUserVoucherHistoryBinding(@NonNull View rootView, @NonNull AppCompatTextView tvMoney,
            @NonNull ImageView tvBecomedue, @NonNull TextView tvConditions, @NonNull TextView tvTime,
            @NonNull TextView tvAccTip, @NonNull Group groupAccTip) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvBecomedue = tvBecomedue;
        this.tvConditions = tvConditions;
        this.tvTime = tvTime;
        this.tvAccTip = tvAccTip;
        this.groupAccTip = groupAccTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserVoucherHistoryBinding bind(@NonNull View rootView) {
        // Order matters: the casts in the constructor call below read views by index, so views[1]
        // must be the tv_becomedue view cast to ImageView and views[5] the Group.
        int[] ids = {R.id.tv_money, R.id.tv_becomedue, R.id.tv_conditions, R.id.tv_time, R.id.tv_acc_tip,
                R.id.group_acc_tip};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Only the first missing id is reported. For example, if tv_time is absent,
                // lookups 0 to 2 pass and the message names tv_time.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A found view of the wrong type fails here with ClassCastException, not with the
        // missing-view exception.
        return new ItemUserVoucherHistoryBinding(rootView, (AppCompatTextView) views[0], (ImageView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (Group) views[5]);
    }
}
