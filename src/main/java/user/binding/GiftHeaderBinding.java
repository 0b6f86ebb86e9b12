/*
 * View binding for the gift header. bind requires eight child views to exist but keeps only the
 * group, the frame layout and the available-count text. It checks the views one by one in order
 * and throws naming the first id not found.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;
import androidx.viewbinding.ViewBindings;

public final class GiftHeaderBinding {
    public final Group groupGiftHeader;
    public final FrameLayout layoutGiftHeader;
    public final TextView tvGiftAvailable;

    public GiftHeaderBinding(Group groupGiftHeader, FrameLayout layoutGiftHeader, TextView tvGiftAvailable) {
        this.groupGiftHeader = groupGiftHeader;
        this.layoutGiftHeader = layoutGiftHeader;
        this.tvGiftAvailable = tvGiftAvailable;
    }

    /**
     * Every required view is checked in a nested chain, so the first null stops all later lookups.
     */
    public static GiftHeaderBinding bind(View rootView) {
        // id holds the view currently looked up, so the error names the missing one
        int id = R.id.divider_gift;
        // divider_gift is only checked for presence and cast to FrameLayout, not stored.
        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.group_game_gift_header;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
                id = R.id.iv_gift_arrow;
                // The arrow and the header icon are only verified; neither is kept in the binding.
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.iv_gift_header_icon;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.layout_gift_header;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameLayout != null) {
                            id = R.id.tv_gift_apply_record;
                            // tv_gift_apply_record must exist even though no field holds it.
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.tv_gift_available;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.tv_gift_header_title;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        // Of the eight views checked, only group, frameLayout and
                                        // textView reach the binding.
                                        return new GiftHeaderBinding(group, frameLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed; e.g. a missing header icon gives an error naming
        // iv_gift_header_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
