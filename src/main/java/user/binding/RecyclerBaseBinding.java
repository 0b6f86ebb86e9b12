/*
 * Abstract base for the functions screen: it owns the two lists, the new-version tips text, a
 * content layout and the two layout variables. The getters read the protected fields directly. The
 * abstract setters leave it to the subclass to store each value and flag the matching views for
 * rebinding. Because setVariable returns false, the variables can be set only through those typed
 * setters.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.data_component.data.UserInfoBean;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * All four view fields are final and assigned once in the constructor.
     */
    public final RecyclerView commonList;

    public final RecyclerView otherList;

    public final TextView newVersionTipsText;

    /** The layout the income and activity entries are bound from. */
    public final ConstraintLayout contentView;

    /** Layout variables: the signed-in user and the count of usable vouchers. */
    @Nullable
    protected UserInfoBean mUserInfo;

    @Nullable
    protected Integer mVoucherNum;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView commonList, RecyclerView otherList, TextView newVersionTipsText, ConstraintLayout contentView) {
        // The 0 means no observed local fields, so onFieldChange never has a field to handle.
        super(_bindingComponent, _root, 0);
        this.commonList = commonList;
        this.otherList = otherList;
        this.newVersionTipsText = newVersionTipsText;
        this.contentView = contentView;
    }

    @Nullable
    public UserInfoBean getUserInfo() {
        // Returns the last value given to setUserInfo, or null before any call.
        return mUserInfo;
    }

    /**
     * Implementations store the value in mUserInfo and request a rebind; null is allowed.
     */
    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    @Nullable
    public Integer getVoucherNum() {
        return mVoucherNum;
    }

    /**
     * Implementations store the value in mVoucherNum and request a rebind; null is allowed.
     */
    public abstract void setVoucherNum(@Nullable Integer voucherNum);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable ID is accepted through this generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
