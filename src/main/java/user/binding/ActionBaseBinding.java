/*
 * Abstract data-binding base for a layout with an image, a title text and a ConstraintLayout root.
 * It holds those three views as final fields for a subclass such as ActionBinding to supply. It
 * declares no variables and no observable fields, so it accepts no variables and reports no field
 * change.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActionBaseBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText
    ) {
        // The 0 is the number of observed local fields, kept equal to LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
