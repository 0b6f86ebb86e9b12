/*
 * Holds the views of a withdrawal-account form as public final fields that screen code drives
 * directly. The binding declares no variables and watches no observable fields, so it only stores
 * what its constructor receives.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the add-withdrawal-account form (bank card or Alipay).
 */
public abstract class AddEarningsBankCardAliPayBinding extends ViewDataBinding {

    @NonNull
    public final EditText bank;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final LinearLayout llAliPayAccount;

    @NonNull
    public final LinearLayout llBankCard;

    @NonNull
    public final LinearLayout llSelectBank;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView tvAccountTip;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvBankName;

    /**
     * The concrete binding passes in each view. The trailing 0 tells ViewDataBinding that there
     * are no local observable fields to track.
     */
    protected AddEarningsBankCardAliPayBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull EditText bank, @NonNull EditText etAccount, @NonNull TextView tvIdCard, @NonNull LinearLayout llAliPayAccount, @NonNull LinearLayout llBankCard, @NonNull LinearLayout llSelectBank, @NonNull TextView tvRealName, @NonNull EditText phone, @NonNull TextView tvAccountTip, @NonNull TextView tvSubmit, @NonNull TextView tvBankName) {
        super(bindingComponent, root, 0);
        this.bank = bank;
        this.etAccount = etAccount;
        this.tvIdCard = tvIdCard;
        this.llAliPayAccount = llAliPayAccount;
        this.llBankCard = llBankCard;
        this.llSelectBank = llSelectBank;
        this.tvRealName = tvRealName;
        this.phone = phone;
        this.tvAccountTip = tvAccountTip;
        this.tvSubmit = tvSubmit;
        this.tvBankName = tvBankName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id, so any setVariable call on this binding reports that it was
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to act on and no rebind is requested
        // from here.
        return false;
    }
}
