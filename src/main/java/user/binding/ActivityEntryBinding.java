package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;

public final class ActivityEntryBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout container;

    public ActivityEntryBinding(
            @NonNull AppCompatImageView iconView,
            @NonNull FrameLayout container
    ) {
        this.iconView = iconView;
        this.container = container;
    }

    @NonNull
    public static ActivityEntryBinding bind(@NonNull View view) {
        // Holds the id being looked up, so the exception after the block can name the one that
        // failed.
        int id;
        // Each lookup breaks out of this labelled block on null, and reaching the return means all
        // seven views were found. Example: if iv_activity_arrow comes back null, id still holds
        // that id, the four later lookups are skipped, and the throw names it.
        missingId: {
            id = R.id.group_activity;
            Group activityGroup = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (activityGroup == null) {
                break missingId;
            }

            id = R.id.iv_activity;
            AppCompatImageView iconView = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.iv_activity_arrow;
            ImageView activityArrow = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (activityArrow == null) {
                break missingId;
            }

            id = R.id.layout_activity;
            FrameLayout activityLayout = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (activityLayout == null) {
                break missingId;
            }

            id = R.id.layout_arrow;
            FrameLayout container = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView activityText = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (activityText == null) {
                break missingId;
            }

            id = R.id.tv_activity_arrow;
            TextView arrowText = ViewBindingUtils.ViewFinder.findRequiredView(id, view);
            if (arrowText == null) {
                break missingId;
            }

            return new ActivityEntryBinding(
                    iconView,
                    container
            );
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
