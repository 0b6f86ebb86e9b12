/*
 * Abstract data-binding base for the page header item layout, holding no view fields of its own.
 * Its static inflate entry point lets the data-binding mapper choose the concrete class. No
 * variables or observable fields are declared, so setVariable and onFieldChange both return false.
 */
package user.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalsalor.user_component.R;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageHeaderBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PageHeaderBaseBinding(@NonNull Object bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_rv_user_game_header_layout.xml through the data-binding mapper. */
    @androidx.annotation.NonNull
    public static PageHeaderBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null it supplies layout params, and attachToParent decides whether
        // the new view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_rv_user_game_header_layout, parent, attachToParent);
    }
}
