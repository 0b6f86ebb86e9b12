/*
 * Binds the functions screen and writes the user's money figures and voucher count into four text
 * views. setUserInfo and setVoucherNum store their value, set their bit in dirtyFlags under the
 * instance lock and request a rebind. executeBindings later copies and clears the flags, then
 * rewrites only the views whose bits were set. invalidateAll sets the bit that refreshes both
 * groups of views, and the constructor calls it so that the first rebind fills all four.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.extension.MiscExtensionsKt;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.user_component.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Binds the functions screen. Slot 1 is a bottom layout, slots 2 and 3 are included layouts, and
 * slots 4 to 11 are mapped IDs; slots 8 to 11 are the figures the user and voucher variables fill.
 */
public final class FunctionsBinding extends RecyclerBaseBinding {

    /**
     * Static map from view ID to slot, shared by all instances; slots 1 to 3 are absent, so
     * mapBindings can fill them only from view tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /** Bit 0x1 means userInfo changed, 0x2 voucherNum changed, and 0x4 invalidate all. */
    public long dirtyFlags = -1L;

    public final AppCompatTextView platformCoinText;

    public final AppCompatTextView platformBalanceText;

    public final AppCompatTextView incomeText;

    public final AppCompatTextView voucherText;

    static {
        viewIdMap.put(R.id.rv_common_function, 4);
        viewIdMap.put(R.id.rv_other_function, 5);
        viewIdMap.put(R.id.anchor_new_version, 6);
        viewIdMap.put(R.id.tv_new_version_tips, 7);
        viewIdMap.put(R.id.tv_platform_coin_value, 8);
        viewIdMap.put(R.id.tv_platform_balance_value, 9);
        viewIdMap.put(R.id.tv_income_value, 10);
        viewIdMap.put(R.id.tv_voucher_value, 11);

    }

    public FunctionsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 12 covers root slot 0 plus slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FunctionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the lists from slots 4
        // and 5, the tips text from slot 7, then the layout from slot 1. A view of another type in
        // any of these slots throws ClassCastException here.
        super(bindingComponent, root, (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[1]);
        platformCoinText = (AppCompatTextView) bindings[8];
        platformBalanceText = (AppCompatTextView) bindings[9];
        incomeText = (AppCompatTextView) bindings[10];
        voucherText = (AppCompatTextView) bindings[11];
        // Slot 0 holds the root view; clearing its plain tag removes the marker mapBindings read,
        // leaving the keyed binding tag set below.
        NestedScrollView view = (NestedScrollView) bindings[0];
        view.setTag(null);
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[1];
        bottomLayout.setTag(null);
        // binds the included layouts, if present
        Object incomeBalanceView = bindings[2];
        if (incomeBalanceView != null) {
            // Slots 2 and 3 are filled only through tags and can be null, so each is bound only
            // when present.
            IncomeBalanceBinding.bind((View) incomeBalanceView);
        }
        Object activityEntryView = bindings[3];
        if (activityEntryView != null) {
            ActivityEntryBinding.bind((View) activityEntryView);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough because both masks in executeBindings include it: 0x4 & 0x5
            // and 0x4 & 0x6 are both nonzero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setUserInfo(@Nullable UserInfoBean userInfo) {
        // Setting the bit with |= keeps a voucher change that has not been applied yet: 0x2
        // followed by 0x1 leaves 0x3, and both groups refresh.
        mUserInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame, and calls made while a rebind
        // is already pending add no second rebind, so consecutive setters are applied together.
        super.requestRebind();
    }

    @Override
    public final void setVoucherNum(@Nullable Integer voucherNum) {
        mVoucherNum = voucherNum;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during the view
            // updates below sets a fresh bit and causes another rebind instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoBean userInfo = mUserInfo;
        // No user shows zeros: the coin and the balance with two decimals, the income as the app's
        // plain "0".
        if ((dirtyFlags & 0x5L) != 0) {
            // getBalance feeds the coin text, while the string from getAccountBalance feeds the
            // balance text.
            double coin = userInfo == null ? 0.0 : userInfo.getBalance();
            String balance = userInfo == null ? "" : userInfo.getAccountBalance();
            double income = userInfo == null ? 0.0 : userInfo.getIncome() + userInfo.getGainIncome();
            // BigDecimal.valueOf goes through the double's shortest decimal form, so 12.345 rounds
            // HALF_UP to 12.35. toPlainString writes 1.0E7 as 10000000.00 instead of in exponent
            // form.
            TextViewBindingAdapter.setText(platformCoinText, BigDecimal.valueOf(coin).setScale(2, RoundingMode.HALF_UP).toPlainString());
            // An empty string shows "0.00"; any other string, such as "15.5", is shown exactly as
            // given.
            TextViewBindingAdapter.setText(platformBalanceText, balance.isEmpty() ? "0.00" : balance);
            TextViewBindingAdapter.setText(incomeText, MiscExtensionsKt.toDoubleDisplay(income, () -> "0"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when bit 0x2 or 0x4 is set; a null count shows "0", and a count of 3 shows "3".
            TextViewBindingAdapter.setText(voucherText, String.valueOf(mVoucherNum == null ? 0 : mVoucherNum));
        }
    }
}
