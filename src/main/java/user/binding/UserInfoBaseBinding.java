/*
 * Abstract base that holds ten view references for a user header, each assigned once in the
 * constructor and final after that. A subclass maps the layout and passes the views in. This class
 * accepts no layout variables and observes no fields, so whatever these views show is set on the
 * views themselves. Among them are two ConstraintLayout Groups, which let a whole set of views
 * change visibility in one call.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Views of the user-center header with the user's avatar, names and badges.
 */
public abstract class UserInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final Space anchorBadge;

    /**
     * Setting a Group's visibility applies it to every view the Group references.
     */
    @NonNull
    public final Group groupUserInfoLogin;

    @NonNull
    public final Group groupUserInfoNotLogin;

    @NonNull
    public final ImageView ivAvatarFrame;

    @NonNull
    public final ImageView ivBadgeMemberLevel;

    @NonNull
    public final ImageView ivBadgeMonthCard;

    @NonNull
    public final RoundImageView ivUserAvatar;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvUserName;

    protected UserInfoBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull Space anchorBadge, @NonNull Group groupUserInfoLogin, @NonNull Group groupUserInfoNotLogin, @NonNull ImageView ivAvatarFrame, @NonNull ImageView ivBadgeMemberLevel, @NonNull ImageView ivBadgeMonthCard, @NonNull RoundImageView ivUserAvatar, @NonNull ConstraintLayout layoutUserInfo, @NonNull TextView tvRealName, @NonNull TextView tvUserName) {
        // The 0 tells ViewDataBinding that there are no local fields to observe.
        super(bindingComponent, root, 0);
        this.anchorBadge = anchorBadge;
        this.groupUserInfoLogin = groupUserInfoLogin;
        this.groupUserInfoNotLogin = groupUserInfoNotLogin;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivBadgeMemberLevel = ivBadgeMemberLevel;
        this.ivBadgeMonthCard = ivBadgeMonthCard;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutUserInfo = layoutUserInfo;
        this.tvRealName = tvRealName;
        this.tvUserName = tvUserName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable ID is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
