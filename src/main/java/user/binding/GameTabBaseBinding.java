/*
 * Keeps the my-games tab page's views for page code: backgrounds, the tab strip, the pager and
 * four numbered FrameLayouts. The concrete binding supplies every view. There are no variables and
 * no observed fields, so this class binds nothing.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the my-games tab page: the header and page backgrounds, the tabs, the pager and the four tab backgrounds.
 */
public abstract class GameTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final FrameLayout headerBackground;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Numbered 1 to 4 in constructor order; the layout and the code using it decide which tab each
     * one backs.
     */
    @NonNull
    public final FrameLayout layout1;

    @NonNull
    public final FrameLayout layout2;

    @NonNull
    public final FrameLayout layout3;

    @NonNull
    public final FrameLayout layout4;

    protected GameTabBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull FrameLayout background, @NonNull FrameLayout headerBackground, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3, @NonNull FrameLayout layout4) {
        // No local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.background = background;
        this.headerBackground = headerBackground;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never handled, since none are observed.
        return false;
    }
}
