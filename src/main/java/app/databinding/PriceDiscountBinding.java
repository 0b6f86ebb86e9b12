/*
 * Base binding for a money TextView and two discount TextViews, created by inflating
 * item_exclusive_discount. There are no variables or observed fields, so setVariable rejects every
 * id and text is set on the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDiscountBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextView firstDiscountView;

    public final TextView moneyView;

    public final TextView secondDiscountView;

    static {
        ZERO = 0;
    }

    public PriceDiscountBinding(Object _bindingComponent, View _root, TextView firstDiscountView, TextView moneyView, TextView secondDiscountView) {
        super(_bindingComponent, _root, 0);
        this.firstDiscountView = firstDiscountView;
        this.moneyView = moneyView;
        this.secondDiscountView = secondDiscountView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_exclusive_discount, which the common module's mapper binds to this type. */
    public static PriceDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes through DataBindingUtil, so the object returned is the concrete subclass;
        // attachToParent false leaves adding the root to parent to the caller.
        return DataBindingUtil.inflate(inflater, com.dalsalor.common_component.R.layout.item_exclusive_discount, parent, attachToParent);
    }
}
