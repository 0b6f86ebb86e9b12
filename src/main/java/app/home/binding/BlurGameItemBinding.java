/*
 * Concrete binding for item_home_banner_game. The public constructor has mapBindings gather seven
 * slots under the root: slot 0 is the ConstraintLayout root and slots 1 to 6 are the views listed
 * in sViewsWithIds. The private constructor casts each slot to its view type in the order
 * BlurGameBaseBinding expects. After tagging the root with this binding it calls invalidateAll.
 * Later passes only reset the dirty flag, because no variables are declared and no fields are
 * observed.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binds item_home_banner_game: the root in slot 0 and its 6 views by id in slots 1 to 6.
 */
public final class BlurGameItemBinding extends BlurGameBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. Any nonzero value counts as a pending pass for hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_root is a FrameLayout inside the root and not the root itself, which is the
        // ConstraintLayout in slot 0.
        sViewsWithIds.put(com.dalsalor.home_component.R.id.layout_root, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_game_cover, 2);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.blur_view, 3);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tv_game_name, 4);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_discount, 5);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.label_tags, 6);
    }

    public BlurGameItemBinding(DataBindingComponent _componentBinding, View _root) {
        // 7 covers slot 0 and the six mapped slots.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 7, null, sViewsWithIds));
    }

    private BlurGameItemBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        super(_componentBinding, _root, 0,
                (FrameLayout) _bindings[1],
                (AppCompatImageView) _bindings[2],
                (BlurView) _bindings[3],
                (GameNameTextView) _bindings[4],
                (GameDiscountView) _bindings[5],
                (LabelsView) _bindings[6]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
