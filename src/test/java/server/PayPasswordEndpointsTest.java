package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Test;

/** The pay password is one fact of the user: the account screen sets it and the withdrawals check it. */
public class PayPasswordEndpointsTest {
    private final BackendServer server = new BackendServer().start(0);
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject send(String path, String jsonBody) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) {
            request.header("token", token);
        }
        if (jsonBody != null) {
            request.header("Content-Type", "application/json;charset=utf-8").POST(HttpRequest.BodyPublishers.ofString(jsonBody));
        }
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void aPayPasswordSetOnTheAccountScreenIsTheOneAWithdrawalChecks() throws Exception {
        String phone = "13900139002";
        send("user/getcode?phone=" + phone, null);
        token = send("user/login", "{\"phone\":\"" + phone + "\",\"checkCode\":\"" + server.state().lastCode(phone) + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
        EarningsEndpoints.of(server).credit(phone, 50.0);
        String card = "6222020200112233445";
        String signUrl = send("workers/signcontract?bankName=ICBC&bankCardNumber=" + card + "&bankPhone=" + phone, null)
                .getAsJsonObject("data").get("signUrl").getAsString();
        send(signUrl.substring(server.baseUrl().length()), null);
        String withdraw = "workers/withdraw?money=10&payType=1&recipientAccount=" + card + "&payPassword=";

        assertEquals("请先设置支付密码", send(withdraw + EarningsEndpoints.md5("123456"), null).get("message").getAsString());
        assertEquals(0, send("user/updatepaypass", "{\"payPassword\":\"123456\",\"confirPayPassword\":\"123456\"}").get("code").getAsInt());
        assertEquals("支付密码错误", send(withdraw + EarningsEndpoints.md5("654321"), null).get("message").getAsString());
        // the right password reaches the tax confirmation (code 3)
        assertEquals(3, send(withdraw + EarningsEndpoints.md5("123456"), null).get("code").getAsInt());
    }
}
