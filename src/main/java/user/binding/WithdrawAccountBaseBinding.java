/*
 * Base data binding whose subclass constructor hands in eight views, kept as final fields. The two
 * EditText fields, bank and phone, take user input. The TextViews and the llLoginPhone row are
 * filled or toggled by code that reads the fields, because no variables or observed fields exist.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the withdrawal signing form.
 */
public abstract class WithdrawAccountBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText bank;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final LinearLayout llLoginPhone;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView tvUsePhoneHint;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvBankName;

    /**
     * tvUsePhoneHint, tvSign and tvBankName are all TextViews, as are tvIdCard and tvRealName.
     * Swapping them compiles yet binds the wrong view, so callers must keep this order.
     */
    protected WithdrawAccountBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull EditText bank, @NonNull TextView tvIdCard, @NonNull LinearLayout llLoginPhone, @NonNull TextView tvRealName, @NonNull EditText phone, @NonNull TextView tvUsePhoneHint, @NonNull TextView tvSign, @NonNull TextView tvBankName) {
        super(bindingComponent, root, 0);
        this.bank = bank;
        this.tvIdCard = tvIdCard;
        this.llLoginPhone = llLoginPhone;
        this.tvRealName = tvRealName;
        this.phone = phone;
        this.tvUsePhoneHint = tvUsePhoneHint;
        this.tvSign = tvSign;
        this.tvBankName = tvBankName;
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
