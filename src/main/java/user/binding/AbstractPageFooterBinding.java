package user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPageFooterBinding extends ViewDataBinding {
    public static final int sIncludeIndex = 0;

    /**
     * Declares no view fields, so subclasses pass only the root.
     */
    public AbstractPageFooterBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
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
