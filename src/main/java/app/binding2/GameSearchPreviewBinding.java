/*
 * Declares the views of the search preview page for a data binding class; the library's generated
 * subclass supplies the concrete binding. The page has four sections: hot keywords, history
 * keywords, recently played games and recommendations. Each section is paired with a Group, so its
 * views can be shown or hidden together. The sections sit inside a refreshable content area that
 * also has a loading view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Views of the game search preview page (fragment_game_search_preview): hot and history keywords, recent games and recommendations. */
public abstract class GameSearchPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchRecommend;

    @NonNull
    public final RecyclerView rvRecentPlay;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final LabelsView labelsSearchHot;

    @NonNull
    public final LabelsView labelsSearchHistory;

    @NonNull
    public final Group groupSearchRecommend;

    @NonNull
    public final Group groupRecentPlay;

    @NonNull
    public final Group groupSearchHot;

    @NonNull
    public final Group groupSearchHistory;

    /**
     * The 0 passed up is the count of observable local fields, so this binding registers no fields
     * to watch.
     */
    protected GameSearchPreviewBinding(Object bindingComponent, View root, RecyclerView rvSearchRecommend, RecyclerView rvRecentPlay, SwipeRefreshLayout refreshLayout, ConstraintLayout layoutContent, LoadingView loadingView, LabelsView labelsSearchHot, LabelsView labelsSearchHistory, Group groupSearchRecommend, Group groupRecentPlay, Group groupSearchHot, Group groupSearchHistory) {
        super(bindingComponent, root, 0);
        this.rvSearchRecommend = rvSearchRecommend;
        this.rvRecentPlay = rvRecentPlay;
        this.refreshLayout = refreshLayout;
        this.layoutContent = layoutContent;
        this.loadingView = loadingView;
        this.labelsSearchHot = labelsSearchHot;
        this.labelsSearchHistory = labelsSearchHistory;
        this.groupSearchRecommend = groupSearchRecommend;
        this.groupRecentPlay = groupRecentPlay;
        this.groupSearchHot = groupSearchHot;
        this.groupSearchHistory = groupSearchHistory;
    }

    /**
     * Inflates fragment_game_search_preview through the data binding library, which picks the
     * generated subclass for that layout. attachToRoot decides whether the view is added to root,
     * and a null root gives no parent layout params.
     */
    @NonNull
    public static GameSearchPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.fragment_game_search_preview, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
