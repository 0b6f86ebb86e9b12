/*
 * Inflates the new-arrival header and wraps its root in a PlainItemBinding, while the overrides
 * refuse every variable and every field change.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.home_component.R;

/**
 * Base binding of item_home_new_arrival_header, a fixed header with nothing bound: only its root
 * is used. It has no variables.
 */
public abstract class PlainBaseBinding extends ViewDataBinding {

    protected PlainBaseBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static PlainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then adding by hand keeps root as the header view itself,
        // because inflate with attach set to true returns the parent instead; the parent's layout
        // params still apply when a parent is given.
        View root = inflater.inflate(R.layout.item_home_new_arrival_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlainItemBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
