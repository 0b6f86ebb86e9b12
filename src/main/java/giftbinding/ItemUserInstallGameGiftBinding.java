/*
 * Wraps the views of one installed-game gift row, which the caller has already found, and returns
 * them through the ViewBinding contract.
 */
package giftbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_user_install_game_gift.xml (one gift of an installed game); its adapter finds the views and
 * builds it.
 */
public final class ItemUserInstallGameGiftBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout giftContainer;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvGiftDescribe;

    @NonNull
    public final TextView tvGiftTitle;

    public ItemUserInstallGameGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout giftContainer,
            @NonNull TextView tvAction, @NonNull TextView tvGiftDescribe, @NonNull TextView tvGiftTitle) {
        this.rootView = rootView;
        this.giftContainer = giftContainer;
        this.tvAction = tvAction;
        this.tvGiftDescribe = tvGiftDescribe;
        this.tvGiftTitle = tvGiftTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The return type is narrowed from View, so callers get a ConstraintLayout without
        // casting.
        return rootView;
    }
}
