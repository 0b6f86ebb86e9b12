/*
 * View-binding holder for the welfare footer. Its bind method looks up four required children of
 * an inflated view in a fixed order and, when all are present, keeps every one of them in final
 * fields. A null from any lookup stops the chain and throws a NullPointerException naming that
 * view's resource.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;

public final class WelfareFooterBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    public WelfareFooterBinding(
            @NonNull Group group,
            @NonNull ImageView arrowIcon,
            @NonNull FrameLayout container,
            @NonNull TextView title
    ) {
        this.group = group;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static WelfareFooterBinding bind(@NonNull View view) {
        // Updated before each lookup, so the message after the block names whichever id failed.
        int id;
        // Example: if the layout_welfare_footer lookup returns null, the title lookup never runs
        // and the thrown message uses that container's resource name.
        missingId: {
            id = R.id.group_game_welfare_footer;
            Group group = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_welfare_footer_arrow;
            ImageView arrowIcon = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.layout_welfare_footer;
            FrameLayout container = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_welfare_footer_title;
            TextView title = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (title == null) {
                break missingId;
            }

            return new WelfareFooterBinding(
                    group,
                    arrowIcon,
                    container,
                    title
            );
        }
        // Reached only through a break; getResourceName converts the numeric id into its readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
