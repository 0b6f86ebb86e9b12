/*
 * Base data binding for the game-list page-footer item, with no view fields and no variables. The
 * static inflate is the way to create it: DataBindingUtil picks the concrete binding class for
 * item_rv_user_game_footer_layout.
 */
package user.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalsalor.user_component.R;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPageFooterBinding extends ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public AbstractPageFooterBinding(Object _bindingComponent, View _root) {
        // Zero observable fields are tracked, matching onFieldChange below, which never reports a
        // change.
        super(_bindingComponent, _root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_rv_user_game_footer_layout.xml through the data-binding mapper. */
    @androidx.annotation.NonNull
    public static AbstractPageFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params; the generic result is
        // cast to this type at return, so the layout must map to a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.item_rv_user_game_footer_layout, parent, attachToParent);
    }
}
