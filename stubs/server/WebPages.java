// Part of the backend stand-in (see BackendServer): the web pages the app opens in its web screen, served under
// /h5/. A page's button hands its event to the app's JS bridge (window.jsClient.event, WebJsBridge); the event
// is kept in the page's <script id="event"> block: game.html?gameid=N asks for game N's detail page.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class WebPages {

    private WebPages() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String gameId = query != null && query.matches("gameid=\\d+") ? query.substring(7) : null;
        if (!path.endsWith("/game.html") || gameId == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String event = "{\"action\":\"gameDetail\",\"gameid\":" + gameId + "}";
        byte[] bytes = ("<!DOCTYPE html><html><body>"
                + "<script id=\"event\" type=\"application/json\">" + event + "</script>"
                + "<button onclick=\"jsClient.event(document.getElementById('event').textContent)\">进入游戏</button>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
