/*
 * Finds the guide dialog's views by id in the inflated root and stores them. It then registers
 * itself on the root and marks itself dirty. Rebinding has no expressions, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dalsalor.common_component.widgets.GuideBackgroundView;
import com.dalsalor.user_component.R;

/**
 * Binding of dialog_buff_3_my_guide.xml as the module's DataBinderMapperImpl creates it: the guide's mask, its
 * tips box with the tips, step and action texts, and the finger.
 */
public class DialogBuff3MyGuideBinding extends FlGroupBindingBase {
    private long mDirtyFlags = -1L;

    @NonNull
    public final GuideBackgroundView maskView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTips;

    @NonNull
    public final ImageView ivFinger;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvAction;

    public DialogBuff3MyGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup uses findViewById, which returns null rather than throwing when root has no
        // view with that id.
        this.maskView = root.findViewById(R.id.mask_view);
        this.clRoot = root.findViewById(R.id.cl_root);
        this.clTips = root.findViewById(R.id.cl_tips);
        this.ivFinger = root.findViewById(R.id.iv_finger);
        this.tvTips = root.findViewById(R.id.tv_tips);
        this.tvStep = root.findViewById(R.id.tv_step);
        this.tvAction = root.findViewById(R.id.tv_action);
        root.setTag(null);
        // Stored under the dataBinding key so the library can map the root back to this binding;
        // the plain tag is cleared first.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until a rebind runs, because invalidateAll leaves the
            // flag at 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
