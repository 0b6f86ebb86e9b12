/*
 * Holds the eight views of the app update dialog, which subclasses supply: a progress group, the
 * close icon, a linear progress bar and five texts. It declares no layout variables and observes
 * no fields, so setVariable and onFieldChange return false for any input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of the app update dialog.
 */
public abstract class UpdateDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDownloadedTips;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvVersion;

    protected UpdateDialogBindingBase(@NonNull Object bindingComponent, @NonNull View root, @NonNull Group groupProgress, @NonNull ImageView ivClose, @NonNull LinearProgressIndicator progress, @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView tvDownloadedTips, @NonNull TextView tvProgress, @NonNull TextView tvVersion) {
        // 0 local fields means the binding observes nothing, which matches onFieldChange ignoring
        // every change.
        super(bindingComponent, root, 0);
        this.groupProgress = groupProgress;
        this.ivClose = ivClose;
        this.progress = progress;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvDownloadedTips = tvDownloadedTips;
        this.tvProgress = tvProgress;
        this.tvVersion = tvVersion;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding runtime that the variable id is unknown to this
        // layout, so setting any variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
