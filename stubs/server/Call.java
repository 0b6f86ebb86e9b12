// Part of the backend stand-in (see BackendServer): one request as the handlers read it. Query parameters
// (GET @QueryMap) and the JSON body (POST @Body, decoded by RequestCheck when it is encoded) are merged into
// one parameter map; the body wins on a clash.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final String method;
    private final String path;
    private final Map<String, Object> params;
    private final Map<String, String> headers;
    private final String remoteIp;

    public Call(String method, String path, Map<String, Object> params, Map<String, String> headers, String remoteIp) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.headers = headers;
        this.remoteIp = remoteIp;
    }

    static Call read(HttpExchange exchange) throws IOException {
        String full = exchange.getRequestURI().getRawPath();
        String path = full.startsWith("/api/") ? full.substring("/api/".length()) : full;
        Map<String, Object> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = headers.getOrDefault("content-type", "");
        if (!body.isEmpty() && type.contains("json")) {
            params.putAll(RequestCheck.decodeBody(body));
        }
        return new Call(exchange.getRequestMethod(), path, params, headers,
                exchange.getRemoteAddress().getAddress().getHostAddress());
    }

    static Map<String, Object> jsonObject(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            return Collections.emptyMap();
        }
        return GSON.fromJson(element, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String remoteIp() {
        return remoteIp;
    }

    public Map<String, Object> params() {
        return params;
    }

    /** A header by its name in any case, or "" when absent. */
    public String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    /** The session token the app sends back in the `token` header. */
    public String token() {
        return header("token");
    }

    /** A parameter as text ("" when absent); whole JSON numbers lose Gson's ".0". */
    public String str(String key) {
        Object v = params.get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    public int integer(String key, int fallback) {
        try {
            return str(key).isEmpty() ? fallback : (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
