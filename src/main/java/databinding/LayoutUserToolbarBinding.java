/*
 * Wraps an already inflated toolbar view so callers reach its child views as typed fields. bind()
 * is the only way in, and the constructor looks each field up once by id under the given root.
 * Nothing is inflated here and no lookup result is checked, so bind() must receive the root of a
 * view tree that holds every listed id.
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
 * Binding of layout_user_toolbar.xml as the My tab includes it: the toolbar that fades in while the page scrolls.
 */
public final class LayoutUserToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final View viewToolbarUserArea;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final ImageView ivToolbarAvatar;

    @NonNull
    public final TextView tvToolbarNickname;

    @NonNull
    public final TextView badgeIvMessage;

    @NonNull
    public final View viewToolbarBackground;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides that whole set.
     */
    @NonNull
    public final Group groupToolbarLogin;

    /**
     * Each lookup searches only the subtree under rootView and takes the first match in
     * depth-first order, so views with the same id outside this toolbar are never reached.
     */
    private LayoutUserToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivShare = rootView.findViewById(R.id.iv_share);
        this.viewToolbarUserArea = rootView.findViewById(R.id.view_toolbar_user_area);
        this.ivMessage = rootView.findViewById(R.id.iv_message);
        this.ivRecharge = rootView.findViewById(R.id.iv_recharge);
        this.ivToolbarAvatar = rootView.findViewById(R.id.iv_toolbar_avatar);
        this.tvToolbarNickname = rootView.findViewById(R.id.tv_toolbar_nickname);
        this.badgeIvMessage = rootView.findViewById(R.id.badge_iv_message);
        this.viewToolbarBackground = rootView.findViewById(R.id.view_toolbar_background);
        this.groupToolbarLogin = rootView.findViewById(R.id.group_toolbar_login);
    }

    /**
     * Returns the same view that was passed to bind(), so callers can add or remove the whole
     * toolbar through it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new binding on every call; binding one view twice gives two objects that point to
     * the same child views.
     */
    @NonNull
    public static LayoutUserToolbarBinding bind(@NonNull View view) {
        return new LayoutUserToolbarBinding(view);
    }
}
