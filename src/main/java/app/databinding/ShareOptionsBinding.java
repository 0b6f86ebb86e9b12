/*
 * Base binding for a dialog with four TextView share buttons, inflated from dialog_common_share.
 * It declares no variables, so setVariable rejects every id and callers use the button fields
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public abstract class ShareOptionsBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextView momentsButton;

    public final TextView qqButton;

    public final TextView qzoneButton;

    public final TextView wechatButton;

    static {
        ZERO = 0;
    }

    public ShareOptionsBinding(Object _bindingComponent, View _root, TextView momentsButton, TextView qqButton, TextView qzoneButton, TextView wechatButton) {
        super(_bindingComponent, _root, 0);
        this.momentsButton = momentsButton;
        this.qqButton = qqButton;
        this.qzoneButton = qzoneButton;
        this.wechatButton = wechatButton;
    }

    /** Inflates dialog_common_share with no parent. */
    @NonNull
    public static ShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so the size
        // attributes on its root tag are dropped until it is added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_share, null, false);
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
