/*
 * Tests the platform coin under Robolectric: topping it up from the coin ledger, and converting
 * income into coin through either of two transfer screens. openTopUp walks from the ledger's
 * recharge button to the top-up screen. openToBalance prepares a user with income and a pay
 * password before starting the conversion screen directly. Tests check the outcome on the
 * backend's wallet record, on toasts read through RechargeTestSupport, and on a freshly opened
 * ledger. One test also posts the EventBus event a finished recharge sends, so that a ledger
 * already open refreshes.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.BalanceRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.ToBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.TranceBalanceActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import server.RechargeEndpoints;

/** The platform coin: topped up from its ledger screen, or converted from income. */
@RunWith(RobolectricTestRunner.class)
public class PlatformCoinTest extends UserSession {

    /** The top-up, opened by the coin ledger's recharge button. */
    private static RechargeBalanceActivity openTopUp() throws Exception {
        // The ledger is opened by its route, as the app navigates to it; settling lets its first
        // load finish before the recharge button is used.
        BalanceRecordActivity ledger = Robolectric.buildActivity(BalanceRecordActivity.class, RechargeTestSupport.route("/user_compat/platform_coin")).setup().get();
        RechargeTestSupport.settle();
        ledger.findViewById(R.id.mRechargeTv).performClick();
        // Taken from the application's started queue, which collects starts made from any context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeBalanceActivity topUp = Robolectric.buildActivity(RechargeBalanceActivity.class, started).setup().get();
        RechargeTestSupport.settle();
        return topUp;
    }

