/*
 * Covers the coin purchase, ledger, balance, top-up and withdrawal screens. Each screen is built
 * from the intent its route records, and runs against a wallet the test seeds through
 * RechargeTestSupport. Tests change wallet fields before opening a screen so the screen's first
 * load sees them. They then drive taps and popups, and check either the text shown or the wallet
 * fields the backend changed. Each test signs in a different phone number. Two private helpers
 * hold the longer paths: orderTwentyQqCoins fills and submits the coin order, and openWithdrawal
 * goes from the balance screen to the withdrawal form.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType;
import com.dalsalor.compat_component.mvp.ui.activity.BalanceRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceTurnoverActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RechargeEndpoints;

/** QQ coin, the platform coin and the platform balance, each opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest extends UserSession {

    @Test
    public void qqCoinShowsItsPricePerCoin() throws Exception {
        RechargeTestSupport.login("13600136000");
        RechargeQQCoinActivity activity = Robolectric.buildActivity(RechargeQQCoinActivity.class, RechargeTestSupport.route("/common_compat/recharge_qq_coin")).setup().get();
        RechargeTestSupport.settle();
        // Read after settle so the request the screen makes on start has had time to answer and
        // fill the price label.
        assertEquals("¥0.95/ Q币", ((android.widget.TextView) activity.findViewById(com.dalsalor.compat_component.R.id.tv_discount)).getText().toString());
    }

    @Test
    public void qqCoinPaidWithPlatformCoinIsTakenFromTheCoin() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.loginWithPayPassword("13600136005", "135790");
        // The coin is seeded on the wallet that login returns, after sign-in and before the screen
        // opens, so the payment below draws on it.
        wallet.coin = new BigDecimal("100");
        RechargeQQCoinActivity activity = orderTwentyQqCoins();
        // the pay method popup: platform coin, then the pay password
        activity.payMethodPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.cb_balance).performClick();
        activity.payMethodPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_pay).performClick();
        ((android.widget.TextView) activity.passwordPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.payview)).setText("135790");
        RechargeTestSupport.settle();
        // 20 Q coins at 0.95
        assertEquals(81, wallet.coin.intValue());
        assertEquals("充值中...", ((android.widget.TextView) activity.findViewById(com.dalsalor.compat_component.R.id.tv_pay_status)).getText().toString());
    }

    @Test
    public void qqCoinPaidByAlipayGetsTheUnpaidAnswerAndTheOrderIsQueried() throws Exception {
        RechargeTestSupport.login("13600136050");
        RechargeQQCoinActivity activity = orderTwentyQqCoins();
        // Alipay, the pay method popup's default
        activity.payMethodPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_pay).performClick();
        RechargeTestSupport.settle();
        // The same unpaid answer is expected to give both the failure toast and the still-paying
        // status label checked next.
        assertEquals("充值失败!", RechargeTestSupport.latestToast());
        assertEquals("支付中...", ((android.widget.TextView) activity.findViewById(com.dalsalor.compat_component.R.id.tv_pay_status)).getText().toString());
    }

    @Test
    public void aNewUsersPlatformCoinLedgerIsEmpty() throws Exception {
        RechargeTestSupport.login("13600136001");
        BalanceRecordActivity activity = Robolectric.buildActivity(BalanceRecordActivity.class, RechargeTestSupport.route("/user_compat/platform_coin")).setup().get();
        RechargeTestSupport.settle();
        // A user with no ledger entries gets the empty layout made visible rather than an empty
        // list.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(com.dalsalor.compat_component.R.id.mEmptyLayout).getVisibility());
    }

    @Test
    public void thePlatformBalanceShowsTheBalanceKept() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136002");
        // Set before the balance screen is built so its first load reads 100. The label then shows
        // two decimals, "100.00".
        wallet.balance = new BigDecimal("100");
        PlatformBalanceActivity activity = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        assertEquals("100.00", activity.tvBalance.getText().toString());
    }

    /** The balance screen's withdraw button checks the account and opens the withdrawal with the bound card. */
    private static PlatformBalanceTurnoverActivity openWithdrawal() throws Exception {
        // Callers must have given the wallet a name, an opened account and a card first, because
        // the withdraw button checks the account before starting the next screen.
        PlatformBalanceActivity balance = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        balance.layoutWithdraw.performClick();
        RechargeTestSupport.settle();
        Intent intent = shadowOf(balance).getNextStartedActivity();
        // Withdrawal and top-up open the same turnover activity. The key_type extra is what marks
        // this start as a withdrawal.
        assertEquals(PlatformBalanceTurnoverType.WITHDRAW, intent.getSerializableExtra("key_type"));
        return Robolectric.buildActivity(PlatformBalanceTurnoverActivity.class, intent).setup().get();
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136003");
        wallet.trueName = "张三";
        // These three fields pass the account check in openWithdrawal; an empty map is enough for
        // the card.
        wallet.accountOpened = true;
        wallet.card = new LinkedHashMap<>();
        wallet.balance = new BigDecimal("100");
        PlatformBalanceTurnoverActivity activity = openWithdrawal();
        // 150 against a balance of 100 is refused with the toast checked below, before any code
        // dialog.
        activity.etMoney.setText("150");
        activity.tvNextStep.performClick();
        RechargeTestSupport.settle();
        assertEquals("提现金额不能大于可提现余额", RechargeTestSupport.latestToast());
    }

    @Test
    public void anEmptyWithdrawalIsRefusedOnce() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136004");
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        wallet.card = new LinkedHashMap<>();
        wallet.balance = new BigDecimal("100");
        PlatformBalanceTurnoverActivity activity = openWithdrawal();
        // No amount is typed, so the field is empty when next is pressed.
        activity.tvNextStep.performClick();
        RechargeTestSupport.settle();
        // Only the presence of a toast is checked, not its text. The balance still at 100 shows
        // that nothing was withdrawn.
        assertNotEquals(null, RechargeTestSupport.latestToast());
        assertEquals(100, wallet.balance.intValue());
    }

    @Test
    public void aTopUpFromTheBoundCardStaysInProcess() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136006");
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        wallet.card = new LinkedHashMap<>();
        PlatformBalanceActivity balance = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        // The recharge row starts the turnover activity too. Here its intent is built without
        // checking key_type.
        balance.layoutRecharge.performClick();
        RechargeTestSupport.settle();
        PlatformBalanceTurnoverActivity activity = Robolectric.buildActivity(PlatformBalanceTurnoverActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        activity.etMoney.setText("50");
        activity.tvNextStep.performClick();
        RechargeTestSupport.settle();
        // the bank's code, entered in the code dialog
        android.app.Dialog code = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) code.findViewById(com.dalsalor.compat_component.R.id.et_verify_code)).setText(server.state().lastCode("13600136006"));
        code.findViewById(com.dalsalor.compat_component.R.id.tv_submit).performClick();
        RechargeTestSupport.settle();
        // A code that is accepted moves the form on to the result screen, identified here by the
        // started intent's class name.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceTurnoverResultActivity.class.getName(), result.getComponent().getClassName());
        // the bank never confirms the charge here, so the balance is unchanged
        assertEquals(0, wallet.balance.signum());
    }

    @Test
    public void aWithdrawalConfirmedWithTheCodeIsInTheLedger() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136007");
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        wallet.card = new LinkedHashMap<>();
        wallet.balance = new BigDecimal("100");
        PlatformBalanceTurnoverActivity activity = openWithdrawal();
        activity.etMoney.setText("30");
        activity.tvNextStep.performClick();
        RechargeTestSupport.settle();
        android.app.Dialog code = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) code.findViewById(com.dalsalor.compat_component.R.id.et_verify_code)).setText(server.state().lastCode("13600136007"));
        code.findViewById(com.dalsalor.compat_component.R.id.tv_submit).performClick();
        RechargeTestSupport.settle();
        // 100 less the 30 withdrawn leaves 70. The balance screen opened next must show it as
        // "70.00".
        assertEquals(70, wallet.balance.intValue());
        // the balance screen's ledger: the withdrawal under all and expense, none under income
        PlatformBalanceActivity balance = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        assertEquals("70.00", balance.tvBalance.getText().toString());
        // Copied so removeIf acts on the test's own list, leaving only the
        // PlatformBalanceListFragment pages.
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>(balance.getSupportFragmentManager().getFragments());
        pages.removeIf(page -> !(page instanceof com.dalsalor.compat_component.mvp.ui.fragment.PlatformBalanceListFragment));
        for (androidx.fragment.app.Fragment page : pages) {
            com.dalsalor.compat_component.mvp.ui.fragment.PlatformBalanceListFragment list = (com.dalsalor.compat_component.mvp.ui.fragment.PlatformBalanceListFragment) page;
            // The expected visibility is chosen per page from its type, so the check holds
            // whatever order the pages come in.
            assertEquals(list.getFragmentType() == 1 ? android.view.View.VISIBLE : android.view.View.GONE, list.layoutEmpty.getVisibility());
        }
        // Exactly three ledger pages must exist, which means the loop above checked each of them.
        assertEquals(3, pages.size());
    }

    /** The QQ-coin screen by its route, with 20 coins ordered for QQ 10001: the pay method popup shows. */
    private static RechargeQQCoinActivity orderTwentyQqCoins() throws Exception {
        RechargeQQCoinActivity activity = Robolectric.buildActivity(RechargeQQCoinActivity.class, RechargeTestSupport.route("/common_compat/recharge_qq_coin")).setup().get();
        RechargeTestSupport.settle();
        ((android.widget.TextView) activity.findViewById(com.dalsalor.compat_component.R.id.et_qq)).setText("10001");
        ((android.widget.TextView) activity.findViewById(com.dalsalor.compat_component.R.id.et_num)).setText("20");
        // The screen's own pay button opens payMethodPopup, which the callers drive next. settle
        // lets it and any pending request finish first.
        activity.findViewById(com.dalsalor.compat_component.R.id.btn_pay).performClick();
        RechargeTestSupport.settle();
        return activity;
    }
}
