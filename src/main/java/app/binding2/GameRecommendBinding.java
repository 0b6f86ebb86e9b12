/*
 * View binding for a recommended-games block: bind() checks three children by id and keeps two of
 * them, the group and the list.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.game_component.R;
import androidx.viewbinding.ViewBindings;

public final class GameRecommendBinding {

    public final Group groupGameRecommend;

    public final RecyclerView recommendList;

    public GameRecommendBinding(Group group, RecyclerView recyclerView) {
        this.groupGameRecommend = group;
        this.recommendList = recyclerView;
    }

    public static GameRecommendBinding bind(View view) {
        // i always holds the id being checked, so when a lookup fails the exception below names
        // that id. The title TextView must exist but is not stored.
        int i = R.id.group_game_recommend;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.rv_game_recommend;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.tv_game_recommend_title;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    return new GameRecommendBinding(group, recyclerView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
