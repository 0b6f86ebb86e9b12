package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the account and item trading screens rest on, as the stand-in answers them. */
public class TradeEndpointsTest {
    private final BackendServer server = new BackendServer().start(0);
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void login() throws Exception {
        String phone = "13900139001";
        get("user/getcode?phone=" + phone);
        token = post("user/login", "{\"phone\":\"" + phone + "\",\"checkCode\":\"" + server.state().lastCode(phone) + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String pathAndQuery) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + pathAndQuery));
        if (token != null) {
            request.header("token", token);
        }
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject post(String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) {
            request.header("token", token);
        }
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static String sale(String price) {
        return "{\"classifygameid\":101,\"pfgameid\":1011,\"saletradetitle\":\"my account\",\"saleaccount\":\"me01\","
                + "\"salesubaccount\":\"hero\",\"salesubpassword\":\"pw\",\"accountzone\":\"1\",\"accountrole\":\"hero\","
                + "\"accountamount\":100,\"salemoney\":" + price + "}";
    }

    @Test
    public void aSaleBelowSixCoinsOrWithoutPriceIsRefusedAndANewOneWaitsForReview() throws Exception {
        assertNotEquals(0, post("activitysale/insertsale", sale("\"\"")).get("code").getAsInt());
        assertNotEquals(0, post("activitysale/insertsale", sale("\"abc\"")).get("code").getAsInt());
        assertNotEquals(0, post("activitysale/insertsale", sale("5.99")).get("code").getAsInt());
        JsonObject ok = post("activitysale/insertsale", sale("6"));
        assertEquals(0, ok.get("code").getAsInt());

        JsonObject mine = get("activitysale/saleapplist?pageNo=1&pageSize=10").getAsJsonObject("dataPage")
                .getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(ok.get("id").getAsInt(), mine.get("id").getAsInt());
        assertEquals(0, mine.get("status").getAsInt());
        // under review: not in the market; withdrawn (0 -> 1), it can't be taken off shelf (3 -> 4)
        for (var item : get("activitysale/getpagesalelist?pageNo=1&pageSize=50").getAsJsonObject("dataPage").getAsJsonArray("result")) {
            assertNotEquals(mine.get("id").getAsInt(), item.getAsJsonObject().get("id").getAsInt());
        }
        assertNotEquals(0, post("activitysale/updatestatus", "{\"id\":" + mine.get("id") + ",\"status\":4}").get("code").getAsInt());
        assertEquals(0, post("activitysale/updatestatus", "{\"id\":" + mine.get("id") + ",\"status\":1}").get("code").getAsInt());
    }

    @Test
    public void buyingAListingMakesAnUnpaidOrderThatCanBeCancelledOnce() throws Exception {
        JsonArray listings = get("activitysale/getpagesalelist?pageNo=1&pageSize=10&sort=2").getAsJsonObject("dataPage").getAsJsonArray("result");
        JsonObject cheapest = listings.get(0).getAsJsonObject();
        assertEquals("", cheapest.get("saleaccount").getAsString());

        JsonObject order = get("activitytrade/generateTradeOrder?saleTradeNo=" + cheapest.get("saletradeno").getAsString());
        assertEquals(0, order.get("code").getAsInt());
        assertEquals(cheapest.get("salemoney").getAsBigDecimal(), order.getAsJsonObject("data").get("money").getAsBigDecimal());
        int id = order.getAsJsonObject("data").get("id").getAsInt();
        String orderId = order.getAsJsonObject("data").get("orderId").getAsString();

        assertEquals(0, get("activitytrade/tradePayOrder?orderId=" + orderId + "&payType=1").getAsJsonObject("data").get("status").getAsInt());
        JsonObject detail = get("activitytrade/gettradebuydetails?id=" + id).getAsJsonObject("data");
        assertEquals(0, detail.get("paystatus").getAsInt());
        assertEquals("", detail.get("buyaccount").getAsString());

        assertEquals(0, get("activitytrade/cancalOrder?id=" + id).get("code").getAsInt());
        assertNotEquals(0, get("activitytrade/cancalOrder?id=" + id).get("code").getAsInt());
    }

    @Test
    public void anItemOrderMovesOnlyAsItsStateAllows() throws Exception {
        JsonObject goods = get("goods/getshoppinhomepage?classifygameid=101&serverid=1&pageNo=1").getAsJsonObject("dataPage")
                .getAsJsonArray("result").get(0).getAsJsonObject();
        String goodsNo = goods.get("goodsNo").getAsString();
        int stock = get("goods/getgoodsdetails?goodsNo=" + goodsNo).getAsJsonObject("data").get("stock").getAsInt();

        JsonObject order = get("goods/generateGoodsOrder?goodsno=" + goodsNo + "&number=2&inputServer=1&inputRolename=hero");
        String orderId = order.getAsJsonObject("data").get("orderId").getAsString();
        assertEquals(stock - 2, get("goods/getgoodsdetails?goodsNo=" + goodsNo).getAsJsonObject("data").get("stock").getAsInt());
        assertEquals(1, get("goods/getgoodsordernum").getAsJsonObject("data").get("waitPay").getAsInt());

        // unpaid: no arbitration, no receipt; paid (a test's own call) and delivered: an arbitration, then receipt
        assertEquals(0, get("goods/goodsPayOrder?orderId=" + orderId).getAsJsonObject("data").get("status").getAsInt());
        assertNotEquals(0, post("goods/savearbitrate", "{\"orderid\":\"" + orderId + "\",\"appuserReason\":\"x\"}").get("code").getAsInt());
        assertNotEquals(0, get("goods/confirmgoodsorder?orderId=" + orderId).get("code").getAsInt());
        TradeEndpoints.market(server).markPaid(orderId);
        assertNotEquals(0, get("goods/cancelgoodsorder?orderId=" + orderId).get("code").getAsInt());
        String no = post("goods/savearbitrate", "{\"orderid\":\"" + orderId + "\",\"appuserReason\":\"x\"}").get("arbitrateno").getAsString();
        assertNotEquals(0, post("goods/savearbitrate", "{\"orderid\":\"" + orderId + "\",\"appuserReason\":\"x\"}").get("code").getAsInt());
        assertEquals(0, post("goods/cancelarbitrate", "{\"arbitrateno\":\"" + no + "\"}").get("code").getAsInt());
        assertEquals(2, get("goods/getarbitrate?arbitrateno=" + no).getAsJsonObject("data").get("status").getAsInt());
        TradeEndpoints.market(server).deliver(orderId);
        assertEquals(0, get("goods/confirmgoodsorder?orderId=" + orderId).get("code").getAsInt());
        assertEquals(4, get("goods/getgoodsorderbyorderid?orderId=" + orderId).getAsJsonObject("data").get("status").getAsInt());
    }
}
