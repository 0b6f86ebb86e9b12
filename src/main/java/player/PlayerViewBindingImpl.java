/*
 * Concrete binding for the player view. A static id map tells mapBindings which view goes in which
 * slot, and the constructor casts the slots into PlayerViewBinding's fields. The dirty flag tracks
 * pending bindings even though there are no expressions to evaluate.
 */
package player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.player.R;
import com.dalsalor.player.component.PrepareView;

public final class PlayerViewBindingImpl extends PlayerViewBinding {
    /**
     * Slots 1 and 2 hold the volume icon and prepare view; the container is read from slot 0.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();

    /**
     * Starts nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        idToViewIndex.put(R.id.iv_volume, 1);
        idToViewIndex.put(R.id.prepareView, 2);
    }

    public PlayerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested, one per bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToViewIndex));
    }

    // The views are mapped once and handed to the base constructor
    private PlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (PrepareView) bindings[2]);
        this.container.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only clears the flag, so hasPendingBindings turns
            // false.
            dirtyFlags = 0x0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The layout observes no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
