// Stand-in for the app's API server (the real one can't be had): a small HTTP server on a loopback port that
// keeps its state in memory and answers the app's two services (CommonService and api.ApiService) with the
// envelopes the app reads: {"code":0,"message":"...","data":...} (code 1001 = not logged in).
//
// Start it from a test with BackendServer.shared() (one per class loader; it also sets the system property
// buff.api.base, which points GlobalConfiguration and ApiServiceHolder at it), or from the command line:
//   java -cp <class path> server.BackendServer [port]
// Endpoints live in Endpoints modules; a feature adds one with a line in its module's install():
//   server.on("gamedetail/getgiftdetail", call -> Reply.ok(...));
// and a new module with a line in MODULES below.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public final class BackendServer {
    /** The system property the app reads for its API base URL. */
    public static final String BASE_PROPERTY = "buff.api.base";
    /** The system property that points the app's fixed https://sdkapi.example/sdkapi/ address elsewhere. */
    public static final String SDKAPI_PROPERTY = "buff.sdkapi.base";

    /** The endpoint modules every server installs. */
    private static final Endpoints[] MODULES = {
            new UserEndpoints(),
            new GiftEndpoints(),
            new RebateEndpoints(),
            new VoucherEndpoints(),
            new EarningsEndpoints(),
            new HomeEndpoints(),
            new TopicEndpoints(),
            new StartEndpoints(),
            new LoginEndpoints(),
            new AccountEndpoints(),
            new DetailEndpoints(),
            new RechargeEndpoints(),
            new TradeEndpoints(),
            new LotteryEndpoints(),
            new MessageEndpoints(),
            new ServiceEndpoints(),
            new CommentEndpoints(),
            new ShareEndpoints(),
            new GameSdkEndpoints(),
            new BbsEndpoints(),
            new CouponOrderEndpoints(),
            new MonthCardEndpoints(),
            new MainPopupEndpoints(),
    };

    private static final Logger LOG = Logger.getLogger("BackendServer");
    /** The picture every /img/ address answers: a small solid-colour PNG made at start. */
    public static final byte[] IMAGE = solidPng();
    private static BackendServer shared;

    private final Map<String, Function<Call, Reply>> routes = new ConcurrentHashMap<>();
    private final State state = new State();
    private final Catalogue catalogue = Catalogue.load();
    private HttpServer http;

    public BackendServer() {
        for (Endpoints module : MODULES) {
            module.install(this);
        }
    }

    /** The server of this class loader, started on a free port on first use; the app is pointed at it. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = new BackendServer().start(0);
        }
        System.setProperty(BASE_PROPERTY, shared.baseUrl());
        // the month card's own fixed address (see GlobalConfiguration) comes here too
        System.setProperty(SDKAPI_PROPERTY, shared.baseUrl());
        return shared;
    }

    /** Adds (or replaces) the handler of one path, e.g. "user/login" (relative to /api/). */
    public BackendServer on(String path, Function<Call, Reply> handler) {
        routes.put(path, handler);
        return this;
    }

    /** Like on(path, handler), for a path that needs a logged-in user: without one it answers "not logged in". */
    public BackendServer onUser(String path, BiFunction<Call, State.User, Reply> handler) {
        return on(path, call -> {
            State.User user = state.userOf(call.token());
            return user == null ? Reply.notLoggedIn() : handler.apply(call, user);
        });
    }

    public State state() {
        return state;
    }

    public Catalogue catalogue() {
        return catalogue;
    }

    public synchronized BackendServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        http.createContext("/api/", this::handle);
        http.createContext("/files/", this::file);
        http.createContext("/h5/", WebPages::serve);
        http.createContext("/img/", this::image);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        catalogue.serveAt("http://127.0.0.1:" + port());
        LOG.info("backend stand-in listening on " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (shared == this) {
            shared = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = Call.read(exchange);
            Function<Call, Reply> handler = routes.get(call.path());
            if (handler == null) {
                reply = Reply.fail(404, "接口不存在：" + call.path());
            } else if (!RequestCheck.accept(call)) {
                reply = Reply.fail(403, "签名错误");
            } else {
                reply = handler.apply(call);
            }
            LOG.fine(exchange.getRequestMethod() + " " + call.path() + " -> " + reply.code());
        } catch (RuntimeException e) {
            LOG.warning("request failed: " + e);
            reply = Reply.fail(500, String.valueOf(e.getMessage()));
        }
        send(exchange, reply.code() == 404 ? 404 : 200, "application/json;charset=utf-8",
                reply.json().getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with a status, a content type and a body. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A game's video (DetailEndpoints.videoFile, a home card's too), a game's package file (see DetailEndpoints.packageFile) or an app update's (StartEndpoints.updateFile), or 404. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] video = DetailEndpoints.videoFile(catalogue, path.substring(path.lastIndexOf('/') + 1));
        if (video != null) {
            send(exchange, 200, "video/mp4", video);
            return;
        }
        if (path.endsWith("/" + RechargeEndpoints.GUIDE_FILE)) {
            send(exchange, 200, "application/json", RechargeEndpoints.guideAnimation());
            return;
        }
        byte[] bytes = DetailEndpoints.packageFile(catalogue, path.substring(path.lastIndexOf('/') + 1));
        bytes = bytes != null ? bytes : StartEndpoints.updateFile(catalogue, path.substring(path.lastIndexOf('/') + 1));
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, 200, "application/vnd.android.package-archive", bytes);
    }

    /** The address of a picture on this server (any name answers IMAGE), e.g. imageUrl("g105-1.png"). */
    public String imageUrl(String name) {
        return "http://127.0.0.1:" + port() + "/img/" + name;
    }

    private void image(HttpExchange exchange) throws IOException {
        send(exchange, 200, "image/png", IMAGE);
    }

    private static byte[] solidPng() {
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                picture.setRGB(x, y, 0x3366CC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in until the process is stopped: java server.BackendServer [port] (default 8090). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = new BackendServer().start(port);
        System.out.println("backend stand-in: " + server.baseUrl() + "  (run the app with -D" + BASE_PROPERTY + "="
                + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
