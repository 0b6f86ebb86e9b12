/*
 * Holds five views of a tab-and-pager screen (loading view, top space, tab bar, header background
 * and ViewPager2), set once by a concrete subclass through the protected constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.widgets.LoadingView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final Space space;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewHeaderBg;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter named view is stored as viewHeaderBg. The 0 passed up means no observable
     * fields are tracked.
     */
    protected HomeTabPagerBaseBinding(Object _bindingComponent, View _root, LoadingView loadingView,
            Space space, TabLayout tabLayout, View view, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.space = space;
        this.tabLayout = tabLayout;
        this.viewHeaderBg = view;
        this.viewPager = viewPager;
    }
}
