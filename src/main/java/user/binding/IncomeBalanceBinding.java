/*
 * Gives typed access to the views of an income and balance panel, found by id under a root view.
 * The static bind method checks eighteen ids in a fixed order, keeps eleven of those views and
 * passes them to the constructor, which only stores them. Seven views, the two dividers and five
 * plain TextViews, must be present but are not kept. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.user_component.R;
import androidx.viewbinding.ViewBindings;

public final class IncomeBalanceBinding {
  @NonNull
  public final Group groupIncome;

  @NonNull
  public final Group groupPlatformBalance;

  /**
   * Filled from the view with id layout_income; the field name and the id differ in word order, so
   * search by the id when tracing it in the layout.
   */
  @NonNull
  public final FrameLayout incomeLayout;

  /**
   * Filled from the view with id layout_interest.
   */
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
   * Argument order must match the call in bind, since several parameters share a type and a swap
   * would compile silently.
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
    // On each null lookup the break leaves id holding the id just tried, so the throw after the
    // block names the first missing view; for example, with divider_income present and
    // divider_platform_balance absent, the message names divider_platform_balance.
    missingId: {
      id = R.id.divider_income;
      // The divider is only checked for presence; it is not stored, yet its absence fails the
      // whole bind.
      FrameLayout dividerIncome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dividerIncome == null) {
        break missingId;
      }

      id = R.id.divider_platform_balance;
      FrameLayout dividerPlatformBalance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dividerPlatformBalance == null) {
        break missingId;
      }

      id = R.id.group_income;
      Group groupIncome = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupIncome == null) {
        break missingId;
      }

      id = R.id.group_platform_balance;
      Group groupPlatformBalance = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPlatformBalance == null) {
        break missingId;
      }

      id = R.id.layout_income;
      FrameLayout incomeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.layout_interest;
      FrameLayout interestLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.layout_platform_balance;
      FrameLayout layoutPlatformBalance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformBalance == null) {
        break missingId;
      }

      id = R.id.layout_platform_cron;
      FrameLayout layoutPlatformCron = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformCron == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      FrameLayout layoutVoucher = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.tv_income;
      // Label text required but not kept; only the matching value view is stored.
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      // Cast to AppCompatTextView, so a plain TextView under this id would fail with
      // ClassCastException rather than the missing-view exception.
      AppCompatTextView tvIncomeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance;
      TextView tvPlatformBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformBalance == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance_tips;
      // The tips text is required but not kept in a field.
      TextView tvPlatformBalanceTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformBalanceTips == null) {
        break missingId;
      }

      id = R.id.tv_platform_balance_value;
      AppCompatTextView tvPlatformBalanceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_coin;
      TextView tvPlatformCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoin == null) {
        break missingId;
      }

      id = R.id.tv_platform_coin_value;
      AppCompatTextView tvPlatformCoinValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_value;
      AppCompatTextView tvVoucherValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new IncomeBalanceBinding(groupIncome, groupPlatformBalance, incomeLayout,
          interestLayout, layoutPlatformBalance, layoutPlatformCron, layoutVoucher,
          tvIncomeValue, tvPlatformBalanceValue, tvPlatformCoinValue, tvVoucherValue);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
