/*
 * Abstract binding that stores a tab row and a pager handed in by its subclass, and declines all
 * variables and field changes.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Base binding of a tab row over a pager (fragment_classify_test_open). It has no variables. */
public abstract class TabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected TabPagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // Zero observable fields, matching the constant false of onFieldChange.
        super(bindingComponent, root, 0);
        // Stored as given; the subclass finds these views.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id, because the layout declares no variables.
        return false;
    }
}
