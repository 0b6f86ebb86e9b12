/*
 * Binds the included member level layout by finding each child once in the constructor, searching
 * only inside the given root. FragmentMyBinding calls bind with the include's root view.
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
 * Binding of layout_user_member_level.xml as the My tab includes it: member level, card and growth score.
 */
public final class LayoutUserMemberLevelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View layoutContent;

    @NonNull
    public final ImageView ivMemberCard;

    @NonNull
    public final TextView tvMemberScore;

    /**
     * The two groups cover the logged-in and logged-out content, and each is shown or hidden as
     * one unit through its visibility.
     */
    @NonNull
    public final Group groupMemberInfoLogin;

    @NonNull
    public final Group groupMemberInfoNotLogin;

    @NonNull
    public final ImageView ivMemberLevel;

    private LayoutUserMemberLevelBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // None of these lookups is checked for null, so an id missing from the layout leaves null
        // in that field.
        this.layoutContent = rootView.findViewById(R.id.layout_content);
        this.ivMemberCard = rootView.findViewById(R.id.iv_member_card);
        this.tvMemberScore = rootView.findViewById(R.id.tv_member_score);
        this.groupMemberInfoLogin = rootView.findViewById(R.id.group_member_info_login);
        this.groupMemberInfoNotLogin = rootView.findViewById(R.id.group_member_info_not_login);
        this.ivMemberLevel = rootView.findViewById(R.id.iv_member_level);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserMemberLevelBinding bind(@NonNull View view) {
        // Each call builds a new binding and repeats every lookup.
        return new LayoutUserMemberLevelBinding(view);
    }
}
