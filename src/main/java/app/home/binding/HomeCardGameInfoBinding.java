/*
 * Plain view binding for a game info card, not a data binding. bind() looks up six required
 * children by id and builds the holder, throwing if any of them is missing. The constructor only
 * stores what it receives, and the getters expose some fields under names taken from their view
 * ids.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.home_component.R;

public final class HomeCardGameInfoBinding {
    public final AppCompatImageView gameIcon;
    public final LabelsView labelTags;
    public final TextView classifyTag;
    public final GameNameTextView gameName;
    public final TextView openServer;
    public final GameDiscountView discountView;
    /**
     * This is the view passed to bind(), under which the six children were found.
     */
    public final View rootView;

    /**
     * There are no null checks here, and bind() only calls this after all six lookups succeed.
     */
    public HomeCardGameInfoBinding(View rootView, AppCompatImageView gameIcon,
                                LabelsView labelTags, TextView classifyTag,
                                GameNameTextView gameName, TextView openServer,
                                GameDiscountView discountView) {
        this.rootView = rootView;
        this.gameIcon = gameIcon;
        this.labelTags = labelTags;
        this.classifyTag = classifyTag;
        this.gameName = gameName;
        this.openServer = openServer;
        this.discountView = discountView;
    }

    public static HomeCardGameInfoBinding bind(View rootView) {
        // This holds the id being looked up, so after a failed lookup it still names the view that
        // was missing.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the exception.
        missingId:
        {
            id = R.id.iv_game_icon;
            AppCompatImageView gameIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            // The lookups run in a fixed order, so only the first missing view is reported.
            if (gameIcon == null) {
                break missingId;
            }
            id = R.id.label_tags;
            LabelsView labelTags = (LabelsView) ViewBindings.findChildViewById(rootView, id);
            if (labelTags == null) {
                break missingId;
            }
            id = R.id.tv_classify_tag;
            TextView classifyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (classifyTag == null) {
                break missingId;
            }
            id = R.id.tv_game_name;
            GameNameTextView gameName = (GameNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }
            id = R.id.tv_open_server;
            TextView openServer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openServer == null) {
                break missingId;
            }
            id = R.id.view_discount;
            GameDiscountView discountView = (GameDiscountView) ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }
            // This is reached only when all six lookups found a view.
            return new HomeCardGameInfoBinding(rootView, gameIcon, labelTags, classifyTag,
                    gameName, openServer, discountView);
        }
        // The numeric id becomes its resource name. For example, if the icon is found but
        // label_tags is not, id still holds R.id.label_tags and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the message that names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** gameIcon under the name of its id. */
    public AppCompatImageView getIvGameIcon() {
        return gameIcon;
    }

    /** classifyTag under the name of its id. */
    public TextView getTvClassifyTag() {
        return classifyTag;
    }

    /** openServer under the name of its id. */
    public TextView getTvOpenServer() {
        return openServer;
    }

    /** discountView under the name of its id. */
    public GameDiscountView getViewDiscount() {
        return discountView;
    }

    /** rootView under the name of its id. */
    public View getRoot() {
        return rootView;
    }
}
