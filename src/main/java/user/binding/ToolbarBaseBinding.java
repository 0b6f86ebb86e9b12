/*
 * Base data binding for the toolbar. A subclass constructor passes in nine views, which are kept
 * as final fields. With no variables and no observed fields, none of these views changes through
 * binding. Any update to the avatar, name, badge or icons comes from code that reads the fields.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Views of the user-center toolbar.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeIvMessage;

    /**
     * This is a ConstraintLayout Group. Setting its visibility applies to every view it
     * references, so they can all be shown or hidden in one call.
     */
    @NonNull
    public final Group groupToolbarLogin;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RoundImageView ivToolbarUserAvatar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout layoutToolbarUserInfo;

    @NonNull
    public final TextView tvToolbarUserName;

    /**
     * Arguments of the same type can be swapped without a compile error: the two TextViews, and
     * the three ImageViews ivMessage, ivRecharge and ivShare. Callers must keep this order so each
     * view lands in its own field.
     */
    protected ToolbarBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView badgeIvMessage, @NonNull Group groupToolbarLogin, @NonNull ImageView ivMessage, @NonNull ImageView ivRecharge, @NonNull ImageView ivShare, @NonNull RoundImageView ivToolbarUserAvatar, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout layoutToolbarUserInfo, @NonNull TextView tvToolbarUserName) {
        super(bindingComponent, root, 0);
        this.badgeIvMessage = badgeIvMessage;
        this.groupToolbarLogin = groupToolbarLogin;
        this.ivMessage = ivMessage;
        this.ivRecharge = ivRecharge;
        this.ivShare = ivShare;
        this.ivToolbarUserAvatar = ivToolbarUserAvatar;
        this.rootLayout = rootLayout;
        this.layoutToolbarUserInfo = layoutToolbarUserInfo;
        this.tvToolbarUserName = tvToolbarUserName;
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
