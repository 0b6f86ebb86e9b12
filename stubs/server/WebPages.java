// Part of the backend stand-in (see BackendServer): the web pages the app opens in its web screen, served under
// /h5/. A page's button hands its event to the app's JS bridge (window.jsClient.event, WebJsBridge); the event
// is kept in the page's <script id="event"> block: game.html?gameid=N asks for game N's detail page (further parameters, such as fullScreen, are the app's). partner.html is
// the partner page of jump type 13: it asks the partner screen's bridge (window.ix) for the login state, asks for the
// login screen when signed out, and its button closes the screen. play.html?gameid=N is the page of H5 platform game N
// (DetailEndpoints.downUrl): the game's canvas.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class WebPages {

    private WebPages() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String gameId = query != null && query.matches("gameid=\\d+(&.*)?") ? query.replaceAll("gameid=(\\d+).*", "$1") : null;
        if (path.endsWith("/partner.html")) {
            send(exchange, "<!DOCTYPE html><html><body>"
                    + "<script>if (JSON.parse(ix.getLoginState()).isLogin !== 'true') ix.showLoginView('false');</script>"
                    + "<button onclick=\"ix.onCloseView()\">关闭</button>"
                    + "</body></html>");
            return;
        }
        if (path.endsWith("/play.html") && gameId != null) {
            send(exchange, "<!DOCTYPE html><html><body><canvas id=\"game\" data-gameid=\"" + gameId + "\"></canvas></body></html>");
            return;
        }
        if (!path.endsWith("/game.html") || gameId == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String event = "{\"action\":\"gameDetail\",\"gameid\":" + gameId + "}";
        send(exchange, "<!DOCTYPE html><html><body>"
                + "<script id=\"event\" type=\"application/json\">" + event + "</script>"
                + "<button onclick=\"jsClient.event(document.getElementById('event').textContent)\">进入游戏</button>"
                + "</body></html>");
    }

    private static void send(HttpExchange exchange, String html) throws IOException {
        BackendServer.send(exchange, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
