/*
 * Base binding for a ConstraintLayout, a ProgressBar and a message TextView, inflated from
 * item_paging_footer. It has no variables, so any change to the bar or the message is made by
 * callers on the fields themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public abstract class LoadingBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ConstraintLayout rootLayout;

    public final ProgressBar loadingBar;

    public final TextView messageView;

    static {
        ZERO = 0;
    }

    public LoadingBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ProgressBar loadingBar, TextView messageView) {
        // No observed local fields, so onFieldChange has nothing to report.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.messageView = messageView;
    }

    /** Inflates item_paging_footer into parent. */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given and attachToParent is false, parent only supplies layout params;
        // the caller adds the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_paging_footer, parent, attachToParent);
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
