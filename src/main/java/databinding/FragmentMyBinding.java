/*
 * Binds the My tab's views by looking each one up by id once in the constructor. The three
 * included layouts get their own bindings, and the root is tagged so the data-binding runtime can
 * find this binding again. There are no variables or observed fields, so every override below
 * reports nothing pending and does nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.user_component.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_my.xml (the My tab): the scrolling header with its three included layouts (toolbar, user info,
 * member level) and the tabs with their pager. The layout declares no variables.
 */
public class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final View viewTitleBar;

    @NonNull
    public final View viewHeaderBackground;

    @NonNull
    public final ImageView ivMemberBackground;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LayoutUserToolbarBinding layoutUserToolbar;

    @NonNull
    public final LayoutUserInfoBinding layoutUserInfo;

    @NonNull
    public final LayoutUserMemberLevelBinding layoutUserMemberLevel;

    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are observed, which matches onFieldChange below always returning
        // false.
        super(bindingComponent, root, 0);
        layoutRoot = root.findViewById(R.id.layout_root);
        viewTitleBar = root.findViewById(R.id.view_title_bar);
        viewHeaderBackground = root.findViewById(R.id.view_header_background);
        ivMemberBackground = root.findViewById(R.id.iv_member_background);
        scrollView = root.findViewById(R.id.scroll_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // Each included layout is bound from the include's root view, so its children are searched
        // only inside that include.
        layoutUserToolbar = LayoutUserToolbarBinding.bind(root.findViewById(R.id.layout_user_toolbar));
        layoutUserInfo = LayoutUserInfoBinding.bind(root.findViewById(R.id.layout_user_info));
        layoutUserMemberLevel = LayoutUserMemberLevelBinding.bind(root.findViewById(R.id.layout_user_member_level));
        // The root's plain tag is cleared first, then the binding is stored under the dataBinding
        // id, where the runtime's getBinding reads it back.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Returns false for every id, which tells the caller that the layout has no variable with that
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
