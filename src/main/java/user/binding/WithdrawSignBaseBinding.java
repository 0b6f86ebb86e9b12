/*
 * Abstract parent that holds a withdraw button, a ConstraintLayout Group and the sign icon, text
 * and tips, with no binding variables and no observed fields.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawSignBaseBinding extends ViewDataBinding {

    public final TextView withdrawButton;

    /**
     * A Group applies its visibility to the views it references, so one call can show or hide them
     * together.
     */
    public final Group signGroup;

    public final ImageView signIcon;

    public final TextView signText;

    public final TextView signTipsText;

    /**
     * The parameters include three TextViews. Subclasses must keep this order, because a swap
     * among them would still cast without error.
     */
    public WithdrawSignBaseBinding(Object bindingComponent, View root, TextView withdrawButton, Group signGroup, ImageView signIcon, TextView signText, TextView signTipsText) {
        super(bindingComponent, root, 0);
        this.withdrawButton = withdrawButton;
        this.signGroup = signGroup;
        this.signIcon = signIcon;
        this.signText = signText;
        this.signTipsText = signTipsText;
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
