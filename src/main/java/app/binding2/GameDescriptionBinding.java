/*
 * Looks up the views of an inflated game-description layout by id and keeps the ones callers need
 * in final fields. The static bind method is the only path that builds a full instance. It finds
 * each required child in a fixed order, stops at the first one that is absent, and throws an
 * exception naming that view's resource. Four of the checked views are only tested for presence
 * and never stored, so the layout must contain them even though no field exposes them. The
 * constructor does no checking of its own and only stores what it is given.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.widgets.StageGradientView;
import com.dalsalor.game_component.R;
import androidx.viewbinding.ViewBindings;

public final class GameDescriptionBinding {

    /**
     * The view passed to bind, kept as the binding's root so callers can reach the whole layout
     * through it.
     */
    @NonNull
    public final View root;

    @NonNull
    public final Group groupGameCopyright;
    @NonNull
    public final Group groupGameDescription;
    @NonNull
    public final Group groupGameDescriptionExpand;

    @NonNull
    public final LinearLayout layoutGameCopyright;

    @NonNull
    public final StageGradientView layoutGameDescriptionExpand;

    @NonNull
    public final AppCompatTextView tvGameDescription;

    public GameDescriptionBinding(@NonNull View root, @NonNull Group groupGameCopyright, @NonNull Group groupGameDescription,
                                  @NonNull Group groupGameDescriptionExpand, @NonNull LinearLayout layoutGameCopyright,
                                  @NonNull StageGradientView layoutGameDescriptionExpand,
                                  @NonNull AppCompatTextView tvGameDescription) {
        this.root = root;
        this.groupGameCopyright = groupGameCopyright;
        this.groupGameDescription = groupGameDescription;
        this.groupGameDescriptionExpand = groupGameDescriptionExpand;
        this.layoutGameCopyright = layoutGameCopyright;
        this.layoutGameDescriptionExpand = layoutGameDescriptionExpand;
        this.tvGameDescription = tvGameDescription;
    }

    @NonNull
    public static GameDescriptionBinding bind(@NonNull View view) {
        // The id variable is overwritten before every lookup, so when a lookup fails it still
        // holds the missing id; the error message below relies on that.
        int id = R.id.group_game_copyright;
        // A child that has the right id but a different class makes this cast throw
        // ClassCastException instead of reaching the missing-view message.
        Group groupGameCopyright = (Group) ViewBindings.findChildViewById(view, id);
        if (groupGameCopyright != null) {
            id = R.id.group_game_description;
            Group groupGameDescription = (Group) ViewBindings.findChildViewById(view, id);
            if (groupGameDescription != null) {
                id = R.id.group_game_description_expand;
                Group groupGameDescriptionExpand = (Group) ViewBindings.findChildViewById(view, id);
                if (groupGameDescriptionExpand != null) {
                    id = R.id.iv_game_description_expand;
                    // Only presence is checked here; the image view is not kept.
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.layout_game_copyright;
                        LinearLayout layoutGameCopyright = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutGameCopyright != null) {
                            id = R.id.layout_game_description_expand;
                            StageGradientView layoutGameDescriptionExpand = (StageGradientView) ViewBindings.findChildViewById(view, id);
                            if (layoutGameDescriptionExpand != null) {
                                id = R.id.tv_game_copyright_title;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.tv_game_description;
                                    AppCompatTextView tvGameDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvGameDescription != null) {
                                        id = R.id.tv_game_description_expand;
                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.tv_game_description_title;
                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new GameDescriptionBinding(view, groupGameCopyright, groupGameDescription,
                                                        groupGameDescriptionExpand, layoutGameCopyright,
                                                        layoutGameDescriptionExpand, tvGameDescription);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_game_copyright is absent, id was set to R.id.layout_game_copyright
        // just before its lookup, so getResourceName returns that view's full resource name and
        // the message ends with it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
