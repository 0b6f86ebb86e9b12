package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;
import util.ViewFinder;

/**
 * Typed holder for the income and balance views. Only the views exposed as fields are kept; the
 * others are checked for presence during bind and then dropped.
 */
public final class IncomeBalanceBinding {
  @NonNull
  public final Group groupIncome;

  @NonNull
  public final Group groupPlatformBalance;

  @NonNull
  public final FrameLayout incomeLayout;

  @NonNull
  public final FrameLayout interestLayout;

  @NonNull
  public final FrameLayout layoutPlatformBalance;

  @NonNull
  public final FrameLayout layoutPlatformCron;

  @NonNull
  public final FrameLayout layoutVoucher;

  @NonNull
  public final AppCompatTextView tvIncomeValue;

  @NonNull
  public final AppCompatTextView tvPlatformBalanceValue;

  @NonNull
  public final AppCompatTextView tvPlatformCoinValue;

  @NonNull
  public final AppCompatTextView tvVoucherValue;

  /**
   * Takes the kept views in field order; bind is the caller that has already checked each one.
   */
  public IncomeBalanceBinding(@NonNull Group groupIncome,
      @NonNull Group groupPlatformBalance, @NonNull FrameLayout incomeLayout,
      @NonNull FrameLayout interestLayout, @NonNull FrameLayout layoutPlatformBalance,
      @NonNull FrameLayout layoutPlatformCron, @NonNull FrameLayout layoutVoucher,
      @NonNull AppCompatTextView tvIncomeValue,
      @NonNull AppCompatTextView tvPlatformBalanceValue,
      @NonNull AppCompatTextView tvPlatformCoinValue,
      @NonNull AppCompatTextView tvVoucherValue) {
    this.groupIncome = groupIncome;
    this.groupPlatformBalance = groupPlatformBalance;
    this.incomeLayout = incomeLayout;
    this.interestLayout = interestLayout;
    this.layoutPlatformBalance = layoutPlatformBalance;
    this.layoutPlatformCron = layoutPlatformCron;
    this.layoutVoucher = layoutVoucher;
    this.tvIncomeValue = tvIncomeValue;
    this.tvPlatformBalanceValue = tvPlatformBalanceValue;
    this.tvPlatformCoinValue = tvPlatformCoinValue;
    this.tvVoucherValue = tvVoucherValue;
  }

  @NonNull
  public static IncomeBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still holds the id that was not found.
    // This lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.divider_income;
      // The dividers and the plain label TextViews are required too: bind fails without them even
      // though no field keeps them.
      FrameLayout dividerIncome = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (dividerIncome == null) {
        break missingId;
      }

      id = R.id.divider_platform_balance;
      FrameLayout dividerPlatformBalance = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (dividerPlatformBalance == null) {
        break missingId;
      }

      id = R.id.group_income;
      Group groupIncome = (Group) ViewFinder.findChildViewById(id, rootView);
      if (groupIncome == null) {
        break missingId;
      }

      id = R.id.group_platform_balance;
      Group groupPlatformBalance = (Group) ViewFinder.findChildViewById(id, rootView);
      if (groupPlatformBalance == null) {
        break missingId;
      }

      id = R.id.layout_income;
      FrameLayout incomeLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.layout_interest;
      FrameLayout interestLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.layout_platform_balance;
      FrameLayout layoutPlatformBalance = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPlatformBalance == null) {
        break missingId;
      }

      id = R.id.layout_platform_cron;
      FrameLayout layoutPlatformCron = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPlatformCron == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      FrameLayout layoutVoucher = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      AppCompatTextView tvIncomeValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance;
      TextView tvPlatformBalance = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlatformBalance == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance_tips;
      TextView tvPlatformBalanceTips = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlatformBalanceTips == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance_value;
      AppCompatTextView tvPlatformBalanceValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlatformBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_coin;
      TextView tvPlatformCoin = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlatformCoin == null) {
        break missingId;
      }

      id = R.id.tv_platform_coin_value;
      AppCompatTextView tvPlatformCoinValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlatformCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_value;
      AppCompatTextView tvVoucherValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoucherValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new IncomeBalanceBinding(groupIncome, groupPlatformBalance, incomeLayout,
          interestLayout, layoutPlatformBalance, layoutPlatformCron, layoutVoucher,
          tvIncomeValue, tvPlatformBalanceValue, tvPlatformCoinValue, tvVoucherValue);
    }
    // The message carries the full resource name with package and type, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
