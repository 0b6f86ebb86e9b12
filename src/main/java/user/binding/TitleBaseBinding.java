/*
 * Abstract data-binding base for a title bar, holding its ConstraintLayout root and title TextView
 * for a subclass to supply. It declares no variables and no observable fields, so
 * LOCAL_FIELD_COUNT is 0 and both overrides return false.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TitleBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
        // Zero here matches LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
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
