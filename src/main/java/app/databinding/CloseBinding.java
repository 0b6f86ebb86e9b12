/*
 * Base binding exposing a single TextView, closeButton, which the concrete subclass finds and
 * passes in; with no variables declared, setVariable turns down every id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseBinding extends ViewDataBinding {

    public final TextView closeButton;

    public CloseBinding(Object _bindingComponent, View _root, TextView closeButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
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
