/*
 * Concrete binding for the open-server card, and the only binding here with an included layout.
 * The constructor maps eight slots with one include and passes the group, the included binding and
 * two texts to GroupTitleBinding. If the included binding is present it is linked as a child.
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each act on
 * this binding first and then forward to the included binding.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.databinding.GameCentreHeaderBinding;
import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class OpenServerBinding extends GroupTitleBinding {

    /**
     * This describes the one included layout for mapBindings, which builds that layout's own
     * binding into a slot.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The 8 is the slot count, which matches the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Under the view at slot 0, the included item_game_info_layout is built into slot 1 as its
        // binding.
        includes.setIncludes(0, new String[]{"item_game_info_layout"}, new int[]{1},
                new int[]{com.dalsalor.common_component.R.layout.item_game_info_layout});
        // The plain ids take slots 2 to 7, since slot 1 is taken by the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.fl_open_server, 3);
        viewIdMap.put(R.id.iv_open_server, 4);
        viewIdMap.put(R.id.tv_open_server, 5);
        viewIdMap.put(R.id.tv_today_first, 6);
        viewIdMap.put(R.id.group_open_server, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs the included binding's pending work in the same pass, after this binding's
        // flag has been cleared.
        executeBindingsOn(includedLayout);
    }

    public OpenServerBinding(DataBindingComponent _componentBinding, View _root) {
        // This passes includes instead of null so that slot 1 holds a binding object rather than a
        // view.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 8, includes, viewIdMap));
    }

    private OpenServerBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The arguments are taken from slots 7, 1, 5 and 6: the group, the included binding,
        // tv_open_server and tv_today_first.
        super(_componentBinding, _root, (Group) _bindings[7], (GameCentreHeaderBinding) _bindings[1],
                (TextView) _bindings[5], (TextView) _bindings[6]);
        // Views only checked for their type.
        FrameLayout divider = (FrameLayout) _bindings[2];
        FrameLayout openServerFrame = (FrameLayout) _bindings[3];
        ImageView openServerIcon = (ImageView) _bindings[4];
        ViewDataBinding included = includedLayout;
        // Only this assignment is guarded. executeBindings(), hasPendingBindings(), invalidateAll()
        // and setLifecycleOwner() use includedLayout unchecked, so they need it to be present.
        if (included != null) {
            // This links the child so that its rebind requests are sent through this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding return this instance for the root.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if either this binding or the included one still has work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings here use 1. hasPendingBindings() only tests for
            // non-zero.
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so its views are refreshed in the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same lifecycle owner, so both bindings follow the same lifecycle.
        includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
