/*
 * Drives the item-market and item-order screens under Robolectric against the shared
 * BackendServer. Users are signed in by logging in on the server's state and storing the resulting
 * info in UserInfoManager. Tests make orders through the raw HTTP helper get and move them on
 * through TradeEndpoints.market. They then build the screens, click their views or call their
 * listeners, and poll with waitFor, which idles the main looper between checks. Order status is
 * read back from the server to confirm what a screen did, and signOut clears the user after each
 * test.
 */
package trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.compat_component.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MarketActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeConfirmActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebFullActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;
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
import server.RechargeEndpoints;
import server.State;
import server.TradeEndpoints;

/**
 * The item market as the app opens it: the game choice (/prop_compat/select_game), a game's goods
 * from the backend stand-in, and one goods' detail; then ordering goods, which payment leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemMarketTest {

    /**
     * Set once per class from BackendServer.shared(), so users and orders persist across tests.
     * Each test signs in with a phone of its own, which keeps its orders out of the others' lists.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.shared();
    }

    /**
     * Runs after every test so the next one starts with no stored user. signIn and the inline
     * sign-ins also clear the user before storing a new one.
     */
    @After
    public void signOut() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    /**
     * Sends a GET to the server's base URL with the path appended as given and the token as a
     * header, then parses the body as a JSON object. Callers pass paths with no leading slash and
     * URL-encode non-ASCII query values themselves.
     */
    private static JsonObject get(String path, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("token", token).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /**
     * Polls for up to ten seconds. Each round runs the queued main-looper work, then asks the
     * supplier: a non-null value ends the wait and is returned, while null means sleep 20 ms and
     * try again. Condition checks therefore return true or null. On timeout it fails with "no "
     * followed by the description.
     */
    private static <T> T waitFor(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling runs everything posted to the main looper, so responses and callbacks reach
            // the screen before the supplier looks.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    /**
     * Returns the text of the most recent toast, read from the view with id text inside the
     * toast's view, or null if no toast has been shown.
     */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void aGamesGoodsAndOneGoodsDetail() throws Exception {
        // completion fills in the postcard's destination from ARouter's route table, so the intent
        // opens whatever class the route resolves to.
        Postcard postcard = ARouter.getInstance().build("/prop_compat/select_game");
        LogisticsCenter.completion(postcard);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        SelectGameActivity select = Robolectric.buildActivity(SelectGameActivity.class, open).setup().get();
        // dataResult stays null until the games arrive, so it serves directly as the wait
        // condition.
        waitFor("games", () -> select.dataResult);

        // The list has a header row: the first game is row 1. 星海远征 (101) is sold under X.
        ListView games = select.findViewById(R.id.lv_game);
        // row is the list position and row - 1 the data index, because of the header row. Example:
        // if game 101 sits at data index 2, the loop stops at row 3, and child 3 is clicked. If
        // 101 is absent, get runs past the list's end and throws.
        int row = 1;
        while (select.dataResult.getDataList().get(row - 1).getClassifygameid() != 101) {
            row++;
        }
        // its two goods on sale: "2款道具出售中"
        assertEquals(2, select.dataResult.getDataList().get(row - 1).getSaleTotal());
        // The header-shifted position is passed as both position and id; the tap is expected to
        // start MarketActivity.
        games.performItemClick(games.getChildAt(row), row, row);
        // Started activities are only recorded, so the market's intent is pulled from the select
        // screen's shadow and built by hand.
        Intent toMarket = shadowOf(select).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), toMarket.getComponent().getClassName());

        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, toMarket).setup().get();
        // Goods load asynchronously; null is returned while the adapter's data is still empty.
        waitFor("goods", () -> market.propAdapter.getData().isEmpty() ? null : true);
        assertEquals("星海远征", ((TextView) market.findViewById(R.id.tv_game)).getText().toString());
        assertEquals(2, market.propAdapter.getData().size());
        MarketPropListResult.DataPageBean.ResultBean first = market.propAdapter.getData().get(0);
        assertEquals("钻石x600", first.getGoodsName());

        // A row's tap opens the goods' detail with its number.
        android.view.View row0 = new android.view.View(market);
        // A new View given the id rl_father is passed straight to the adapter's item-child
        // listener at position 0, so no laid-out row is needed to trigger the tap.
        row0.setId(R.id.rl_father);
        market.propAdapter.getOnItemChildClickListener().onItemChildClick(market.propAdapter, row0, 0);
        Intent toDetail = shadowOf(market).getNextStartedActivity();
        assertEquals(first.getGoodsNo(), toDetail.getStringExtra("goodsNo"));

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, toDetail).setup().get();
        // The title view is empty until the detail arrives. The waited value is the title itself,
        // which is then compared with the goods name.
        assertEquals("钻石x600", waitFor("goods detail", () -> {
            String title = ((TextView) detail.findViewById(R.id.tv_title)).getText().toString();
            return title.isEmpty() ? null : title;
        }));
        // The price may render with a trailing .0, so "60.0" becomes "60" before the comparison.
        assertEquals("60", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString().replace(".0", ""));
        // Only the currency sign leading the original price is checked.
        assertTrue(((TextView) detail.findViewById(R.id.tv_original_price)).getText().toString().startsWith("¥"));
    }

    /** The order form wants the server and role first; the order it makes waits for payment, and paying leaves it so. */
    @Test
    public void anOrderForGoodsStaysUnpaid() throws Exception {
        String phone = "13800138163";
        // The server issues a token for the phone, and the user's info built with that token
        // becomes the app's signed-in user.
        String token = server.state().login(phone);
        State.User user = server.state().userByPhone(phone);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(
                GsonUtils.fromJson(GsonUtils.toJson(server.state().userInfo(user, token)), UserInfoBean.class));
        // The goods number is the first goods the backend lists for game 101 on page 1 of size 10.
        String goodsNo = get("goods/getshoppinhomepage?classifygameid=101&pageNo=1&pageSize=10", token)
                .getAsJsonObject("dataPage").getAsJsonArray("result").get(0).getAsJsonObject().get("goodsNo").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropTradeConfirmActivity.class);
        intent.putExtra("goodsNo", goodsNo);
        intent.putExtra("num", 1);
        intent.putExtra("classified_id", 101);
        // The confirm screen is opened directly with the goods number, a quantity of 1 and game
        // 101 as extras.
        PropTradeConfirmActivity confirm = Robolectric.buildActivity(PropTradeConfirmActivity.class, intent).setup().get();
        // seePropResult stays null until the goods' data arrives.
        waitFor("goods", () -> confirm.seePropResult);

        // With server and role still empty, paying is refused with a toast asking for the server.
        confirm.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入所属区服", latestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes a click again on the next turn of the looper
        ((EditText) confirm.findViewById(R.id.et_server)).setText("一区");
        ((EditText) confirm.findViewById(R.id.et_role)).setText("星河旅人");
        AccountTradeTest.afterTheDoubleTapGuard();
        confirm.findViewById(R.id.btn_pay).performClick();
        // payChannelPopup is null until the order is made and the channel choice shows.
        // orderResult is read only after that, so it holds the new order's id.
        waitFor("pay choice", () -> confirm.payChannelPopup);
        String orderId = confirm.orderResult.getData().getOrderId();
        // A freshly made order reports status 0.
        assertEquals(0, get("goods/getgoodsorderbyorderid?orderId=" + orderId, token).getAsJsonObject("data").get("status").getAsInt());

        // Alipay is the channel checked first; the payment's answer (unpaid, no page to open) reaches the screen.
        confirm.payChannelPopup.getContentView().findViewById(R.id.btn_pay).performClick();
        // The payment's answer arrives asynchronously, so the toast is polled until it reads that
        // Alipay is not installed.
        waitFor("payment answer", () -> "未安装支付宝！".equals(latestToast()) ? true : null);
        // Still 0: the failed payment leaves the order unpaid.
        assertEquals(0, get("goods/getgoodsorderbyorderid?orderId=" + orderId, token).getAsJsonObject("data").get("status").getAsInt());
    }

    /**
     * Completes the route to find its screen class and starts type with orderId as an extra; a
     * null orderId, as for the game selection, just puts a null extra.
     */
    private static <T extends android.app.Activity> T open(String path, Class<T> type, String orderId) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtra("orderId", orderId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads an order's status from the server. Across these tests, 0 follows ordering, 1 follows a
     * cancel, 3 is the delivered order after its refund is withdrawn, and 4 follows a confirmed
     * receipt.
     */
    private static int status(String orderId, String token) throws Exception {
        return get("goods/getgoodsorderbyorderid?orderId=" + orderId, token).getAsJsonObject("data").get("status").getAsInt();
    }

    /** My item orders (the My tab's /user_compat/prop_record): an unpaid one cancelled; on a delivered one a refund applied for, withdrawn, then receipt confirmed. */
    @Test
    public void myOrdersMoveOnlyAsTheirRulesAllow() throws Exception {
        String phone = "13800138166";
        String token = server.state().login(phone);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(GsonUtils.fromJson(
                GsonUtils.toJson(server.state().userInfo(server.state().userByPhone(phone), token)), UserInfoBean.class));
        // The server name is URL-encoded as UTF-8 because it goes into the query string.
        String order = "goods/generateGoodsOrder?goodsno=G100006&number=1&inputServer=" + java.net.URLEncoder.encode("二区", "UTF-8") + "&inputRolename=ren";
        // Ordering the same goods twice gives two orders. The first stays unpaid; the second is
        // marked paid and delivered through the market endpoints.
        String unpaid = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        String delivered = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        TradeEndpoints.market(server).markPaid(delivered); // the payment service's and the seller's part
        TradeEndpoints.market(server).deliver(delivered);

        Postcard toList = ARouter.getInstance().build("/user_compat/prop_record");
        LogisticsCenter.completion(toList);
        // The controller is kept so the list can be paused, stopped and destroyed at the end.
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> listScreen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), toList.getDestination())).setup();
        PropTradeListActivity list = listScreen.get();
        // The all tab's result is null until it loads; both of this user's orders must be in it.
        waitFor("my orders", () -> list.allFragment.tradeListResult);
        assertEquals(2, list.allFragment.tradeListResult.getDataPage().getResult().size());

        PropTradeDetailsActivity first = open("/user_compat/prop_record_detail", PropTradeDetailsActivity.class, unpaid);
        // The cancel button is found by its text. The cancel only goes through once the
        // confirmation popup's confirm button is clicked.
        waitFor("cancel", () -> MainScreenSupport.find(first.getWindow().getDecorView(), "取消订单")).performClick();
        // The confirmation popup is reached through ConfirmPopupUtils' static popup field.
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("cancelled", () -> MainScreenSupport.find(first.getWindow().getDecorView(), "已取消"));
        assertEquals(1, status(unpaid, token));

        PropTradeDetailsActivity second = open("/user_compat/prop_record_detail", PropTradeDetailsActivity.class, delivered);
        waitFor("refund", () -> MainScreenSupport.find(second.getWindow().getDecorView(), "申请退款")).performClick();
        // The refund request screen's intent is taken from the detail screen's shadow.
        ApplyArbitrationActivity apply = Robolectric.buildActivity(ApplyArbitrationActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
        waitFor("reasons", () -> apply.reasonAdapter.getData().isEmpty() ? null : true);
        // The first reason is picked through the adapter's click listener with a null view. Commit
        // is pressed only after reasons have loaded, since the wait above returns only once the
        // list is non-empty.
        apply.reasonAdapter.getOnItemClickListener().onItemClick(apply.reasonAdapter, null, 0);
        apply.findViewById(R.id.tv_commit).performClick();
        // The apply screen finishing is taken as the request having been sent.
        waitFor("the refund's page", () -> apply.isFinishing() ? true : null);
        // The refund number is read from the order on the server and given to the refund detail
        // screen as arbitrateno.
        String no = get("goods/getgoodsorderbyorderid?orderId=" + delivered, token).getAsJsonObject("data").get("arbitrateno").getAsString();
        ArbitrationDetailActivityActivity refund = Robolectric.buildActivity(ArbitrationDetailActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArbitrationDetailActivityActivity.class).putExtra("arbitrateno", no)).setup().get();
        waitFor("the refund", () -> refund.detailResult);
        // A new refund shows 待审核 (awaiting review).
        assertEquals("待审核", ((TextView) refund.findViewById(R.id.tv_status)).getText().toString());
        refund.findViewById(R.id.tv_cancel).performClick();
        // Withdrawing the refund needs the same confirmation.
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // contentEquals compares directly with the CharSequence that getText returns.
        waitFor("withdrawn", () -> "已取消".contentEquals(((TextView) refund.findViewById(R.id.tv_status)).getText()) ? true : null);

        PropTradeDetailsActivity again = open("/user_compat/prop_record_detail", PropTradeDetailsActivity.class, delivered);
        waitFor("to confirm", () -> again.detailsResult);
        // 3 shows that withdrawing the refund left the delivered order awaiting receipt.
        assertEquals(3, status(delivered, token));
        // the receipt's countdown runs from the delivery: while it runs the order is not asked for again
        PropDetailsResult loaded = again.detailsResult;
        MainScreenSupport.runUntil(2, () -> false);
        // assertSame and not assertEquals: a reload would put a new object in detailsResult even
        // if its contents matched.
        assertSame(loaded, again.detailsResult);
        // While the countdown runs, the state text ends with 自动确收 (automatic receipt).
        assertTrue(((TextView) again.findViewById(R.id.tv_order_state)).getText().toString().endsWith("自动确收"));
        // The receipt must be confirmed in the popup before the order moves to 4.
        again.findViewById(R.id.bt_hand_yellow).performClick();
        waitFor("the confirmation", () -> ConfirmPopupUtils.isPopupShowing() ? true : null);
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("received", () -> MainScreenSupport.find(again.getWindow().getDecorView(), "已完成"));
        assertEquals(4, status(delivered, token));
        // the list leaves the event bus, so a later test's events reach none of its tabs
        listScreen.pause().stop().destroy();
    }

    /**
     * Logs the phone in on the server's state, stores that user's info as the app's user after
     * clearing it, and returns the token for get calls.
     */
    private static String signIn(String phone) {
        String token = server.state().login(phone);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(GsonUtils.fromJson(
                GsonUtils.toJson(server.state().userInfo(server.state().userByPhone(phone), token)), UserInfoBean.class));
        return token;
    }

    /** A game whose goods sell stands among the popular ones; its market filters goods by a server found by name, and wants a game first. */
    @Test
    public void aPopularGamesGoodsOnOneServer() throws Exception {
        String token = signIn("13800138171");
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        // A paid order of G100005 gives game 101 a sale before the selection screen loads its
        // popular list.
        TradeEndpoints.market(server).markPaid(get(order, token).getAsJsonObject("data").get("orderId").getAsString());

        // Opened with no game, tapping the server filter only shows the 请先选择游戏 toast.
        MarketActivity all = Robolectric.buildActivity(MarketActivity.class).setup().get();
        all.findViewById(R.id.rl_service).performClick();
        assertEquals("请先选择游戏", latestToast());

        SelectGameActivity select = open("/prop_compat/select_game", SelectGameActivity.class, null);
        // headResult holds the popular list; exactly one game, 101, is expected in it.
        waitFor("popular games", () -> select.headResult);
        assertEquals(1, select.headResult.getDataList().size());
        assertEquals(101, select.headResult.getDataList().get(0).getClassifygameid());
        // Clicking position 0 of the popular list starts the market for game 101.
        select.headListView.performItemClick(select.headListView, 0, 0);
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        waitFor("goods", () -> market.propAdapter.getData().size() == 2 ? true : null);

        market.findViewById(R.id.rl_service).performClick();
        // Before any search, the server popup lists three servers for this game.
        waitFor("servers", () -> market.serverPopup.adapter.getData().size() == 3 ? true : null);
        market.serverPopup.searchInput.setText("二");
        // Typing 二 narrows the list to two entries, with 二区 at index 1.
        waitFor("the server found", () -> market.serverPopup.adapter.getData().size() == 2 ? true : null);
        assertEquals("二区", market.serverPopup.adapter.getData().get(1).getServerName());
        // Choosing index 1 filters the goods to that server: one goods, 月卡, with 二区 on the server
        // label.
        market.serverPopup.adapter.getOnItemClickListener().onItemClick(market.serverPopup.adapter, null, 1);
        waitFor("the server's goods", () -> market.propAdapter.getData().size() == 1 ? true : null);
        assertEquals("月卡", market.propAdapter.getData().get(0).getGoodsName());
        assertEquals("二区", ((TextView) market.findViewById(R.id.tv_service)).getText().toString());
    }

    /** A refund asked for with a photo (uploaded first) stands in the orders' refund tab. */
    @Test
    public void aRefundWithAPhotoStandsInTheRefundTab() throws Exception {
        String token = signIn("13800138172");
        String order = "goods/generateGoodsOrder?goodsno=G100006&number=1&inputServer=" + java.net.URLEncoder.encode("二区", "UTF-8") + "&inputRolename=ren";
        String paid = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        TradeEndpoints.market(server).markPaid(paid);
        // The order is paid and delivered first, since the refund is asked for on a delivered
        // order.
        TradeEndpoints.market(server).deliver(paid);

        Postcard toDetail = ARouter.getInstance().build("/user_compat/prop_record_detail");
        LogisticsCenter.completion(toDetail);
        org.robolectric.android.controller.ActivityController<PropTradeDetailsActivity> detailScreen = Robolectric.buildActivity(PropTradeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), toDetail.getDestination()).putExtra("orderId", paid)).setup();
        PropTradeDetailsActivity detail = detailScreen.get();
        waitFor("refund", () -> MainScreenSupport.find(detail.getWindow().getDecorView(), "申请退款")).performClick();
        org.robolectric.android.controller.ActivityController<ApplyArbitrationActivity> applyScreen =
                Robolectric.buildActivity(ApplyArbitrationActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        ApplyArbitrationActivity apply = applyScreen.get();
        // A temporary .jpg file with four bytes written to it is the photo; only its path is
        // handed on, as the media's compress path.
        java.io.File photo = java.io.File.createTempFile("proof", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>(java.util.List.of(media));
        // The picked list is delivered as an activity result with request code 188 and RESULT_OK,
        // in an intent built by PictureSelector.putIntentResult.
        shadowOf(apply).callOnActivityResult(188, android.app.Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        // uploadedIds fills once the photo's upload answers, and the refund is committed only
        // after that.
        waitFor("the uploaded photo", () -> apply.uploadedIds.isEmpty() ? null : true);
        waitFor("reasons", () -> apply.reasonAdapter.getData().isEmpty() ? null : true);
        // This time the reason at index 1 is picked.
        apply.reasonAdapter.getOnItemClickListener().onItemClick(apply.reasonAdapter, null, 1);
        apply.findViewById(R.id.tv_commit).performClick();
        waitFor("sent", () -> apply.isFinishing() ? true : null);
        String no = get("goods/getgoodsorderbyorderid?orderId=" + paid, token).getAsJsonObject("data").get("arbitrateno").getAsString();
        // The first uploaded id, as a string, must be the first entry of the refund's appuserImage
        // on the server.
        assertEquals(String.valueOf(apply.uploadedIds.get(0)),
                get("goods/getarbitrate?arbitrateno=" + no, token).getAsJsonObject("data").getAsJsonArray("appuserImage").get(0).getAsString());

        org.robolectric.android.controller.ActivityController<PropTradeListActivity> listScreen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = listScreen.get();
        // Waits for the pay tab's result before returning the all tab's, so both have loaded
        // before the pager moves to page 4.
        waitFor("my orders", () -> list.waitPayFragment.tradeListResult != null ? list.allFragment.tradeListResult : null);
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(4);
        // Likewise, finishFragment's result must be in before the refund tab's result is returned.
        waitFor("the refund tab", () -> list.finishFragment.result != null ? list.arbitrationFragment.arbitrationResult : null);
        assertEquals(no, list.arbitrationFragment.arbitrationResult.getDataPage().getResult().get(0).getArbitrateno());
        // The refund's row shows 待审核, and the view holding it must be a TextView.
        assertTrue(waitFor("the row", () -> MainScreenSupport.find(list.arbitrationFragment.getView(), "待审核")) instanceof TextView);
        // the screens leave the event bus, so a later test's events reach none of them
        for (org.robolectric.android.controller.ActivityController<?> screen : java.util.List.of(listScreen, applyScreen, detailScreen)) {
            // Destroyed in order from the list back to the detail screen.
            screen.pause().stop().destroy();
        }
    }

    /** A paid order stands in the awaiting-delivery tab; once delivered it leaves it, and its row in the all tab confirms receipt. */
    @Test
    public void aDeliveredOrderIsReceivedFromItsRow() throws Exception {
        String token = signIn("13800138174");
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        String orderId = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        // Paid but not yet delivered, so the order belongs in the awaiting-delivery tab on page 2.
        TradeEndpoints.market(server).markPaid(orderId);
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(2);
        waitFor("awaiting delivery", () -> list.waitDeliveryFragment.tradeListResult);
        // The paid order is the first row.
        assertEquals(orderId, list.waitDeliveryFragment.tradeListResult.getDataPage().getResult().get(0).getOrderId());

        TradeEndpoints.market(server).deliver(orderId);
        // onResume is called directly to make the tab load again after the delivery.
        list.waitDeliveryFragment.onResume();
        // An empty result means the delivered order has left the tab.
        waitFor("delivered", () -> list.waitDeliveryFragment.tradeListResult.getDataPage().getResult().isEmpty() ? true : null);
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(0);
        // The all tab is reloaded the same way; its row now offers 手动确收 (confirm receipt by hand).
        list.allFragment.onResume();
        waitFor("to receive", () -> MainScreenSupport.find(list.allFragment.getView(), "手动确收")).performClick();
        waitFor("the confirmation", () -> ConfirmPopupUtils.isPopupShowing() ? true : null);
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor("received", () -> MainScreenSupport.find(list.allFragment.getView(), "已完成"));
        // 4 once the receipt is confirmed.
        assertEquals(4, status(orderId, token));
        screen.pause().stop().destroy();
    }

    /** The list reloads with a new order on top while the receipt question is open: confirming it receives the order whose row was tapped. */
    @Test
    public void aReceiptConfirmedAfterAReloadReceivesTheTappedOrder() throws Exception {
        String token = signIn("13800138547");
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        String delivered = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        TradeEndpoints.market(server).markPaid(delivered);
        TradeEndpoints.market(server).deliver(delivered);
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        // Tapping the row's receipt button opens the confirmation for that order.
        waitFor("to receive", () -> MainScreenSupport.find(list.allFragment.getView(), "手动确收")).performClick();
        waitFor("the confirmation", () -> ConfirmPopupUtils.isPopupShowing() ? true : null);
        // A second, unpaid order is made while the question is still open.
        String newer = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        list.allFragment.onResume();
        // After the reload the newer order is row 0, taking the place of the tapped order.
        waitFor("the newer order on top", () -> newer.equals(list.allFragment.tradeListResult.getDataPage().getResult().get(0).getOrderId()) ? true : null);
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // status throws checked exceptions, so the supplier wraps them in AssertionError. It waits
        // until the tapped order reaches 4.
        waitFor("received", () -> {
            try {
                return status(delivered, token) == 4 ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The newer order, now at the tapped row's old position, must still be 0. This shows the
        // confirmation acts on the tapped order and not on whatever row now holds its position.
        assertEquals(0, status(newer, token));
        screen.pause().stop().destroy();
    }

    /** The Alipay app's answer to a payment begun from the all tab's row (payType 10): a cancelled payment is told. */
    @Test
    public void aCancelledAlipayPaymentFromTheAllTabIsTold() throws Exception {
        signIn("13800138548");
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        waitFor("my orders", () -> list.allFragment.tradeListResult);
        // The answer is built as a Message to the all tab's payHandler with what 10 and a mutable
        // map holding resultStatus. waitFor's looper idling lets the handler run.
        android.os.Message answer = android.os.Message.obtain(list.allFragment.payHandler, 10, new java.util.HashMap<>(java.util.Map.of("resultStatus", "6001")));
        answer.sendToTarget();
        // waitFor returns the toast text once there is one; 支付失败！ is the expected failure message.
        assertEquals("支付失败！", waitFor("the toast", ItemMarketTest::latestToast));
        screen.pause().stop().destroy();
    }

    /** Six paid orders await delivery: the second page joins the first, and coming back to the tab reloads it from page 1 with no row twice. */
    @Test
    public void comingBackToTheAwaitingDeliveryTabReloadsItsFirstPage() throws Exception {
        String token = signIn("13800138177");
        String order = "goods/generateGoodsOrder?goodsno=G100008&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        // Six paid orders of G100008 are one more than the tab's first page holds, as the 5-row
        // wait below shows.
        for (int i = 0; i < 6; i++) {
            TradeEndpoints.market(server).markPaid(get(order, token).getAsJsonObject("data").get("orderId").getAsString());
        }
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(2);
        com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitDeliveryFragment tab = list.waitDeliveryFragment;
        // The tab's current row count, 0 until its first result arrives.
        Supplier<Integer> rows = () -> tab.tradeListResult == null ? 0 : tab.tradeListResult.getDataPage().getResult().size();
        waitFor("the first page", () -> rows.get() == 5 ? true : null);
        // scrolling stops on the last row
        tab.pendingState = tab.adapter.getItemCount() - 1;
        new app.ui.listeners.PropTradeWaitDeliveryScrollListener(tab).onScrollStateChanged(tab.getView().findViewById(R.id.rvList), 0);
        // The sixth order comes on page 2 and is appended: 5 + 1 = 6 rows.
        waitFor("the second page", () -> rows.get() == 6 ? true : null);
        // onResume reloads from page 1 and replaces the rows: 5, not 11.
        tab.onResume();
        waitFor("the first page again", () -> rows.get() == 5 ? true : null);
        // A set of order ids proves the 5 rows are 5 distinct orders.
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult.DataPageBean.ResultBean row : tab.tradeListResult.getDataPage().getResult()) {
            ids.add(row.getOrderId());
        }
        assertEquals(5, ids.size());
        screen.pause().stop().destroy();
    }

    /** An unpaid order stands in the awaiting-payment tab, whose row cancels it after the confirmation. */
    @Test
    public void anUnpaidOrderIsCancelledFromItsRow() throws Exception {
        String token = signIn("13800138175");
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        String orderId = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1);
        // Page 1 is the awaiting-payment tab; its row's cancel button is found by text.
        waitFor("awaiting payment", () -> MainScreenSupport.find(list.waitPayFragment.getView(), "取消订单")).performClick();
        waitFor("the confirmation", () -> ConfirmPopupUtils.isPopupShowing() ? true : null);
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // Polls the server until the cancel lands as status 1.
        waitFor("cancelled", () -> {
            try {
                return status(orderId, token) == 1 ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        screen.pause().stop().destroy();
    }

    /** An unpaid order cancelled from its row in the all tab: after the confirmation the list reloads and the row shows it cancelled. */
    @Test
    public void anUnpaidOrderCancelledFromTheAllTabShowsCancelled() throws Exception {
        String token = signIn("13800138179");
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        String orderId = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        // In the all tab the unpaid row also offers cancel.
        waitFor("my orders", () -> MainScreenSupport.find(list.allFragment.getView(), "取消订单")).performClick();
        waitFor("the confirmation", () -> ConfirmPopupUtils.isPopupShowing() ? true : null);
        ConfirmPopupUtils.popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // The row shows 已取消 once the list has reloaded after the confirmation.
        waitFor("the row cancelled", () -> MainScreenSupport.find(list.allFragment.getView(), "已取消"));
        assertEquals(1, status(orderId, token));
        screen.pause().stop().destroy();
    }

    /** An unpaid order paid from its row, where the operator's channel for the user is web payment: the pay page opens, the order stays unpaid. */
    @Test
    public void anUnpaidOrderPaidOnTheWebOpensThePayPage() throws Exception {
        String phone = "13800138176";
        String token = signIn(phone);
        // The wallet's payChannel is changed on the server before the order is made and the list
        // is opened.
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).payChannel = 2;
        String order = "goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren";
        String orderId = get(order, token).getAsJsonObject("data").get("orderId").getAsString();
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1);
        // The pay button is looked up by id until the row exists.
        waitFor("awaiting payment", () -> list.waitPayFragment.getView().<View>findViewById(R.id.bt_pay_yellow)).performClick();
        // payDialog becomes non-null after the tap, and its pay button is pressed.
        waitFor("pay choice", () -> list.waitPayFragment.payDialog).getContentView().findViewById(R.id.btn_pay).performClick();
        // The pay page is started for a result, so it comes from getNextStartedActivityForResult,
        // polled until it appears.
        Intent page = waitFor("the pay page", () -> shadowOf(list).getNextStartedActivityForResult()).intent;
        assertEquals(WebFullActivity.class.getName(), page.getComponent().getClassName());
        // The page carries the order's id as order_id, and paying on the web leaves status 0.
        assertEquals(orderId, page.getStringExtra("order_id"));
        assertEquals(0, status(orderId, token));
        screen.pause().stop().destroy();
    }

    /** An unpaid row bound again a minute on (as paging's load state does) counts on from what is left of its pay time. */
    @Test
    public void anUnpaidRowsCountdownGoesOnWhenTheListIsBoundAgain() throws Exception {
        String token = signIn("13800138549");
        get("goods/generateGoodsOrder?goodsno=G100005&number=1&inputServer=" + java.net.URLEncoder.encode("一区", "UTF-8") + "&inputRolename=ren", token);
        org.robolectric.android.controller.ActivityController<PropTradeListActivity> screen = Robolectric.buildActivity(PropTradeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropTradeListActivity.class)).setup();
        PropTradeListActivity list = screen.get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1);
        // Waits until the row's pay button text starts with 支付, followed by the time left.
        TextView pay = waitFor("the countdown", () -> {
            TextView button = list.waitPayFragment.getView().findViewById(R.id.bt_pay_yellow);
            return button != null && button.getText().toString().startsWith("支付") ? button : null;
        });
        String start = pay.getText().toString();
        // Moving the looper's clock on 60 seconds lets the countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        String left = pay.getText().toString();
        // setLoadState(0) makes the adapter bind the row again.
        list.waitPayFragment.adapter.setLoadState(0);
        shadowOf(Looper.getMainLooper()).idle();
        // start differing from left shows the countdown actually moved.
        assertFalse(start.equals(left));
        // The rebound row must show the time left, not restart from start.
        assertEquals(left, ((TextView) list.waitPayFragment.getView().findViewById(R.id.bt_pay_yellow)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** Copying a refund's number before its detail has arrived copies nothing and leaves the screen open. */
    @Test
    public void copyingARefundsNumberBeforeItsDetailArrivesCopiesNothing() {
        // The copy is clicked right after setup, with no waitFor or looper idling, so the detail
        // for A1 has not been delivered.
        ArbitrationDetailActivityActivity refund = Robolectric.buildActivity(ArbitrationDetailActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArbitrationDetailActivityActivity.class).putExtra("arbitrateno", "A1")).setup().get();
        refund.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // No clip at all, so nothing was copied, not even empty text.
        assertFalse(clipboard.hasPrimaryClip());
        assertFalse(refund.isFinishing());
    }
}
