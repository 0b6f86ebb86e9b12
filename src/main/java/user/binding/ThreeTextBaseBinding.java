/*
 * Abstract parent that holds three TextViews for its subclasses, with no binding variables and no
 * observed fields.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeTextBaseBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        // Zero observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
