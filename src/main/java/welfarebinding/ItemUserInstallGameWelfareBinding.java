/*
 * Holds one row's root and five text views that are passed in already found. There is no bind or
 * inflate, so the caller must look up every view and pass each one to the public constructor.
 * getRoot returns the root typed as ConstraintLayout.
 */
package welfarebinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_user_install_game_welfare.xml (one welfare of an installed game); its adapter finds the views
 * and builds it.
 */
public final class ItemUserInstallGameWelfareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAppliedTips;

    @NonNull
    public final TextView tvWelfareDescribe;

    @NonNull
    public final TextView tvWelfareTips;

    @NonNull
    public final TextView tvWelfareTitle;

    /**
     * All five views are TextViews, so swapping arguments compiles but wires the wrong text. Keep
     * this order.
     */
    public ItemUserInstallGameWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvAppliedTips, @NonNull TextView tvWelfareDescribe, @NonNull TextView tvWelfareTips,
            @NonNull TextView tvWelfareTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvAppliedTips = tvAppliedTips;
        this.tvWelfareDescribe = tvWelfareDescribe;
        this.tvWelfareTips = tvWelfareTips;
        this.tvWelfareTitle = tvWelfareTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
