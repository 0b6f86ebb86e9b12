package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two lists and a tips text view. Each field is final and set once in the constructor.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView commonList;

    public final RecyclerView otherList;

    public final TextView newVersionTipsText;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView commonList, RecyclerView otherList, TextView newVersionTipsText) {
        // No observable variables are tracked (count 0).
        super(_bindingComponent, _root, 0);
        this.commonList = commonList;
        this.otherList = otherList;
        this.newVersionTipsText = newVersionTipsText;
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
