package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Test;

public class BackendServerLoginTest {
    private final BackendServer server = new BackendServer().start(0);
    private final HttpClient http = HttpClient.newHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject send(HttpRequest.Builder request) throws Exception {
        String body = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private JsonObject login(String phone, String code) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/login"))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"" + phone + "\",\"checkCode\":\"" + code + "\"}")));
    }

    @Test
    public void loginRefusesAWrongCodeAndAcceptsTheIssuedOne() throws Exception {
        String phone = "13800138000";
        JsonObject sent = send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/getcode?phone=" + phone)));
        assertEquals(0, sent.get("code").getAsInt());
        String issued = server.state().lastCode(phone);
        String wrong = issued.equals("000000") ? "111111" : "000000";

        assertNotEquals(0, login(phone, wrong).get("code").getAsInt());

        JsonObject ok = login(phone, issued);
        assertEquals(0, ok.get("code").getAsInt());
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/getuserinfo")).header("token", token));
        assertEquals(phone, info.getAsJsonObject("data").get("phone").getAsString());
        // a code is used up by the login it opens
        assertNotEquals(0, login(phone, issued).get("code").getAsInt());
    }
}
