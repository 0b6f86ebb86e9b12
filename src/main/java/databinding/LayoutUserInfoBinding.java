/*
 * Wraps the root of the included user info layout and looks up each child by id once, when bind
 * runs the constructor. It holds nothing beyond those view references. findViewById returns null
 * for an id that is absent from the layout, and that null is stored as it is.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.user_component.R;

/**
 * Binding of layout_user_info.xml as the My tab includes it: avatar, names and badges of the user.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View viewUserInfoArea;

    @NonNull
    public final ImageView ivBadgeMonthCard;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarFrame;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRealName;

    /**
     * The login and not-login groups let the caller switch the whole area between the two states
     * by setting each group's visibility.
     */
    @NonNull
    public final Group groupUserInfoLogin;

    @NonNull
    public final Group groupUserInfoNotLogin;

    @NonNull
    public final ImageView ivBadgeMemberLevel;

    @NonNull
    public final View anchorBadge;

    private LayoutUserInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Lookups search only inside this include's root, so the same ids used elsewhere on the
        // screen do not clash.
        this.viewUserInfoArea = rootView.findViewById(R.id.view_user_info_area);
        this.ivBadgeMonthCard = rootView.findViewById(R.id.iv_badge_month_card);
        this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
        this.ivAvatarFrame = rootView.findViewById(R.id.iv_avatar_frame);
        this.tvNickname = rootView.findViewById(R.id.tv_nickname);
        this.tvRealName = rootView.findViewById(R.id.tv_real_name);
        this.groupUserInfoLogin = rootView.findViewById(R.id.group_user_info_login);
        this.groupUserInfoNotLogin = rootView.findViewById(R.id.group_user_info_not_login);
        this.ivBadgeMemberLevel = rootView.findViewById(R.id.iv_badge_member_level);
        this.anchorBadge = rootView.findViewById(R.id.anchor_badge);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * bind makes a new binding on each call; the constructor does all the lookups again.
     */
    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View view) {
        return new LayoutUserInfoBinding(view);
    }
}
