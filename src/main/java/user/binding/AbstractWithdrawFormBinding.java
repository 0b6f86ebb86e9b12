/*
 * Base data binding for a withdraw form with two EditTexts, an icon, two LinearLayout sections, a
 * RecyclerView and seven TextViews. A subclass supplies the views through the constructor; the
 * binding holds no variables and observes no fields, so it only gives typed access to the views.
 */
package user.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractWithdrawFormBinding extends ViewDataBinding {
    public final EditText etAccount;
    public final EditText etInput;
    public final ImageView ivIcon;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final RecyclerView recyclerView;
    public final TextView tvAction;
    public final TextView tvButton;
    public final TextView tvHint;
    public final TextView tvLabel;
    public final TextView tvSubtitle;
    public final TextView tvTips;
    public final TextView tvTitle;

    /**
     * The parameter order differs from the field order (etInput comes before etAccount, tvTitle
     * before tvSubtitle), so a caller must pass views in exactly this order or same-typed views
     * are silently swapped.
     */
    public AbstractWithdrawFormBinding(Object _bindingComponent, View _root, EditText etInput, EditText etAccount, ImageView ivIcon, LinearLayout llFirst, LinearLayout llSecond, RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvAction, TextView tvTips, TextView tvLabel, TextView tvButton, TextView tvHint) {
        super(_bindingComponent, _root, 0);
        this.etInput = etInput;
        this.etAccount = etAccount;
        this.ivIcon = ivIcon;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvTips = tvTips;
        this.tvLabel = tvLabel;
        this.tvButton = tvButton;
        this.tvHint = tvHint;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the super call passed 0 observable fields.
        return false;
    }
}
