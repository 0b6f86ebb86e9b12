/*
 * Abstract base holding a divider view and two text views, delete and uninstall, set once by a
 * subclass constructor. It accepts no layout variables and observes no fields, so labels and
 * clicks are handled on the views directly.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UninstallBaseBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    public final View divider;

    public final TextView deleteText;

    public final TextView uninstallText;

    static {
        CLASS_INIT = 0;
    }

    public UninstallBaseBinding(Object _bindingComponent, View _root, View divider, TextView deleteText, TextView uninstallText) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.deleteText = deleteText;
        this.uninstallText = uninstallText;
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
