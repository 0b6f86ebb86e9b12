/*
 * Drives the account-trading screens under Robolectric against the shared BackendServer. It also
 * calls that backend directly over HTTP, both to create records and to check what the screens
 * sent. signIn opens a backend session and copies its user info into UserInfoManager, and signOut
 * clears that holder after each test. Screens are built from the class a route resolves to.
 * waitFor runs the main looper while polling for a field or label until an asynchronous answer
 * arrives. Many taps follow afterTheDoubleTapGuard, and popups are reached through public fields
 * on the activities and fragments.
 */
package trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.presenter.AccountSellFanInfoConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.AccountRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import com.dalsalor.data_component.data.UserInfoBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.State;

/** Game accounts: the role market's listings, the sell form's price rule, and buying one (the order stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class AccountTradeTest {
    /**
     * Static and set once in startBackend, so every test in the class talks to the same backend
     * instance.
     */
    private static BackendServer server;
    /**
     * Used only by get, to call the backend directly rather than through the app.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.shared();
    }

    @After
    public void signOut() {
        // The user info holder is a singleton that outlives each test. Clearing it here keeps the
        // next test from starting signed in as this one's user.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    /**
     * Sends a GET to the path appended to the backend's base URL, with the session token in a
     * "token" header, and parses the body as a JSON object. A body that is not a JSON object
     * throws. Query values must already be encoded, as callers do with URLEncoder.
     */
    private JsonObject get(String path, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        request.header("token", token);
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** A user signed in at the stand-in, real-name verified there, and kept as the login screen keeps it. */
    private String signIn(String phone) throws Exception {
        // login returns the session token. The real-name request that follows uses it, so the user
        // is verified on the backend before any screen opens.
        String token = server.state().login(phone);
        get("user/realnameauthentication?name=" + java.net.URLEncoder.encode("张三", "UTF-8") + "&idcard=110101199001011234", token);
        State.User user = server.state().userByPhone(phone);
        // Cleared first, then stored, so the new user's info replaces whatever an earlier sign-in
        // left in the holder.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(
                GsonUtils.fromJson(GsonUtils.toJson(server.state().userInfo(user, token)), UserInfoBean.class));
        return token;
    }

    private static <T extends Activity> T open(String path, Class<T> type, String key, int value) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion fills in the postcard's destination class without starting anything. The
        // intent therefore targets the class the route names. A null key adds no extra; otherwise
        // value is put under key as an int.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls for up to 10 seconds. Each round runs the main looper's queued work, asks the
     * supplier, and returns the first non-null value. Conditions are written as "true or null", so
     * null means not yet. The 20 ms sleep gives background requests time to answer. If time runs
     * out, it throws an AssertionError reading "no " followed by what.
     */
    private static <T> T waitFor(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    @Test
    public void theMarketListsTheAccountsOnShelf() throws Exception {
        RoleMarketActivity market = open("/user_compat/role_market", RoleMarketActivity.class, null, 0);
        // The adapter fills once the listing request answers. The size check that follows expects
        // four listings.
        waitFor("listings", () -> market.adapter.getData().isEmpty() ? null : true);
        assertEquals(4, market.adapter.getData().size());
        // each put on shelf when it was reviewed
        long checked = ((com.dalsalor.buff.mvp.model.entity.RoleSaleListResult.DataPageBean.ResultBean) market.adapter.getData().get(0)).getChecktime();
        // getChecktime is in seconds, so it is scaled to milliseconds. 24 * 3600 * 1000L is one
        // day, 86,400,000 ms, so the first listing must have been reviewed within the last day.
        assertTrue(checked * 1000 > System.currentTimeMillis() - 24 * 3600 * 1000L);
    }

    /** The screens ignore a tap within a second of the last one anywhere (TimeUtils.isFastDoubleClick), which an earlier test may have made. */
    static void afterTheDoubleTapGuard() throws InterruptedException {
        Thread.sleep(1_000);
    }

    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown. Otherwise it reads the text view inside the
        // toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The sell form refuses a price under 6 platform coins, or none: the hint turns red, submit stays off, nothing is sent. */
    @Test
    public void theSellFormRefusesAnEmptyOrTooLowPrice() throws Exception {
        String token = signIn("13800138161");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSellActivity.class);
        // Only the game is passed. The edit test below also passes the sale's id and every field.
        intent.putExtra("gameId", 101);
        intent.putExtra("gameName", "星海远征");
        AccountSellActivity sell = Robolectric.buildActivity(AccountSellActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText price = sell.findViewById(R.id.et_price);
        TextView hint = sell.findViewById(R.id.tv_price_directions);
        Button commit = sell.findViewById(R.id.btn_commit);

        price.setText("100");
        // The expected hint fits a 5% fee with a floor of 6: 5% of 100 is 5, which is under the
        // floor, so 6 is taken and 94 is credited.
        assertEquals("到账94个平台币，服务费5%(最低6个平台币)", hint.getText().toString());
        price.setText("5");
        assertEquals("定价不能低于6个平台币", hint.getText().toString());
        // A price of 5 is under the floor, so the hint switches to the error text and submit is
        // disabled.
        assertFalse(commit.isEnabled());
        afterTheDoubleTapGuard();
        // performClick runs the click listener even on a disabled button. This checks that the
        // listener applies the price rule too, answering with the same text as a toast.
        commit.performClick();
        assertEquals("定价不能低于6个平台币", latestToast());
        price.setText("");
        // An empty price hides the hint altogether, and submit stays disabled.
        assertFalse(hint.isShown());
        assertFalse(commit.isEnabled());

        shadowOf(Looper.getMainLooper()).idle();
        // The backend listing zero sales for this user shows that none of the taps above sent one.
        assertEquals(0, get("activitysale/saleapplist?pageNo=1&pageSize=10", token)
                .getAsJsonObject("dataPage").get("totalCount").getAsInt());
    }

    /** Editing a sale (its price shown as "88.0"): the price cut back to a lone "." turns submit off. */
    @Test
    public void anEditedPriceCutToAPointTurnsSubmitOff() throws Exception {
        signIn("13800138187");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSellActivity.class);
        intent.putExtra("gameId", 101);
        intent.putExtra("gameName", "星海远征");
        intent.putExtra("id", 7);
        intent.putExtra("title", "满级账号");
        intent.putExtra("accountzone", "一区");
        intent.putExtra("accountrole", "星河旅人");
        intent.putExtra("recommendedreasons", "装备齐全");
        intent.putExtra("account", "bf1");
        intent.putExtra("small_account", "bf1_1");
        intent.putExtra("pfgameid", 101);
        // salemoney of 88 as a double appears as "88.0" in the price field, which the two deletes
        // below rely on.
        intent.putExtra("salemoney", 88d);
        AccountSellActivity sell = Robolectric.buildActivity(AccountSellActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        sell.findViewById(R.id.kfdc_root).performClick(); // login details handed over, no screenshots
        shadowOf(Looper.getMainLooper()).idle(); // the views take a click again on the next turn of the looper
        EditText price = sell.findViewById(R.id.et_price);
        Button commit = sell.findViewById(R.id.btn_commit);
        // Every field is filled from the extras, so submit starts enabled. The later assertion
        // then shows that the lone point by itself turned it off.
        assertTrue(commit.isEnabled());

        price.getText().delete(3, 4); // "88."
        price.getText().delete(0, 2); // "."
        assertFalse(commit.isEnabled());
    }

    /** Buying a listing: agree to the buyer's terms, the order is made, and paying it leaves it unpaid (the listing stays on shelf). */
    @Test
    public void buyingMakesAnOrderThatStaysUnpaid() throws Exception {
        String token = signIn("13800138162");
        // Opens listing 1 through the buy route, passing its id extra.
        BuyAccountActivity buy = open("/game_compat/buy_account", BuyAccountActivity.class, "id", 1);
        // Both fields must be non-null before the buy button is pressed: first the listing's
        // details, then the buyer's terms.
        waitFor("details", () -> buy.transactionDetails);
        waitFor("buyer's terms", () -> buy.roleTradeExplain);

        afterTheDoubleTapGuard();
        // The buy button first shows tipPopup. Its checkbox must be ticked before agree is
        // pressed.
        buy.findViewById(R.id.btn_drawings_commit).performClick();
        assertTrue(buy.tipPopup.isShowing());
        ((android.widget.CheckBox) buy.tipPopup.getContentView().findViewById(R.id.cb_tip)).setChecked(true);
        buy.tipPopup.getContentView().findViewById(R.id.btn_agree).performClick();
        // Agreeing creates the order. orderDialog is set once that answers, and createOrderResult
        // holds the order id checked against the backend below.
        waitFor("pay choice", () -> buy.orderDialog);
        String orderId = buy.createOrderResult.getData().getOrderId();
        // Back at the pay choice asks whether to give the payment up; going on keeps the choice.
        buy.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(buy.holdPopup.isShowing());
        // Confirming holdPopup closes it and leaves orderDialog showing, so paying can go on.
        buy.holdPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(buy.holdPopup.isShowing());
        assertTrue(buy.orderDialog.isShowing());

        // Alipay is the channel checked first; the payment's answer (unpaid, no page to open) reaches the screen.
        buy.orderDialog.getContentView().findViewById(R.id.btn_pay).performClick();
        // Done when the payment app's not-installed toast appears. That answer leaves the order
        // unpaid.
        waitFor("payment answer", () -> "未安装支付宝！".equals(latestToast()) ? true : null);

        // The first purchase the backend lists must be this order, with paystatus 0 for still
        // unpaid.
        JsonObject order = get("activitysale/buyapplist?pageNo=1&pageSize=10", token)
                .getAsJsonObject("dataPage").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(orderId, order.get("orderId").getAsString());
        assertEquals(0, order.get("paystatus").getAsInt());
    }

    /** My trade records (the My tab's /user_compat/account_record): my unpaid purchase and my sale under review, each cancelled from its row. */
    @Test
    public void theRecordsCancelMyPurchaseAndMySale() throws Exception {
        // Two records are made directly on the backend: a purchase of sale S100003, and a new sale
        // of game 101 priced 88, whose id is kept for the last check.
        String token = signIn("13800138164");
        get("activitytrade/generateTradeOrder?saleTradeNo=S100003", token);
        int saleId = get("activitysale/insertsale?classifygameid=101&saleaccount=bf1&salemoney=88&saletradetitle="
                + java.net.URLEncoder.encode("满级号", "UTF-8"), token).get("id").getAsInt();
        AccountRecordActivity records = open("/user_compat/account_record", AccountRecordActivity.class, null, 0);
        // The casts rely on the record screen's fragment manager holding the purchase list first
        // and the sale list second.
        AccountBuyRecourdFragment buys = (AccountBuyRecourdFragment) records.getSupportFragmentManager().getFragments().get(0);
        AccountSellRecordFragment sales = (AccountSellRecordFragment) records.getSupportFragmentManager().getFragments().get(1);

        afterTheDoubleTapGuard();
        // MainScreenSupport.find returns null until a view showing the cancel-order text exists,
        // so this waits for the purchase row.
        android.view.View cancel = waitFor("my purchase", () -> MainScreenSupport.find(buys.getView(), "取消订单"));
        // its pay button counts down the time left to pay, 15 minutes from the order
        waitFor("the time left", () -> ((TextView) buys.getView().findViewById(R.id.btn_1)).getText().toString().matches("支付1[45]:\\d\\d") ? true : null);
        cancel.performClick();
        // The cancel button opens cancelPopup, and its confirm sends the cancellation.
        buys.cancelPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("cancelled purchase", () -> MainScreenSupport.find(buys.getView(), "已取消"));
        // The cancelled purchase is expected with paystatus 2, against 0 for the unpaid order in
        // the buying test.
        assertEquals(2, get("activitysale/buyapplist?pageNo=1&pageSize=10", token).getAsJsonObject("dataPage")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("paystatus").getAsInt());

        // The sale under review shows its withdraw-review action. Tapping it opens deletePopup.
        waitFor("my sale", () -> MainScreenSupport.find(sales.getView(), "撤销审核")).performClick();
        sales.deletePopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("withdrawn sale", () -> MainScreenSupport.find(sales.getView(), "已撤销"));
        // The withdrawn sale is expected with status 1, against 0 for a sale just put up in the
        // next test.
        assertEquals(1, get("activitysale/gettradesale?id=" + saleId, token).getAsJsonObject("activityTradeSaleVo").get("status").getAsInt());
    }

    /** Selling from the game's sell route: the phone's code brings its game account, the form is sent on the seller's terms; the sale's detail withdraws it. */
    @Test
    public void anAccountPutOnSaleAndWithdrawn() throws Exception {
        String phone = "13800138165";
        String token = signIn(phone);
        Postcard postcard = ARouter.getInstance().build("/game_compat/account_sell");
        LogisticsCenter.completion(postcard);
        // Resolved as in open, but the intent is built by hand because this screen needs three
        // extras. The test later reads the sale id from the form's result intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtra("gameId", 101);
        intent.putExtra("gameName", "星海远征");
        intent.putExtra("isForResult", true);
        AccountSellActivity sell = Robolectric.buildActivity(AccountSellActivity.class, intent).setup().get();
        // Nothing is tapped until the seller's terms have loaded.
        waitFor("seller's terms", () -> sell.roleTradeExplain);

        sell.findViewById(R.id.kfdc_root).performClick(); // login details handed over, no screenshots
        shadowOf(Looper.getMainLooper()).idle(); // the views take a click again on the next turn of the looper
        sell.findViewById(R.id.tv_fan_account).performClick();
        // The code popup takes the phone and asks the backend for a code. The test reads that code
        // from the backend's record as soon as one exists.
        sell.smsCodePopup.phoneInput.setText(phone);
        sell.smsCodePopup.getContentView().findViewById(R.id.tv_get_code).performClick();
        String code = waitFor("the code's SMS", () -> server.state().lastCode(phone));
        sell.smsCodePopup.codeInput.setText(code);
        sell.smsCodePopup.getContentView().findViewById(R.id.btn_confirm).performClick();
        // Waits until the submit button's label switches to the confirm-sale text, which follows
        // once the code has fetched the game account.
        waitFor("the account's consumption", () -> "确认出售".contentEquals(((Button) sell.findViewById(R.id.btn_commit)).getText()) ? true : null);

        ((EditText) sell.findViewById(R.id.et_title)).setText("满级账号");
        ((EditText) sell.findViewById(R.id.et_game_service)).setText("一区");
        ((EditText) sell.findViewById(R.id.et_game_role_name)).setText("星河旅人");
        ((EditText) sell.findViewById(R.id.et_recommend)).setText("装备齐全");
        ((EditText) sell.findViewById(R.id.et_price)).setText("88");
        afterTheDoubleTapGuard();
        // Submit shows tipsView. Ticking its box and pressing agree sends the form.
        sell.findViewById(R.id.btn_commit).performClick();
        ((android.widget.CheckBox) sell.tipsView.findViewById(R.id.cb_tip)).setChecked(true);
        sell.tipsView.findViewById(R.id.btn_agree).performClick();
        // The form finishes once the sale is saved, after which its result intent can be read.
        // getIntExtra gives 0 when no id was set.
        waitFor("the form closed", () -> sell.isFinishing() ? true : null);
        int id = shadowOf(sell).getResultIntent().getIntExtra("id", 0);
        JsonObject sale = get("activitysale/gettradesale?id=" + id, token).getAsJsonObject("activityTradeSaleVo");
        assertEquals(0, sale.get("status").getAsInt());
        assertEquals(88, sale.get("salemoney").getAsInt());
        // The account name fetched for the code's phone starts with "bf".
        assertTrue(sale.get("saleaccount").getAsString().startsWith("bf"));

        SellRecordDetailActivity detail = open("/user_compat/account_sold_detail", SellRecordDetailActivity.class, "id", id);
        waitFor("the sale", () -> detail.detailResult);
        afterTheDoubleTapGuard();
        detail.findViewById(R.id.btn_status).performClick();
        // statusPopup's confirm withdraws the sale. The label must then change, and the backend
        // must hold status 1.
        detail.statusPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("withdrawn", () -> "已撤销".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText()) ? true : null);
        assertEquals(1, get("activitysale/gettradesale?id=" + id, token).getAsJsonObject("activityTradeSaleVo").get("status").getAsInt());
    }

    /** The row (its item view) in a list that holds this view. */
    private static android.view.View rowOf(android.view.View view) {
        // Climbs from the view to the child of the nearest RecyclerView above it, which is the
        // row's item view. The view must sit inside a RecyclerView, or the climb runs out of
        // parents.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    /** My purchase's row opens its detail, which shows it unpaid and cancels it there. */
    @Test
    public void aPurchasesDetailCancelsTheUnpaidOrder() throws Exception {
        String token = signIn("13800138167");
        // generateTradeOrder answers with the new order's id under "data". The row must pass that
        // id on to the detail.
        int orderId = get("activitytrade/generateTradeOrder?saleTradeNo=S100002", token).getAsJsonObject("data").get("id").getAsInt();
        AccountRecordActivity records = open("/user_compat/account_record", AccountRecordActivity.class, null, 0);
        AccountBuyRecourdFragment buys = (AccountBuyRecourdFragment) records.getSupportFragmentManager().getFragments().get(0);
        // The whole row, not its cancel button, is what opens the detail.
        android.view.View row = rowOf(waitFor("my purchase", () -> MainScreenSupport.find(buys.getView(), "取消订单")));
        afterTheDoubleTapGuard();
        row.performClick();
        // The row starts the detail through the application, so its intent comes from the
        // application's shadow and the activity is built by hand.
        Intent toDetail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(orderId, toDetail.getIntExtra("id", 0));
        BuyRecordDetailActivity detail = Robolectric.buildActivity(BuyRecordDetailActivity.class, toDetail).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        waitFor("unpaid", () -> "待付款".contentEquals(status.getText()) ? true : null);

        detail.findViewById(R.id.btn2).performClick();
        // Runs the looper's queued work so cancelOrderWindow is ready before its confirm is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        detail.cancelOrderWindow.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("cancelled", () -> "已取消".contentEquals(status.getText()) ? true : null);
        // The cancelled order again shows paystatus 2.
        assertEquals(2, get("activitysale/buyapplist?pageNo=1&pageSize=10", token).getAsJsonObject("dataPage")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("paystatus").getAsInt());
    }

    /** A purchase's detail opened once the session has run out: the user is told and the login dropped. */
    @Test
    public void aPurchasesDetailAfterTheSessionRanOutAsksForALogin() throws Exception {
        String token = signIn("13800138169");
        // The token is ended on the backend only. The app still holds the user info until the
        // detail's request is refused.
        server.state().logout(token);
        open("/user_compat/account_buy_detail", BuyRecordDetailActivity.class, "id", 1);
        waitFor("the expired login told", () -> "您的登录信息已失效，请重新登录!".equals(latestToast()) ? true : null);
        // After the refusal the app drops its stored login, so isLoggedIn turns false.
        assertFalse(UserInfoManager.Holder.INSTANCE.isLoggedIn());
    }

    /** The code's phone holds two game accounts of the game: the form takes the first, and the account picker changes it to the second. */
    @Test
    public void theAccountPickerChangesTheGameAccountForSale() throws Exception {
        String phone = "13800138168";
        signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSellActivity.class);
        intent.putExtra("gameId", 101);
        intent.putExtra("gameName", "星海远征");
        AccountSellActivity sell = Robolectric.buildActivity(AccountSellActivity.class, intent).setup().get();
        waitFor("seller's terms", () -> sell.roleTradeExplain);
        afterTheDoubleTapGuard();
        sell.findViewById(R.id.tv_fan_account).performClick();
        sell.smsCodePopup.phoneInput.setText(phone);
        sell.smsCodePopup.getContentView().findViewById(R.id.tv_get_code).performClick();
        String code = waitFor("the code's SMS", () -> server.state().lastCode(phone));
        sell.smsCodePopup.codeInput.setText(code);
        sell.smsCodePopup.getContentView().findViewById(R.id.btn_confirm).performClick();
        TextView account = sell.findViewById(R.id.tv_fan_account);
        // Once the code is checked, the form fills in the first game account, named with "bf".
        // That name is kept to compare with the picker's first row.
        String first = waitFor("the first account", () -> account.getText().toString().startsWith("bf") ? account.getText().toString() : null);

        afterTheDoubleTapGuard();
        sell.findViewById(R.id.tv_fan_change).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the views take a click again on the next turn of the looper
        assertTrue(sell.fanChangePopup.isShowing());
        // accountNames follows the picker's row order, so index 0 is the account the form took.
        assertEquals(first, sell.fanChangePopup.accountNames.get(0));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) sell.fanChangePopup.accountList.getAdapter();
        // The item click goes straight through the adapter's listener with a null view, picking
        // row 1 without laying the list out.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        // Picking row 1 writes its name into the account field and closes the picker.
        assertEquals(sell.fanChangePopup.accountNames.get(1), account.getText().toString());
        assertFalse(sell.fanChangePopup.isShowing());
    }

    /** The code's phone holds two game accounts, the first with no role: the form takes the second, and picking the first in the account picker keeps the second. */
    @Test
    public void theAccountPickerKeepsTheAccountWhenTheChosenOneHasNoRole() throws Exception {
        signIn("13800138169");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSellActivity.class);
        intent.putExtra("gameId", 101);
        intent.putExtra("gameName", "星海远征");
        AccountSellActivity sell = Robolectric.buildActivity(AccountSellActivity.class, intent).setup().get();
        waitFor("seller's terms", () -> sell.roleTradeExplain);
        afterTheDoubleTapGuard();
        sell.findViewById(R.id.tv_fan_account).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the views take a click again on the next turn of the looper
        // Instead of going through the code popup, a FanInfoResult is handed straight to the
        // consumer built on the form's presenter. It holds two members: the first with an empty
        // gameUserList, the second with one game user.
        new AccountSellFanInfoConsumer(sell.presenter).accept(GsonUtils.fromJson("{\"code\":0,\"size\":2,\"totalGameUser\":1,\"memberList\":["
                + "{\"userName\":\"bf9g101a\",\"password\":\"\",\"memberId\":1,\"gameUserList\":[]},"
                + "{\"userName\":\"bf9g101b\",\"password\":\"\",\"memberId\":2,\"gameUserList\":[{\"gameUserName\":\"bf9g101b-r1\",\"gameId\":1011,\"gameUserId\":7}]}]}",
                FanInfoResult.class));
        TextView account = sell.findViewById(R.id.tv_fan_account);
        // The form skips the member with no game user and takes the second.
        assertEquals("bf9g101b", account.getText().toString());

        afterTheDoubleTapGuard();
        sell.findViewById(R.id.tv_fan_change).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the views take a click again on the next turn of the looper
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) sell.fanChangePopup.accountList.getAdapter();
        // Row 0 is the member with no role. Picking it shows the no-sellable-account toast and
        // leaves the field on the second member.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        assertEquals("无可出售账号", latestToast());
        assertEquals("bf9g101b", account.getText().toString());
    }
}