    @Test
    public void aTopUpLeftInAlipayAddsNoCoin() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136010");
        RechargeBalanceActivity topUp = openTopUp();
        // The preset 50 button sets the amount, and confirm then pays with the first pay type in
        // the list.
        topUp.findViewById(R.id.rl_50).performClick();
        RechargeTestSupport.settle();
        topUp.findViewById(R.id.btn_confirm).performClick();
        RechargeTestSupport.settle();
        // Alipay (the first pay type) answers that the user left the payment
        assertEquals("取消支付", RechargeTestSupport.latestToast());
        // A signum of zero means no coin was added at all, whatever the BigDecimal's scale.
        assertEquals(0, wallet.coin.signum());
        // The screen stays open after the cancelled payment, so the user can try again.
        assertFalse(topUp.isFinishing());
    }

    @Test
    public void aRefusedTopUpLeavesConfirmUsable() throws Exception {
        RechargeTestSupport.login("13600136016");
        RechargeBalanceActivity topUp = openTopUp();
        ((TextView) topUp.findViewById(R.id.et_num)).setText("0");
        // An amount of 0 is refused before any order is made.
        topUp.findViewById(R.id.btn_confirm).performClick();
        RechargeTestSupport.settle();
        assertEquals("请输入充值金额", RechargeTestSupport.latestToast());
        // Confirm must still be clickable after the refusal, so a corrected amount can be
        // submitted.
        assertTrue(topUp.findViewById(R.id.btn_confirm).isClickable());
    }

    private static ToBalanceActivity openToBalance(String phone, String income) throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login(phone);
        // The income caps what can be converted; moreThanTheIncomeIsRefused tries 80 against this
        // 50.
        wallet.income = new BigDecimal(income);
        // The pay password is set on the backend's user record, so the password typed on the
        // conversion screen validates.
        server.state().userByPhone(phone).payPassword = "135790";
        // as the earnings screen's transfer opens it for a user outside the bank-card group
        ToBalanceActivity activity = Robolectric.buildActivity(ToBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToBalanceActivity.class)).setup().get();
        RechargeTestSupport.settle();
        return activity;
    }

    @Test
    public void incomeConvertedToCoinIsInTheLedger() throws Exception {
        ToBalanceActivity activity = openToBalance("13600136011", "50");
        ((TextView) activity.findViewById(R.id.et_money)).setText("20");
        ((TextView) activity.findViewById(R.id.et_input_pay_psw)).setText("135790");
        activity.findViewById(R.id.btn_drawings_commit).performClick();
        // Commit opens a confirmation popup, and its confirm button sends the conversion, after
        // which the screen finishes.
        activity.popupWindow.getContentView().findViewById(R.id.tv_confirm).performClick();
        RechargeTestSupport.settle();
        assertEquals(true, activity.isFinishing());
        BalanceRecordActivity ledger = Robolectric.buildActivity(BalanceRecordActivity.class, RechargeTestSupport.route("/user_compat/platform_coin")).setup().get();
        RechargeTestSupport.settle();
        // The balance text is parsed as a number, so any decimal form of 20, such as "20" or
        // "20.00", passes.
        assertEquals(20, Double.parseDouble(((TextView) ledger.findViewById(R.id.mBalanceTv)).getText().toString()), 0);
        // The conversion is the ledger's only entry.
        assertEquals(1, ledger.adapter.getData().size());
    }

    @Test
    public void coinAddedAfterAnEmptyLedgerShowsOnItsRefresh() throws Exception {
        ToBalanceActivity activity = openToBalance("13600136016", "50");
        BalanceRecordActivity ledger = Robolectric.buildActivity(BalanceRecordActivity.class, RechargeTestSupport.route("/user_compat/platform_coin")).setup().get();
        RechargeTestSupport.settle();
        // With no coin yet, the ledger hides its list's refresh layout.
        assertEquals(View.GONE, ledger.findViewById(R.id.refreshLayout).getVisibility());
        ((TextView) activity.findViewById(R.id.et_money)).setText("20");
        ((TextView) activity.findViewById(R.id.et_input_pay_psw)).setText("135790");
        activity.findViewById(R.id.btn_drawings_commit).performClick();
        activity.popupWindow.getContentView().findViewById(R.id.tv_confirm).performClick();
        RechargeTestSupport.settle();
        // The ledger loaded before the conversion, so it only learns of the new entry from this
        // event on the recharge_completed_task tag, posted with an empty string as its payload.
        EventBus.getDefault().post("", "recharge_completed_task");
        RechargeTestSupport.settle();
        assertEquals(1, ledger.adapter.getData().size());
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, ledger.findViewById(R.id.mEmptyLayout).getVisibility());
    }

    @Test
    public void moreThanTheIncomeIsRefused() throws Exception {
        ToBalanceActivity activity = openToBalance("13600136012", "50");
        ((TextView) activity.findViewById(R.id.et_money)).setText("80");
        ((TextView) activity.findViewById(R.id.et_input_pay_psw)).setText("135790");
        activity.findViewById(R.id.btn_drawings_commit).performClick();
        RechargeTestSupport.settle();
        assertEquals("提现金额必须小于平台币数量", RechargeTestSupport.latestToast());
        // No confirmation popup was ever created for the refused amount.
        assertEquals(null, activity.popupWindow);
    }

    @Test
    public void aLoneDecimalPointIsNoAmountToConvert() throws Exception {
        ToBalanceActivity activity = openToBalance("13600136015", "50");
        ((TextView) activity.findViewById(R.id.et_money)).setText(".");
        ((TextView) activity.findViewById(R.id.et_input_pay_psw)).setText("135790");
        activity.findViewById(R.id.btn_drawings_commit).performClick();
        RechargeTestSupport.settle();
        // A lone "." gives no amount, so the commit stops before any confirmation popup is built.
        assertEquals(null, activity.popupWindow);
    }

    @Test
    public void incomeMovedWithTheSmsCodeBecomesCoin() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136013");
        wallet.income = new BigDecimal("50");
        // as the earnings screen's transfer opens it for a user of the bank-card group, with the income shown
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranceBalanceActivity.class).putExtra("BALANCE_ACCOUNT", "50");
        // The income shown comes in as text through the BALANCE_ACCOUNT extra; the wallet's income
        // is set to the same 50 so the screen and the backend agree.
        TranceBalanceActivity activity = Robolectric.buildActivity(TranceBalanceActivity.class, intent).setup().get();
        activity.etMoney.setText("20");
        activity.findViewById(R.id.btn_commit).performClick();
        // Commit requests an SMS code and opens the code dialog; no pay password is used on this
        // path.
        RechargeTestSupport.settle();
        String code = server.state().lastCode("13600136013");
        ((TextView) activity.codeDialog.findViewById(R.id.et_code)).setText(code);
        // Typing the code is enough to submit it; no button is pressed before the screen finishes.
        RechargeTestSupport.settle();
        assertEquals(true, activity.isFinishing());
        assertEquals(20, wallet.coin.intValue());
        // 50 of income minus the 20 moved leaves 30, and the 20 becomes coin.
        assertEquals(30, wallet.income.intValue());
    }

    @Test
    public void aTopUpByOnlineBankingShowsTheTransferAndAddsNoCoin() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136014");
        RechargeBalanceActivity topUp = openTopUp();
        // online banking (the third pay type), then the bank
        RechargeTestSupport.tapRow(topUp.findViewById(R.id.rv_pay_type), 2, 0);
        RechargeTestSupport.settle();
        // The first bank is picked by tapping its name view.
        RechargeTestSupport.tapRow(topUp.bankDialog.findViewById(R.id.rv_list), 0, R.id.tv_bank_name);
        topUp.findViewById(R.id.rl_50).performClick();
        RechargeTestSupport.settle();
        topUp.findViewById(R.id.btn_confirm).performClick();
        RechargeTestSupport.settle();
        // the transfer's details, while the bank is waited for
        assertEquals(true, topUp.payDialog.isShowing());
        // The pay dialog shows the transfer amount, the preset 50 with its unit, and no coin has
        // been added yet.
        assertEquals("50元", topUp.payDialog.getMBinding().confirmView.getText().toString());
        assertEquals(0, wallet.coin.signum());
    }
}
