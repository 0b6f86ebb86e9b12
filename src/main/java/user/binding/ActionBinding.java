/*
 * Concrete binding that finds the layout's views by id in one tree walk, hands them to
 * ActionBaseBinding, registers itself on the root view and schedules a first bind. Its dirty flag
 * goes from -1 at construction, to 1 in invalidateAll, to 0 once executeBindings runs. That reset
 * is all a rebind does, since no expressions are bound.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.user_component.R;

public final class ActionBinding extends ActionBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_action, 1);
        viewIdMap.put(R.id.tv_action, 2);
    }

    public long mDirtyFlags;

    public ActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3 holds the root in slot 0, iv_action in slot 1 and tv_action in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: the image from slot 1,
        // the root ConstraintLayout from slot 0, then the text from slot 2.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        mDirtyFlags = -1;

        // Clears the layout tag that mapBindings used to recognise this root view.
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
