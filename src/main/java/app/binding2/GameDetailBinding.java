package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.widgets.CustomCollapsingToolbarLayout;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.game_component.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the game detail screen (activity_game_detail). The toolbar and header are bound by
 * GameDetailBindingImpl; the sections inside the header (game info, welfare, banner colours, the
 * guide tip) and the download bar are looked up in the root.
 */
public abstract class GameDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomCollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final GameDetailHeaderBinding layoutHeader;

    @NonNull
    public final GameDetailToolbarBinding layoutToolbar;

    /** The same toolbar, under the name the scroll listener uses. */
    @NonNull
    public final GameDetailToolbarBinding gameDetailToolbarBinding;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /** The download bar at the bottom. */
    public final View footer;

    /** The game's name, cover, discount and tags. */
    public final ViewBinding layoutGameInfo;

    /** The welfare, voucher and gift counts. */
    public final ViewBinding welfareBinding;

    /** The banner's carousel, on whose queue the first-visit guide is posted. */
    public final View bannerView;

    public final BannerColorLayout bannerColorLayout;

    /** The tip over the header shown while the user's month card has expired. */
    public final HeaderHelper headerHelper;

    public GameDetailBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
            CustomCollapsingToolbarLayout collapsingToolbarLayout, GameDetailHeaderBinding layoutHeader,
            GameDetailToolbarBinding layoutToolbar, LoadingView loadingView, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.layoutHeader = layoutHeader;
        this.layoutToolbar = layoutToolbar;
        this.gameDetailToolbarBinding = layoutToolbar;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.footer = root.findViewById(R.id.layout_footer);
        View gameInfo = root.findViewById(R.id.layout_game_info);
        this.layoutGameInfo = () -> gameInfo;
        View welfare = root.findViewById(R.id.layout_game_welfare);
        this.welfareBinding = () -> welfare;
        this.bannerView = root.findViewById(R.id.rv_banner);
        this.bannerColorLayout = new BannerColorLayout(root.findViewById(R.id.primary_background),
                root.findViewById(R.id.secondary_background));
        this.headerHelper = new HeaderHelper(root.findViewById(R.id.tv_header_tips));
    }

    /** The two layers behind the banner, tinted with the banner's colour. */
    public static final class BannerColorLayout {
        public final View primaryBackground;
        public final View secondaryBackground;

        BannerColorLayout(View primaryBackground, View secondaryBackground) {
            this.primaryBackground = primaryBackground;
            this.secondaryBackground = secondaryBackground;
        }
    }

    /** Shows or hides the header tip. */
    public static final class HeaderHelper {
        private final View tip;

        HeaderHelper(View tip) {
            this.tip = tip;
        }

        public void show() {
            tip.setVisibility(View.VISIBLE);
        }

        public void hide() {
            tip.setVisibility(View.GONE);
        }
    }
}
