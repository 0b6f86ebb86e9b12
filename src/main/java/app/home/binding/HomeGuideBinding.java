/*
 * Abstract binding for the home guide dialog whose protected constructor finds the seven views by
 * id itself, rather than receiving them from a subclass. It declares no variables: setVariable and
 * onFieldChange always return false, leaving executeBindings, hasPendingBindings and invalidateAll
 * to the concrete subclass.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.GuideBackgroundView;
import com.dalsalor.home_component.R;

/**
 * Base binding of dialog_buff_3_home_guide.xml (the home guide): the mask with its highlight, the
 * content whose constraints place the tips box and the arrow, and the tips, step and action texts.
 */
public abstract class HomeGuideBinding extends ViewDataBinding {
    @NonNull
    public final GuideBackgroundView guideBackground;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout layoutTips;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvAction;

    protected HomeGuideBinding(@NonNull Object bindingComponent, @NonNull View root) {
        // Zero local fields agrees with onFieldChange never accepting a change.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id absent from the inflated layout, and that null is
        // stored despite @NonNull.
        this.guideBackground = root.findViewById(R.id.guide_background);
        this.clContent = root.findViewById(R.id.cl_content);
        this.layoutTips = root.findViewById(R.id.layout_tips);
        this.ivArrow = root.findViewById(R.id.iv_arrow);
        this.tvTips = root.findViewById(R.id.tv_tips);
        this.tvStep = root.findViewById(R.id.tv_step);
        this.tvAction = root.findViewById(R.id.tv_action);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout does not handle the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
