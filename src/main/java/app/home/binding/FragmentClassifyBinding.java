/*
 * Finds its four views with findViewById once, in the constructor, and never binds anything
 * afterwards. There is no dirty state: hasPendingBindings always returns false, and invalidateAll
 * and executeBindings are empty. titleBar and searchButton are typed only as View.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.home_component.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_classify: the title bar, the tab row, the pager of the classify tabs and the
 * search button. It has no variables.
 */
public class FragmentClassifyBinding extends ViewDataBinding {

    @NonNull
    public final View titleBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final View searchButton;

    public FragmentClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById yields null for an id that is absent from the inflated layout, and each
        // field keeps whatever it returns.
        titleBar = root.findViewById(R.id.title_bar);
        tabLayout = root.findViewById(R.id.tab_layout);
        pager = root.findViewById(R.id.pager);
        searchButton = root.findViewById(R.id.search_button);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Because this is always false, executePendingBindings never calls executeBindings.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
