/*
 * Abstract base that holds one FrameLayout container, set once by a subclass constructor. It
 * accepts no layout variables and observes no fields, so the container's contents are managed
 * outside the binding.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TipsBaseBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    public final FrameLayout container;

    static {
        CLASS_INIT = 0;
    }

    public TipsBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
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
