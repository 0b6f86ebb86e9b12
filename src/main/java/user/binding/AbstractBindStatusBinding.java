/*
 * Base data binding for a bind-status layout, holding one ImageView and three TextViews that a
 * subclass finds in the inflated tree and passes to the constructor. It declares no layout
 * variables and observes no fields, so both overrides below simply decline.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBindStatusBinding extends ViewDataBinding {
    public final TextView btnBindStatus;
    public final ImageView ivBindStatus;
    public final TextView tvBindStatus;
    public final TextView tvBindTips;

    public AbstractBindStatusBinding(Object _bindingComponent, View _root, TextView btnBindStatus, ImageView ivBindStatus, TextView tvBindStatus, TextView tvBindTips) {
        // The 0 tells ViewDataBinding to track no observable fields, which is why onFieldChange
        // can return false for every call.
        super(_bindingComponent, _root, 0);
        this.btnBindStatus = btnBindStatus;
        this.ivBindStatus = ivBindStatus;
        this.tvBindStatus = tvBindStatus;
        this.tvBindTips = tvBindTips;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this layout, so setting any
        // variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
