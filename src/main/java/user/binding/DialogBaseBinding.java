/*
 * Abstract base for a dialog binding that holds three text views, set once by a subclass
 * constructor and final after that. It accepts no layout variables and observes no fields.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView contentText;

    public final TextView buttonText;

    public DialogBaseBinding(Object _bindingComponent, View _root, TextView titleText, TextView contentText, TextView buttonText) {
        // The 0 tells ViewDataBinding to track no local fields, which is why onFieldChange can
        // return false.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonText = buttonText;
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
