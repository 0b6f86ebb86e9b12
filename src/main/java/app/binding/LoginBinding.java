/*
 * Wraps an inflated login view with direct references to its group, image and text children. bind
 * looks each child up by resource id under the given root. It either returns a filled binding or
 * fails, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.R;

import androidx.viewbinding.ViewBindings;

/**
 * 登录组件绑定
 */
public final class LoginBinding {
    public final View root;
    public final Group groupLogin;
    public final ImageView ivLogin;
    public TextView tvLogin;

    public LoginBinding(final View root, final Group group, final ImageView ivLogin, final TextView tvLogin) {
        this.root = root;
        this.groupLogin = group;
        this.ivLogin = ivLogin;
        this.tvLogin = tvLogin;
    }

    /**
     * Looks up the children in a fixed order (group, image, text) and stops at the first null.
     * Because id always holds the last id tried, the exception below names exactly the view that
     * was missing.
     */
    public static LoginBinding bind(final View view) {
        int id = R.id.group_login;
        final Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.iv_login;
            final ImageView ivLogin = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogin != null) {
                id = R.id.tv_login;
                final TextView tvLogin = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvLogin != null) {
                    return new LoginBinding(view, group, ivLogin, tvLogin);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
