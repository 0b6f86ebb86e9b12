/*
 * Binding for the user-center screen that combines seven plain views with three included layouts:
 * toolbar, user info and member level. Each included layout has its own binding, registered as
 * contained so it rebinds with this one. Execute, pending check, invalidate and lifecycle owner
 * all pass through to the three child bindings after handling this binding's own flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.user_component.R;
import com.dalsalor.user_component.ui.widgets.CoordinateNestScrollView;
import com.google.android.material.tabs.TabLayout;

public final class UserCenterFragmentBindingImpl extends BaseUserCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1;

    static {
        // 12 matches the slot count given to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // The view in slot 0 (root) hosts the layout_user_toolbar include, whose binding goes to
        // slot 4.
        includedLayouts.setIncludes(0, new String[]{"layout_user_toolbar"}, new int[]{4}, new int[]{R.layout.layout_user_toolbar});
        // The view in slot 1 hosts two includes: layout_user_info in slot 2 and
        // layout_user_member_level in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_user_info", "layout_user_member_level"}, new int[]{2, 3}, new int[]{R.layout.layout_user_info, R.layout.layout_user_member_level});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views take slots 5 to 11, after the root, the header and the three include slots.
        sparseIntArray.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.nest_scroll_view, 6);
        sViewsWithIds.put(R.id.anchor_tab_background, 7);
        sViewsWithIds.put(R.id.iv_background, 8);
        sViewsWithIds.put(R.id.layout_tab_background, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public UserCenterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 root, 1 header, 2–4 included bindings, 5–11 plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UserCenterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 hold binding objects for the includes, not views, hence the casts to
        // binding types.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[8], (FrameLayout) bindings[9], (UserInfoBaseBinding) bindings[2], (LayoutUserMemberLevelBinding) bindings[3], (ToolbarBaseBinding) bindings[4], (CoordinateNestScrollView) bindings[6], (TabLayout) bindings[10], (ViewPager2) bindings[11], (FrameLayout) bindings[5]);
        // layoutUserHeader is a superclass field whose tag is cleared here, like the root's below.
        this.layoutUserHeader.setTag(null);
        ViewDataBinding userInfoBinding = this.includeUserInfo;
        if (userInfoBinding != null) {
            // Marks this as the child's container, so a rebind requested by the child goes through
            // this binding.
            setContainedBinding(userInfoBinding);
        }
        ViewDataBinding memberLevelBinding = this.includeMemberLevel;
        if (memberLevelBinding != null) {
            setContainedBinding(memberLevelBinding);
        }
        ViewDataBinding toolbarBinding = this.includeToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Also invalidates the three child bindings and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here; the children then run their own pending bindings.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings now, so all three update in the same pass as
        // this binding.
        executeBindingsOn(this.includeUserInfo);
        executeBindingsOn(this.includeMemberLevel);
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, a pending child makes the whole binding pending.
        if (this.includeUserInfo.hasPendingBindings()) {
            return true;
        }
        if (this.includeMemberLevel.hasPendingBindings()) {
            return true;
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            this.mDirtyFlags = 8;
        }
        // Children are marked dirty too, so the next rebind refreshes all three included layouts.
        this.includeUserInfo.invalidateAll();
        this.includeMemberLevel.invalidateAll();
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so the included layouts observe data with the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeUserInfo.setLifecycleOwner(lifecycleOwner);
        this.includeMemberLevel.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
