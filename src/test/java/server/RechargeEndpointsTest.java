package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the recharge and wallet screens rest on, as the stand-in answers them. */
public class RechargeEndpointsTest {
    private final BackendServer server = new BackendServer().start(0);
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void login() throws Exception {
        String phone = "13900139000";
        get("user/getcode?phone=" + phone);
        JsonObject ok = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/login"))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"" + phone + "\",\"checkCode\":\""
                        + server.state().lastCode(phone) + "\"}")).build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        token = ok.getAsJsonObject("data").get("token").getAsString();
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

    @Test
    public void anOrderCostsTheDiscountedAmountAndStaysUnpaid() throws Exception {
        // 星海远征 on platform 1 (pfgameId 1011) recharges at 0.5 the first time: 33 costs 16.50
        JsonObject order = get("recharge/generateOrder?pfgameId=1011&platformId=1&account=player01&amount=33");
        assertEquals(0, order.get("code").getAsInt());
        assertEquals(new BigDecimal("16.5"), order.getAsJsonObject("data").get("money").getAsBigDecimal());
        String orderId = order.getAsJsonObject("data").get("orderId").getAsString();

        JsonObject pay = get("recharge/payOrder?orderId=" + orderId + "&payType=1");
        assertEquals(0, pay.getAsJsonObject("data").get("status").getAsInt());
        assertEquals(1, get("order/getOrder?orderId=" + orderId).getAsJsonObject("data").get("payStatus").getAsInt());
    }

    @Test
    public void aWithdrawalAboveTheBalanceOrOfNothingIsRefused() throws Exception {
        State.User user = server.state().userOf(token);
        RechargeEndpoints.Wallet wallet = RechargeEndpoints.wallets(server).of(user);
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        wallet.card = new java.util.LinkedHashMap<>();
        wallet.balance = new BigDecimal("100");

        assertNotEquals(0, get("acountTran/getCode?type=2&money=").get("code").getAsInt());
        assertNotEquals(0, get("acountTran/getCode?type=2&money=100.01").get("code").getAsInt());
        assertEquals(0, get("acountTran/getCode?type=2&money=100").get("code").getAsInt());
    }
}
