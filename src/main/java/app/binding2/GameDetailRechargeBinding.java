/*
 * Wraps one recharge-activity image view passed in by the caller; it inflates and looks up nothing
 * itself.
 */
package app.binding2;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The game detail's recharge-activity picture.
 */
public final class GameDetailRechargeBinding {
    public final AppCompatImageView ivRechargeActivity;

    public GameDetailRechargeBinding(AppCompatImageView ivRechargeActivity) {
        this.ivRechargeActivity = ivRechargeActivity;
    }
}
