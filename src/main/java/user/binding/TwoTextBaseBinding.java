/*
 * Abstract parent that holds a content TextView and a description TextView, with no binding
 * variables and no observed fields.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView contentText;

    public final TextView descText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The content view comes first in the parameters. Subclasses must pass the views in this
     * order, since both are TextView and a swap would not fail.
     */
    public TwoTextBaseBinding(Object bindingComponent, View root, TextView contentText, TextView descText) {
        super(bindingComponent, root, 0);
        this.contentText = contentText;
        this.descText = descText;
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
