/*
 * Base binding for a dialog with a title, a content LinearLayout and two TextView actions, agree
 * and cancel. It declares no variables, so setVariable rejects every id and the views are reached
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDialogBinding extends ViewDataBinding {

    public final LinearLayout contentGroup;

    public final TextView agreeButton;

    public final TextView cancelButton;

    public final AppCompatTextView titleView;

    public TitleDialogBinding(Object _bindingComponent, View _root, LinearLayout contentGroup, TextView agreeButton, TextView cancelButton, AppCompatTextView titleView) {
        // 0 local observed fields, matching onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.contentGroup = contentGroup;
        this.agreeButton = agreeButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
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
