/*
 * Tests the platform balance's bound card by driving the real screens under Robolectric. The
 * backend's wallet record for the logged-in user is set up first and read back afterwards.
 * openedAccount prepares a user whose account is opened with a card bound, and openBalance and
 * openMyCard walk from the balance screen to the card screen. Each test then drives clicks and
 * dialogs, calling RechargeTestSupport.settle after each step so pending work finishes before the
 * next check. One test also listens to the backend's request log to see how the pay password is
 * sent.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceMyCardActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.RechargeEndpoints;

/** The platform balance's bound card: shown from the balance screen, changed with the pay password; a locked account unlocked. */
@RunWith(RobolectricTestRunner.class)
public class PlatformBalanceCardTest extends UserSession {

    /** A user with the account opened and a card bound. */
    private static RechargeEndpoints.Wallet openedAccount(String phone) {
        // The pay password set here, 135790, is the one later typed into the password dialog, so
        // the change-card tests pass validation.
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.loginWithPayPassword(phone, "135790");
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        // The card is a plain map keyed as the wallet's card record expects;
        // myCardShowsTheBoundCard looks for this bindCardNo on screen.
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bindCardNo", "6222020200112233445");
        card.put("bindCardName", "工商银行");
        wallet.card = card;
        // Returned so a test can still set the balance or the lock on the same record before any
        // screen loads it.
        return wallet;
    }

    private static PlatformBalanceActivity openBalance() throws Exception {
        PlatformBalanceActivity balance = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        return balance;
    }

    /** The balance screen's my-card button checks the account and opens the card screen. */
    private static PlatformBalanceMyCardActivity openMyCard() throws Exception {
        PlatformBalanceActivity balance = openBalance();
        balance.tvMyCard.performClick();
        RechargeTestSupport.settle();
        // The card screen is built from the intent the balance screen actually started, so any
        // extras it put there reach the card screen; the assert fails first if the account check
        // started some other screen.
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals(PlatformBalanceMyCardActivity.class.getName(), intent.getComponent().getClassName());
        PlatformBalanceMyCardActivity activity = Robolectric.buildActivity(PlatformBalanceMyCardActivity.class, intent).setup().get();
        RechargeTestSupport.settle();
        return activity;
    }

    @Test
    public void myCardShowsTheBoundCard() throws Exception {
        openedAccount("13600136040");
        PlatformBalanceMyCardActivity activity = openMyCard();
        assertEquals("6222020200112233445", ((TextView) activity.layoutMayCard.findViewById(R.id.tv_card_number)).getText().toString());
    }

    @Test
    public void theCardIsChangedAfterThePayPassword() throws Exception {
        openedAccount("13600136041");
        PlatformBalanceMyCardActivity activity = openMyCard();
        activity.titleLayout.findViewById(R.id.ll_title_right1).performClick();
        RechargeTestSupport.settle();
        // The latest dialog is the pay password prompt opened by the title bar's right button; the
        // same password as in openedAccount is typed, and pressing the action should validate it
        // and start the bind screen.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_password)).setText("135790");
        dialog.findViewById(R.id.tv_action).performClick();
        RechargeTestSupport.settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlatformBalanceBindCardActivity.class.getName(), intent.getComponent().getClassName());
        // CHANGE_BINDING, not BIND_CARD, tells the bind screen that it replaces the card already
        // bound.
        assertEquals(PlatformBalanceBindCardType.CHANGE_BINDING, intent.getSerializableExtra("key_bind_card_type"));
    }

    @Test
    public void thePayPasswordIsSentInTheBodyNotTheAddress() throws Exception {
        openedAccount("13600136044");
        PlatformBalanceMyCardActivity activity = openMyCard();
        // A thread-safe list, since the log handler may be called from the thread serving the
        // request while the test reads the list afterwards.
        List<String> requests = new CopyOnWriteArrayList<>();
        Logger log = Logger.getLogger("BackendServer");
        Level level = log.getLevel();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                requests.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The level is lowered to FINE so the server's request lines reach the handler; the old
        // level is restored and the handler removed in finally, so other tests see the logger as
        // before.
        log.setLevel(Level.FINE);
        log.addHandler(handler);
        try {
            activity.titleLayout.findViewById(R.id.ll_title_right1).performClick();
            RechargeTestSupport.settle();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_password)).setText("135790");
            dialog.findViewById(R.id.tv_action).performClick();
            RechargeTestSupport.settle();
        } finally {
            log.removeHandler(handler);
            log.setLevel(level);
        }
        // An exact match on the whole log line: if the password were appended to the address as a
        // query, the logged line would differ and this would fail. The collected lines are printed
        // on failure.
        assertTrue(requests.toString(), requests.contains("POST user/validatepaypass -> 0"));
        assertEquals(PlatformBalanceBindCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardIsNotChangedWhileABalanceRemains() throws Exception {
        // A balance of 10 is left in the opened account before the card screen loads it.
        openedAccount("13600136042").balance = new BigDecimal("10");
        PlatformBalanceMyCardActivity activity = openMyCard();
        activity.titleLayout.findViewById(R.id.ll_title_right1).performClick();
        RechargeTestSupport.settle();
        // the tip that the balance must be 0; no password is asked
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.et_password));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLockedAccountIsUnlockedWithTheSmsCode() throws Exception {
        RechargeEndpoints.Wallet wallet = openedAccount("13600136043");
        // The lock is set on the wallet before the balance screen loads, so the top-up click meets
        // the locked account and shows the SMS code dialog.
        wallet.locked = true;
        PlatformBalanceActivity balance = openBalance();
        balance.layoutRecharge.performClick();
        RechargeTestSupport.settle();
        ((TextView) balance.getCodeDialog().findViewById(R.id.et_verify_code)).setText(server.state().lastCode("13600136043"));
        // The code typed in is the last one the backend holds for this phone; submitting it should
        // clear the wallet's lock and show the unlocked toast.
        balance.getCodeDialog().findViewById(R.id.tv_submit).performClick();
        RechargeTestSupport.settle();
        assertFalse(wallet.locked);
        assertEquals("已解锁", RechargeTestSupport.latestToast());
    }
}
