/*
 * View binding for the gift footer that looks up four child views by id and keeps them in final
 * fields. bind is the only factory: it returns a complete binding or throws naming the first id it
 * could not find.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;
import androidx.viewbinding.ViewBindings;

public final class GiftFooterBinding {
    public final Group groupGiftFooter;
    public final ImageView ivGiftFooterArrow;
    public final FrameLayout layoutGiftFooter;
    public final TextView tvGiftFooterTitle;

    public GiftFooterBinding(Group groupGiftFooter, ImageView ivGiftFooterArrow, FrameLayout layoutGiftFooter, TextView tvGiftFooterTitle) {
        this.groupGiftFooter = groupGiftFooter;
        this.ivGiftFooterArrow = ivGiftFooterArrow;
        this.layoutGiftFooter = layoutGiftFooter;
        this.tvGiftFooterTitle = tvGiftFooterTitle;
    }

    /**
     * Lookups go in a fixed order (group, arrow, frame, title), and the first null stops the
     * search.
     */
    public static GiftFooterBinding bind(View rootView) {
        // id holds the view currently looked up, so the error names the missing one
        int id = R.id.group_game_gift_footer;
        // Each lookup also casts, so a view of another type raises ClassCastException instead of
        // the missing-view error.
        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = R.id.iv_gift_footer_arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.layout_gift_footer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.tv_gift_footer_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // Reached only when all four views were found.
                        return new GiftFooterBinding(group, imageView, frameLayout, textView);
                    }
                }
            }
        }
        // id still holds the failed lookup; e.g. a missing title view gives an error naming
        // tv_gift_footer_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
