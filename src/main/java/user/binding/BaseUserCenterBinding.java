/*
 * Holds the views of the user-center page, including the bindings of three included layouts, so
 * page code can reach nested views through includeUserInfo, includeMemberLevel and includeToolbar.
 * The constructor only stores references. With no variables and no observed fields, this class
 * binds and rebinds nothing.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dalsalor.user_component.ui.widgets.CoordinateNestScrollView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the user-center page, with its three included layouts (user info, member level, toolbar).
 */
public abstract class BaseUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutUserHeader;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final FrameLayout layoutTabBackground;

    /**
     * This is a nested binding rather than a view: its own fields give the views inside the
     * included user-info layout.
     */
    @NonNull
    public final UserInfoBaseBinding includeUserInfo;

    @NonNull
    public final LayoutUserMemberLevelBinding includeMemberLevel;

    @NonNull
    public final ToolbarBaseBinding includeToolbar;

    /**
     * Custom scroll container from the user component's widgets, typed as that class so its own
     * methods can be reached without a cast.
     */
    @NonNull
    public final CoordinateNestScrollView nestScrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout viewStatusBar;

    protected BaseUserCenterBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout layoutUserHeader, @NonNull ImageView ivBackground, @NonNull FrameLayout layoutTabBackground, @NonNull UserInfoBaseBinding includeUserInfo, @NonNull LayoutUserMemberLevelBinding includeMemberLevel, @NonNull ToolbarBaseBinding includeToolbar, @NonNull CoordinateNestScrollView nestScrollView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FrameLayout viewStatusBar) {
        // Declares zero local observable fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.layoutUserHeader = layoutUserHeader;
        this.ivBackground = ivBackground;
        this.layoutTabBackground = layoutTabBackground;
        this.includeUserInfo = includeUserInfo;
        this.includeMemberLevel = includeMemberLevel;
        this.includeToolbar = includeToolbar;
        this.nestScrollView = nestScrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so every change report is ignored and false is returned.
        return false;
    }
}
