/*
 * Holds the six views of the home page as final fields, set once by the protected constructor from
 * views a concrete subclass has already found. It adds no inflate or bind helpers and declares no
 * variables, so the abstract rebind methods of ViewDataBinding are left to that subclass.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.dalsalor.common_component.widgets.LoadingView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the home page: the scan and search entries, the loading state, the tabs, the pager and the action bar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView etSearch;

    @NonNull
    public final LoadingView stateContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout clActionBar;

    protected FragmentHomeBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView ivScan, @NonNull ImageView etSearch, @NonNull LoadingView stateContainer, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FrameLayout clActionBar) {
        // Passing 0 gives the base class no local observable slots to track.
        super(bindingComponent, root, 0);
        this.ivScan = ivScan;
        this.etSearch = etSearch;
        this.stateContainer = stateContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.clActionBar = clActionBar;
    }
}
