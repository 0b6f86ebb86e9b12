/*
 * View binding for a welfare card: bind() checks eight children by id in a fixed order and keeps
 * four of them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.widgets.StageGradientView;
import com.dalsalor.game_component.R;
import androidx.viewbinding.ViewBindings;

public final class WelfareCardBinding {

    public final CardView layoutGameWelfareCard;

    public final AppCompatTextView tvWelfareCardContent;

    public final Group groupWelfareContentExpand;

    public final StageGradientView layoutWelfareContentExpand;

    /**
     * Argument order: the expand group, the card, the expand gradient, then the content text.
     */
    public WelfareCardBinding(Group group, CardView cardView, StageGradientView stageGradientView, AppCompatTextView appCompatTextView) {
        // All fields are final, so the view references are fixed once the binding is built.
        this.groupWelfareContentExpand = group;
        this.layoutGameWelfareCard = cardView;
        this.layoutWelfareContentExpand = stageGradientView;
        this.tvWelfareCardContent = appCompatTextView;
    }

    public static WelfareCardBinding bind(View view) {
        // i is reassigned before each lookup, so after a failed lookup it holds the missing id
        // that the exception reports. For example, if the card view is absent, the chain stops
        // with i equal to layout_game_welfare_card, after the group and the three images before it
        // were found.
        int i = R.id.group_welfare_content_expand;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_welfare_card_background;
            // The three ImageViews and the final TextView must exist but are not stored in the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.iv_welfare_card_title;
                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.iv_welfare_content_expand;
                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.layout_game_welfare_card;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView != null) {
                            i = R.id.layout_welfare_content_expand;
                            StageGradientView stageGradientView = (StageGradientView) ViewBindings.findChildViewById(view, i);
                            if (stageGradientView != null) {
                                i = R.id.tv_welfare_card_content;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView != null) {
                                    i = R.id.tv_welfare_content_expand;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        return new WelfareCardBinding(group, cardView, stageGradientView, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns the id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
