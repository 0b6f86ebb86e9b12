/*
 * Tests the game recharge screen under Robolectric, opened through the same ARouter route and
 * extras that a game's recharge button uses. The open overloads fill in a default phone and game,
 * log in, navigate, and build the screen from the started intent. enter and payForAccountNotFound
 * then type an account, which the screen checks once its field loses focus, and an amount. Tests
 * read the discounted price, the pay popup, order records, vouchers, account lists and help
 * dialogs. Backend data such as wallets, vouchers and catalogue entries is set up before opening,
 * so the screen's first load sees it.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VoucherSelectListActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.LingXiHelperDialog;
import com.dalsalor.data_component.bean.RechargeParams;
import com.dalsalor.data_component.enums.GameDetailTab;
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.navigation.RouteNavigationKt;
import server.BackendServer;
import server.RechargeEndpoints;
import server.WelfareState;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Recharging a game account at a discount, opened the way a game's recharge button opens it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest extends UserSession {

    private RechargeActivity open() throws Exception {
        // The default phone; tests that set up wallet data first pass their own phone instead.
        return open("13700137000");
    }

    private RechargeActivity open(String phone) throws Exception {
        // Defaults to the game on platform 5 with pfgame 1011, which discounts a first recharge by
        // half.
        return open(phone, "星海远征", 5, 1011);
    }

    private RechargeActivity open(String phone, String game, int platformId, int pfgameId) throws Exception {
        RechargeTestSupport.login(phone);
        Application app = RuntimeEnvironment.getApplication();
        RechargeParams params = new RechargeParams();
        params.setGamename(game);
        params.setPlatformId(platformId);
        params.setPfgameId(pfgameId);
        // sourceType 3 and the parcelled params are the extras the route carries from a game's
        // recharge button; under Robolectric, navigation only records the start, which is then
        // read back and built.
        ARouter.getInstance().build("/common_compat/recharge").withInt("sourceType", 3).withParcelable("params", params).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, started).setup().get();
        RechargeTestSupport.settle();
        return activity;
    }

    /** The game account typed in, then the amount (none: left empty). */
    private static void enter(RechargeActivity activity, String amount) throws Exception {
        activity.etUsername.setText("player01");
        // Clearing focus makes the screen act on the typed account:
        // anAccountHeldOnTwoPlatformsIsPickedFromTheList finds the account list dialog showing
        // straight after this, with no amount typed.
        activity.etUsername.clearFocus();
        RechargeTestSupport.settle();
        // A null amount leaves the price field untouched, for tests that pick an amount another
        // way or leave it empty.
        if (amount != null) {
            activity.etPrice.setText(amount);
            RechargeTestSupport.settle();
        }
    }

    /** An account too short for the stand-in's games to know typed in, then paid for. */
    private static void payForAccountNotFound(RechargeActivity activity) throws Exception {
        // "ab" is too short for any game account the backend knows, so the check finds none; pay
        // is then pressed to see how the screen handles that.
        activity.etUsername.setText("ab");
        activity.etUsername.clearFocus();
        RechargeTestSupport.settle();
        activity.btn_pay.performClick();
        RechargeTestSupport.settle();
    }

    @Test
    public void theAmountIsPricedAtTheGamesDiscount() throws Exception {
        RechargeActivity activity = open();
        // 33 at the first-time half price comes to 16.50, shown with two decimals.
        enter(activity, "33");
        // 星海远征 on its official server recharges at half price the first time
        assertEquals("16.50", activity.tvPrice.getText().toString());
    }

    @Test
    public void anOrderPaidThroughAlipayIsShownAsStillPaying() throws Exception {
        RechargeActivity activity = open();
        enter(activity, "33");
        // Pay first opens the pay-method popup held in dialogHelper.
        activity.btn_pay.performClick();
        RechargeTestSupport.settle();
        // the pay-method popup offers Alipay first; its pay button orders the payment
        activity.dialogHelper.getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_pay).performClick();
        // The order is placed but not completed here, so the screen shows its result area in the
        // paying state.
        RechargeTestSupport.settle();
        assertEquals(View.VISIBLE, activity.ll_pay_result.getVisibility());
        assertEquals("支付中...", activity.tv_pay_status.getText().toString());
    }

    @Test
    public void aPlatformBalanceBelowTheOrderIsNotPickedByTappingItsRow() throws Exception {
        // 5 in the platform balance against an order of 16.50
        RechargeTestSupport.login("13700137044").balance = new BigDecimal("5");
        // The balance of 5 is set before opening so the pay popup loads it; it falls short of the
        // 16.50 order.
        RechargeActivity activity = open("13700137044");
        enter(activity, "33");
        activity.btn_pay.performClick();
        RechargeTestSupport.settle();
        View popup = activity.dialogHelper.getContentView();
        // While the balance is short, tapping its row does not select it: the box stays unticked
        // and selectedChannel reads 10.
        popup.findViewById(com.dalsalor.compat_component.R.id.layout_platform_balance).performClick();
        assertFalse(((CheckBox) popup.findViewById(com.dalsalor.compat_component.R.id.cb_platform_balance)).isChecked());
        assertEquals(10, activity.dialogHelper.selectedChannel);
    }

    @Test
    public void theUnpaidOrderIsListedInTheRecords() throws Exception {
        RechargeActivity activity = open("13700137001");
        enter(activity, "33");
        // Pressing pay creates the order even though no payment is made, which gives the records
        // an unpaid row.
        activity.btn_pay.performClick();
        RechargeTestSupport.settle();
        // the title bar's records button
        assertTrue(MainScreenSupport.tap(MainScreenSupport.find(activity.getWindow().getDecorView(), "充值记录")));
        // The assert above requires the records button to be found by its text in the window's
        // view tree and tapped.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeRecordActivity.class.getName(), started.getComponent().getClassName());
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class, started).setup().get();
        RechargeTestSupport.settle();
        // one row for the order, then the list's footer
        assertEquals(2, records.adapter.getItemCount());
        // The first record must be the order this screen just created, matched by its order ID,
        // and its pay status is compared with 1.
        assertEquals(activity.createOrderResult.getData().getOrderId(), records.recordResult.getDataPage().getResult().get(0).getOrderId());
        assertEquals(1, records.recordResult.getDataPage().getResult().get(0).getPayStatus());
    }

    @Test
    public void anEmptyAmountIsNotOrdered() throws Exception {
        RechargeActivity activity = open();
        enter(activity, null);
        activity.btn_pay.performClick();
        RechargeTestSupport.settle();
        // With no amount, pressing pay orders nothing and the result area stays hidden.
        assertEquals(View.GONE, activity.ll_pay_result.getVisibility());
    }

    @Test
    public void aChosenVoucherIsShownOnTheRechargeScreen() throws Exception {
        String phone = "13700137002";
        BackendServer server = BackendServer.shared();
        server.state().login(phone);
        int userId = server.state().userByPhone(phone).id;
        // for 星海远征: 5 off any amount, and 10 off from 100
        WelfareState.of(server).grant(userId, 902, "");
        WelfareState.of(server).grant(userId, 901, "");
        RechargeActivity activity = open(phone);
        enter(activity, "33");
        // Only the voucher that 33 reaches counts as usable, hence one.
        assertEquals("1张可用", activity.tv_coupon_info.getText().toString());

        activity.ll_coupon.performClick();
        // The voucher list is started for a result; its intent is taken from the activity's
        // for-result queue and built.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        VoucherSelectListActivity list = Robolectric.buildActivity(VoucherSelectListActivity.class, started).setup().get();
        RechargeTestSupport.settle();
        // the one that 33 reaches can be used; the other is listed apart
        assertEquals(1, list.yesListAdapter.getItemCount());
        assertEquals(1, list.noListAdapter.getItemCount());
        RecyclerView usable = list.findViewById(com.dalsalor.compat_component.R.id.rv_list1);
        // Tapping the usable voucher's head picks it and sets the list's result.
        usable.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dalsalor.compat_component.R.id.ll_head).performClick();

        // Robolectric does not send the result back by itself, so the list's result code and
        // intent are handed to the recharge screen as the answer to the request it started.
        shadowOf(activity).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        RechargeTestSupport.settle();
        // The chosen voucher's 5 off replaces the count.
        assertEquals("减5.0", activity.tv_coupon_info.getText().toString());
    }

    @Test
    public void aGamesRechargeDialogOpensTheRechargeOfThePlatformPicked() throws Exception {
        RechargeTestSupport.login("13700137003");
        Application app = RuntimeEnvironment.getApplication();
        // Opens game 101's detail on its info tab through the app's navigation, then builds the
        // detail screen from the started intent.
        RouteNavigationKt.openGameDetailTab(app, 101, 0, GameDetailTab.INFO, null);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RechargeTestSupport.settle();
        // the footer's recharge lists the game's platforms in the bottom dialog
        detail.findViewById(com.dalsalor.game_component.R.id.tv_recharge).performClick();
        RechargeTestSupport.settle();
        RecyclerView platforms = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.dalsalor.game_component.R.id.rv_platform);
        // Laying out the platform list creates view holders for its rows, which
        // findViewHolderForAdapterPosition needs.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 2000);
        assertEquals(2, platforms.getAdapter().getItemCount());
        // The second platform's recharge button starts the recharge screen for that platform.
        platforms.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dalsalor.game_component.R.id.tv_recharge).performClick();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RechargeTestSupport.settle();
        // 33 at the second platform's 0.6 comes to 19.80.
        enter(activity, "33");
        // 星海远征 on 当乐 recharges at 0.6 the first time
        assertEquals("19.80", activity.tvPrice.getText().toString());
    }

    @Test
    public void aGameRechargedInFixedAmountsIsPricedAtTheAmountPicked() throws Exception {
        // 城池攻略 recharges in the fixed amounts of the price list, at 0.55 the first time
        RechargeActivity activity = open("13700137004", "城池攻略", 5, 1041);
        // No amount is typed, because this game takes its amounts from the price list.
        enter(activity, null);
        activity.findViewById(com.dalsalor.compat_component.R.id.ll_select_price).performClick();
        RechargeTestSupport.settle();
        // The price list lives in the price dialog's content view and is laid out so its view
        // holders exist.
        RecyclerView prices = activity.couponSelectDialog.getContentView().findViewById(com.dalsalor.compat_component.R.id.rv_list);
        prices.measure(0, 0);
        prices.layout(0, 0, 1000, 2000);
        // The second row, 30, is picked and then confirmed.
        prices.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.couponSelectDialog.confirmButton.performClick();
        RechargeTestSupport.settle();
        assertEquals("30", activity.tv_select_price.getText().toString());
        // 30 at 0.55 comes to 16.50.
        assertEquals("16.50", activity.tvPrice.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAccountHelpOfAnAppStoreGameShowsItsGuideAnimation() throws Exception {
        String phone = "13700137024";
        // Account guides are switched on for this user so the help shows its guide.
        RechargeTestSupport.login(phone).accountGuides = true;
        // 城池攻略 also on the app store's platform (24, 应用宝), whose accounts are found by their openID; for this test only
        List<Object> platforms = (List<Object>) BackendServer.shared().catalogue().game(104).get("platforms");
        // A platform entry, 24 with pfgame 1044 at a 0.5 discount, is added to the catalogue's own
        // list for game 104, which every test using the catalogue shares.
        Map<String, Object> appStore = Map.of("platformId", 24, "pfgameId", 1044, "discount", 0.5);
        platforms.add(appStore);
        RechargeActivity activity;
        try {
            activity = open(phone, "城池攻略", 24, 1044);
        } finally {
            // The entry is removed as soon as the screen has opened, even if opening throws, so
            // later tests see the catalogue unchanged.
            platforms.remove(appStore);
        }
        activity.tv_account_help.performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        // The help opens the helper dialog, titled with how to find the openID.
        assertTrue(guide instanceof LingXiHelperDialog);
        assertEquals("如何查openID？", ((TextView) guide.findViewById(com.dalsalor.compat_component.R.id.tv_title)).getText().toString());
        LottieAnimationView animation = guide.findViewById(com.dalsalor.compat_component.R.id.lottie_tip);
        // The composition is not ready right away; the loop waits up to 50 rounds of 100 ms, about
        // 5 seconds, idling the main looper each round so the loaded composition is delivered.
        for (int i = 0; i < 50 && animation.getComposition() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // the stand-in's animation, 30 frames long
        assertEquals(30f, animation.getComposition().getEndFrame(), 0.05f);
    }

    @Test
    public void aGameWithTheTencentNoticeShowsItOnOpening() throws Exception {
        // The notice flag is set for pfgame 1021 before opening, so the screen shows its tip popup
        // as soon as it loads.
        RechargeEndpoints.wallets(BackendServer.shared()).setTencentTip(1021, 1);
        RechargeActivity activity = open("13700137005", "剑影江湖", 5, 1021);
        assertEquals(true, activity.tipPopup.isShowing());
    }

    @Test
    public void anAccountNotFoundIsOfferedTheDiscountAccountSetAside() throws Exception {
        String phone = "13700137006";
        // A discount account for pfgame 1011 is set aside on the wallet; it is the one the
        // not-found popup offers.
        RechargeTestSupport.login(phone).setRebateAccount(1011, "buff1011a", "pw1011");
        RechargeActivity activity = open(phone);
        // too short for the game to know: the check finds no account, and the one set aside is offered
        payForAccountNotFound(activity);
        assertEquals(true, activity.paymentPswTipPopup.isShowing());
        // Getting the account fills the username field with the one set aside.
        activity.paymentPswTipPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_get_account).performClick();
        RechargeTestSupport.settle();
        assertEquals("buff1011a", activity.etUsername.getText().toString());
    }

    @Test
    public void anAccountHeldOnTwoPlatformsIsPickedFromTheList() throws Exception {
        String phone = "13700137007";
        // player01 also plays 星海远征 on 当乐
        RechargeTestSupport.login(phone).addGameAccount("player01", 1012);
        // Because player01 is also registered for pfgame 1012, leaving the account field shows the
        // list of platforms that hold it.
        RechargeActivity activity = open(phone);
        enter(activity, null);
        assertEquals(true, activity.accountListDialog.isShowing());
        RecyclerView accounts = activity.accountListDialog.getContentView().findViewById(com.dalsalor.compat_component.R.id.rv_list);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 2000);
        // Row 1 is the second platform, which switches the price to its rate.
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        RechargeTestSupport.settle();
        // With 33 typed after the switch, the second platform's 0.6 gives 19.80.
        activity.etPrice.setText("33");
        RechargeTestSupport.settle();
        // 当乐 recharges at 0.6 the first time
        assertEquals("19.80", activity.tvPrice.getText().toString());
    }

    @Test
    public void aDiscountAccountReceivedBeforeIsShownAgainForUse() throws Exception {
        String phone = "13700137008";
        RechargeTestSupport.login(phone).setRebateAccount(1011, "buff1011b", "pw1011b");
        // The first screen receives the set-aside account through the not-found popup, and that
        // receipt is what the second screen finds.
        RechargeActivity first = open(phone);
        payForAccountNotFound(first);
        first.paymentPswTipPopup.getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_get_account).performClick();
        RechargeTestSupport.settle();
        RechargeActivity activity = open(phone);
        payForAccountNotFound(activity);
        // On the second opening, the not-found path shows the account received before, and using
        // it fills both the account and its password.
        activity.getAccountInfoPopup().getContentView().findViewById(com.dalsalor.compat_component.R.id.btn_use).performClick();
        assertEquals("buff1011b", activity.etUsername.getText().toString());
        assertEquals("pw1011b", activity.etPassword.getText().toString());
    }

    @Test
    public void anAccountNotFoundWithNoneSetAsideIsAskedToDownloadTheGame() throws Exception {
        RechargeActivity activity = open("13700137009");
        payForAccountNotFound(activity);
        // With nothing set aside, the not-found path shows the download prompt held in
        // backupProgressListener.
        assertEquals(true, activity.backupProgressListener.isShowing());
    }
}
