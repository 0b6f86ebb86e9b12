/*
 * Base data binding for a dialog. A subclass constructor passes in seven views, and they are kept
 * as final fields. It declares no variables and observes no fields, so every text and click
 * handler on these views is set by code that reads the fields.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the unbind dialog layout that the dialog reads.
 */
public abstract class UnbindDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBindTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNickname;

    /**
     * tvBindTime, tvCancel, tvConfirm and tvNickname share the TextView type, so swapping their
     * arguments compiles but binds the wrong views. Keep this order.
     */
    protected UnbindDialogBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull EditText etReason, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvBindTime, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNickname) {
        super(bindingComponent, root, 0);
        this.etReason = etReason;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvBindTime = tvBindTime;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNickname = tvNickname;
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
