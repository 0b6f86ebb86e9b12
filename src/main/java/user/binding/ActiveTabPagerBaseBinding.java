/*
 * Abstract binding that pairs a TabLayout with a ViewPager2 supplied by a subclass, with no
 * variables and no observed fields.
 */
package user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tab strip and a ViewPager2. Both final fields are set once from constructor arguments.
 */
public abstract class ActiveTabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActiveTabPagerBaseBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since this binding declares no layout variables; set calls are
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
