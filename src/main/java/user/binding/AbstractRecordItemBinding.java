/*
 * Base data binding for a record list item: five TextViews for title, time, description, money and
 * status, which a subclass finds in the inflated tree and passes in. No variables or observed
 * fields exist, so both overrides decline.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecordItemBinding extends ViewDataBinding {
    public static final int sIncludeIndex = 0;
    public final TextView tvEarningsMoney;
    public final TextView tvRecordDes;
    public final TextView tvRecordTime;
    public final TextView tvRecordTitle;
    public final TextView tvStatus;

    public AbstractRecordItemBinding(Object _bindingComponent, View _root, TextView tvEarningsMoney, TextView tvRecordDes, TextView tvRecordTime, TextView tvRecordTitle, TextView tvStatus) {
        // The 0 means no observable fields are registered, so onFieldChange is never given real
        // work.
        super(_bindingComponent, _root, 0);
        this.tvEarningsMoney = tvEarningsMoney;
        this.tvRecordDes = tvRecordDes;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTitle = tvRecordTitle;
        this.tvStatus = tvStatus;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
