/*
 * View-binding holder for the welfare header. Its bind method requires seven children of an
 * inflated view, checked in a fixed order, and keeps only the view group and the
 * layout_welfare_header FrameLayout. If any lookup returns null, the remaining lookups are skipped
 * and a NullPointerException names the missing id's resource.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;

public final class WelfareHeaderBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout container;

    public WelfareHeaderBinding(
            @NonNull Group group,
            @NonNull FrameLayout container
    ) {
        this.group = group;
        this.container = container;
    }

    @NonNull
    public static WelfareHeaderBinding bind(@NonNull View view) {
        // Holds the id of the current lookup so the exception can report it.
        int id;
        // The block ends either in the return, once all seven views are non-null, or in a break to
        // the throw below. Example: a null for tv_welfare_apply_record leaves id at that value
        // after five successful lookups, and the header title lookup is skipped.
        missingId: {
            id = R.id.divider_welfare;
            FrameLayout dividerWelfare = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (dividerWelfare == null) {
                break missingId;
            }

            id = R.id.group_game_welfare_header;
            Group group = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_welfare_arrow;
            ImageView welfareArrow = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (welfareArrow == null) {
                break missingId;
            }

            id = R.id.iv_welfare_header_icon;
            ImageView headerIcon = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.layout_welfare_header;
            FrameLayout container = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_welfare_apply_record;
            TextView applyRecord = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (applyRecord == null) {
                break missingId;
            }

            id = R.id.tv_welfare_header_title;
            TextView headerTitle = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (headerTitle == null) {
                break missingId;
            }

            return new WelfareHeaderBinding(
                    group,
                    container
            );
        }
        // getResourceName turns the id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
