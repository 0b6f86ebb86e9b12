/*
 * Declares the views of the common two-button dialog for a data binding subclass to fill. These
 * are a title, content text, negative and positive buttons and two dividers, inside a
 * ConstraintLayout. The binding takes no layout variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the common two-button dialog.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final View dividerVertical;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    protected CommonDialogBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull ConstraintLayout container, @NonNull TextView tvContent, @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.dividerHorizontal = dividerHorizontal;
        this.dividerVertical = dividerVertical;
        this.container = container;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    /**
     * Rejects every variable id by returning false, so callers set texts on the views directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change in any observed field never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
