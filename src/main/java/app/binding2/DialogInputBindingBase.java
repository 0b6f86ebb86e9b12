/*
 * Holds the input dialog's edit text, root layout and positive text view as public final fields,
 * set by subclasses that find them. The 0 passed to ViewDataBinding is the count of observed local
 * fields, so nothing is observed through them.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBindingBase extends ViewDataBinding {

    public final EditText contentInput;

    public final ConstraintLayout dialogRoot;

    public final TextView positiveButton;

    public DialogInputBindingBase(Object component, View root, EditText contentInput, ConstraintLayout dialogRoot, TextView positiveButton) {
        super(component, root, 0);
        this.contentInput = contentInput;
        this.dialogRoot = dialogRoot;
        this.positiveButton = positiveButton;
    }

}
