/*
 * Exposes the views of one bound pay-account card and inflates that card layout through data
 * binding. The constructor stores the views it is given. inflate hands the layout to the data
 * binding library, which builds the concrete binding. No variables are accepted and no fields are
 * observed.
 */
package user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one bound pay-account card (item_pay_account_bound). The root is read both as layoutRoot
 * and as layoutStatus.
 */
public abstract class BaseRecordCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutStatus;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAccountCode;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvBindTime;

    @NonNull
    public final TextView tvNickname;

    protected BaseRecordCardBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvAction, @NonNull TextView tvAccountCode, @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvBindTime, @NonNull TextView tvNickname) {
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.layoutRoot = layoutRoot;
        // No separate status view is passed to the constructor, so calls made on layoutStatus act
        // on the whole card.
        this.layoutStatus = layoutRoot;
        this.tvAction = tvAction;
        this.tvAccountCode = tvAccountCode;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvBindTime = tvBindTime;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static BaseRecordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_pay_account_bound with the default DataBindingComponent. root and
        // attachToRoot are passed on unchanged, so the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.user_component.R.layout.item_pay_account_bound, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable and returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
