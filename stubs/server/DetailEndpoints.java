// Part of the backend stand-in (see BackendServer): a game's detail page and what hangs off it — the detail (with its video, served as a file),
// its welfare counts, VIP table, open servers (and booking a reminder for one), its recharge activity, recommended games, topics,
// following (and the followed, reserved and installed games of "my games"), the platforms it downloads from or recharges on — and the download path: the package file of a
// platform game (served as bytes; an H5 platform's is its page), the download record, the install-fail guide, the sub-package URL,
// how a platform game is downloaded and the game of a platform game.
// Everything is shaped from the Catalogue (games, platforms, gifts, FEED) and from what this server has been told.
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DetailEndpoints implements Endpoints {
    /** The download status the app reports once a game is installed (DownLoadEvent.DOWNLOAD_STATUS_INSTALLED). */
    private static final int INSTALLED = 2;

    /** Where the package files are served: /files/<pfgameId>.apk (see BackendServer). */
    static String files(Call call) {
        return "http://" + call.header("host") + "/files/";
    }

    /** Where a platform game is had on the server at this address: an H5 game's page (platform 6, see WebPages), else its package file. */
    static String downUrl(String address, Map<String, ?> platform) {
        return num(platform, "platformId") == 6 ? address + "/h5/play.html?gameid=" + platform.get("pfgameId")
                : address + "/files/" + platform.get("pfgameId") + ".apk";
    }

    @Override
    public void install(BackendServer server) {
        Catalogue catalogue = server.catalogue();
        State state = server.state();
        // user id -> followed classifygameIds; user id -> booked open-server ids
        Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
        Map<Integer, Set<Integer>> bookings = new ConcurrentHashMap<>();
        // user id -> installed platform games (pfgameId -> platformId)
        Map<Integer, Map<Integer, Integer>> installed = new ConcurrentHashMap<>();

        server.on("gamedetail/getnewclassifygamedetail", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            if (game == null) {
                return Reply.fail(1, "游戏不存在");
            }
            State.User user = state.userOf(call.token());
            int id = num(game, "classifygameId");
            Map<String, Object> feed = feed(catalogue, id);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("classifygameId", id);
            d.put("name", game.get("gamename"));
            d.put("realGamename", game.get("gamename"));
            d.put("suffixGamename", "");
            d.put("gameicon", game.get("gameicon"));
            d.put("shortdesc", game.get("shortdesc"));
            d.put("desc", game.get("shortdesc"));
            d.put("discount", game.get("discount"));
            d.put("size", game.get("size"));
            d.put("tag", game.get("tagList"));
            d.put("imgList", feed.getOrDefault("imgList", List.of()));
            // the game's video (served under /files/) and its cover picture, empty when it has none
            d.put("video", feed.containsKey("video") ? files(call) + feed.get("video") : "");
            d.put("videoPicture", feed.containsKey("videoPicture") ? server.imageUrl(String.valueOf(feed.get("videoPicture"))) : "");
            // as the app reads it: 0 on line, 1 to reserve, 2 reserved by this user
            d.put("onlineStatus", !(feed.get("onlineStatus") instanceof Number n && n.intValue() == 0) ? 0
                    : user != null && state.reservations.getOrDefault(user.id, List.of()).contains(id) ? 2 : 1);
            d.put("isH5Game", platformsOf(game).stream().anyMatch(p -> num(p, "platformId") == 6) ? 1 : 0);
            d.put("haveFollowClassify", user != null && follows.getOrDefault(user.id, Set.of()).contains(id) ? 1 : 0);
            d.put("hasDownloadPlatform", !platformsOf(game).isEmpty());
            d.put("istrade", TradeEndpoints.market(server).tradesRoles(id) ? 1 : 0);
            d.put("openServerInfoList", openServers(catalogue, id, user == null ? Set.of() : bookings.getOrDefault(user.id, Set.of())));
            // the game's recharge activity (catalogue list "rechargeActivities": classifygameId, image, url): its banner and page, empty when it runs none
            List<Map<String, Object>> activities = catalogue.where("rechargeActivities", "classifygameId", id);
            d.put("activityImg", activities.isEmpty() ? "" : server.imageUrl(String.valueOf(activities.get(0).get("image"))));
            d.put("activityAddress", activities.isEmpty() ? "" : activities.get(0).get("url"));
            return Reply.ok(d);
        });

        server.on("gamedetail/getnewclassifygametop", call -> {
            int id = call.integer("classifygameId", 0);
            int gifts = catalogue.where("gifts", "classifygameId", id).size();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("giftNum", gifts);
            d.put("vipNum", vipList(catalogue.game(id)).size());
            d.put("welfareNum", gifts);
            return Reply.ok(d);
        });

        server.on("gamedetail/getclassifygameviplist", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            return Reply.ok(Map.of("isVipType", game == null ? 0 : 1, "vipList", vipList(game)));
        });

        server.on("gamedetail/getnewopenserverlist", call -> {
            State.User user = state.userOf(call.token());
            int id = call.integer("classifygameId", 0);
            List<Map<String, Object>> servers = new ArrayList<>();
            for (Map<String, Object> s : openServers(catalogue, id, user == null ? Set.of() : bookings.getOrDefault(user.id, Set.of()))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", s.get("id"));
                item.put("server", s.get("openServerInfo"));
                item.put("date", s.get("date"));
                item.put("day", s.get("date"));
                item.put("time", s.get("time"));
                item.put("isFist", s.get("isFist"));
                item.put("reserveBtn", s.get("reserveBtn"));
                servers.add(item);
            }
            return (servers.isEmpty() ? Reply.ok(servers).with("noOpenRemark", "暂无开服信息") : Reply.ok(servers));
        });

        server.onUser("gamedetail/bookopenserver", (call, user) -> {
            int openServerId = call.integer("id", call.integer("openServeId", 0));
            if (openServerId == 0 || catalogue.game(openServerId / 10) == null) {
                return Reply.fail(1, "开服信息不存在");
            }
            bookings.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(openServerId);
            return Reply.ok().message("预约成功");
        });

        server.on("gamedetail/getrecommendgamelist", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            if (game != null) {
                for (Map<String, Object> g : catalogue.where("games", "bufftagId", num(game, "bufftagId"))) {
                    if (num(g, "classifygameId") != num(game, "classifygameId")) {
                        out.add(Map.of("classifygameId", g.get("classifygameId"), "realGamename", g.get("gamename"),
                                "suffixGamename", "", "tag", g.get("tagList"), "gameicon", g.get("gameicon"),
                                "discount", g.get("discount")));
                    }
                }
            }
            return Reply.ok(out);
        });

        server.on("buffsubjectfront/querysubjectapi", call -> {
            int id = call.integer("classifygameId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : catalogue.list("topics")) {
                boolean aboutGame = num(t, "classifygameId") == id;
                Object content = t.get("contentList");
                if (!aboutGame && content instanceof List<?> parts) {
                    for (Object part : parts) {
                        aboutGame |= part instanceof Map<?, ?> m && m.get("classifygameId") instanceof Number n && n.intValue() == id;
                    }
                }
                if (aboutGame) {
                    out.add(Map.of("subjectId", t.get("subjectId"), "subjectType", t.get("subjectType"),
                            "title", t.get("title"), "url", t.get("pic"), "type", t.get("subjectType"), "likeShow", t.get("likes")));
                }
            }
            return Reply.ok(out);
        });

        // ---------- following ----------
        server.on("follow/appUserFollowGame", call -> follow(state, follows, catalogue, call, true));
        server.on("follow/appUserCancelFollow", call -> follow(state, follows, catalogue, call, false));
        server.on("follow/showFollowStatus", call -> {
            State.User user = state.userOf(call.token());
            int id = call.integer("classifygameId", 0);
            return Reply.ok(user != null && follows.getOrDefault(user.id, Set.of()).contains(id) ? 1 : 0);
        });

        // the games the user follows ("my games": followed), newest catalogue order, paged
        server.onUser("follow/getfollowgamepage", (call, user) -> {
            Set<Integer> mine = follows.getOrDefault(user.id, Set.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : catalogue.games()) {
                if (mine.contains(num(g, "classifygameId"))) {
                    out.add(Map.of("classifygameId", g.get("classifygameId"), "realGamename", g.get("gamename"),
                            "suffixGamename", "", "gameicon", g.get("gameicon"), "discount", g.get("discount"),
                            "tagList", g.get("tagList")));
                }
            }
            return Reply.ok(Reply.page(out, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // the games the user reserved ("my games": reserved), in the order reserved, paged: onlineStatus 2 while not
        // on line, 0 once it is
        server.onUser("minegame/getgamereservelist", (call, user) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : state.reservations.getOrDefault(user.id, List.of())) {
                Map<String, Object> g = catalogue.game(id);
                Map<String, Object> feed = feed(catalogue, id);
                out.add(Map.of("classifygameId", id, "realGamename", g.get("gamename"), "suffixGamename", "",
                        "gameicon", g.get("gameicon"), "discount", g.get("discount"), "shortdesc", g.get("shortdesc"),
                        "onlineInfo", feed.getOrDefault("reserveStartMsg", ""), "tag", g.get("tagList"),
                        "onlineStatus", feed.get("onlineStatus") instanceof Number n && n.intValue() == 0 ? 2 : 0));
            }
            return Reply.ok(Reply.page(out, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // ---------- platforms, downloads ----------
        server.on("gamedownload/getgamedownurllist", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            if (game == null) {
                return Reply.fail(1, "游戏不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : platformsOf(game)) {
                Map<String, Object> pf = catalogue.platform(num(p, "platformId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("platformId", p.get("platformId"));
                item.put("pfgameId", p.get("pfgameId"));
                item.put("pfgamename", game.get("gamename"));
                item.put("realGamename", game.get("gamename"));
                item.put("suffixGamename", "");
                item.put("platformname", pf == null ? "" : pf.get("platformName"));
                item.put("platformicon", pf == null ? "" : pf.get("platformIcon"));
                item.put("fristDiscount", p.get("discount"));
                item.put("refillDiscont", p.get("discount"));
                boolean h5 = num(p, "platformId") == 6;
                item.put("gameType", h5 ? 2 : 1);
                item.put("gameDownUrl", downUrl(catalogue.address(), p));
                out.add(item);
            }
            return Reply.ok(out);
        });

        server.on("gamedownload/getgamerechargelist", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : game == null ? List.<Map<String, Object>>of() : platformsOf(game)) {
                Map<String, Object> pf = catalogue.platform(num(p, "platformId"));
                out.add(Map.of("platformId", p.get("platformId"), "pfgameId", p.get("pfgameId"),
                        "platformname", pf == null ? "" : pf.get("platformName"), "discount", p.get("discount"),
                        // as the recharge screen prices it (RechargeEndpoints): the first recharge, then a refill
                        "fristDiscount", p.get("discount"), "refillDiscont", RechargeEndpoints.refillDiscount(p).floatValue(),
                        "pfgamename", game.get("gamename"), "realGamename", game.get("gamename")));
            }
            return Reply.ok(out);
        });

        server.on("gamedownload/savegamedownrecord", call -> {
            state.downloadRecords.add(new LinkedHashMap<>(call.params()));
            State.User user = state.userOf(call.token());
            if (user != null && call.integer("downloadStatus", -1) == INSTALLED) {
                installed.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>()).put(call.integer("pfgameId", 0), call.integer("platformId", 0));
            }
            return Reply.ok();
        });

        // "my games": installed — the platform games the app reported installed, until the user removes them
        server.onUser("minegame/getminegamerellist", (call, user) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            installed.getOrDefault(user.id, Map.of()).forEach((pfgameId, platformId) -> {
                for (Map<String, Object> g : catalogue.games()) {
                    if (platformsOf(g).stream().anyMatch(p -> num(p, "pfgameId") == pfgameId)) {
                        Map<String, Object> pf = catalogue.platform(platformId);
                        out.add(Map.of("classifygameId", g.get("classifygameId"), "gamename", g.get("gamename"),
                                "realGamename", g.get("gamename"), "gameicon", g.get("gameicon"), "discount", g.get("discount"),
                                "pfgameId", pfgameId, "platformId", platformId, "platformname", pf == null ? "" : pf.get("platformName")));
                    }
                }
            });
            return Reply.ok(Reply.page(out, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });
        server.onUser("minegame/saveuserdeleterecord", (call, user) ->
                installed.getOrDefault(user.id, new ConcurrentHashMap<>()).remove(call.integer("pfgameId", 0)) == null
                        ? Reply.fail(1, "游戏不存在") : Reply.ok());
        // a download task removed from "my games" (deleteType 1, with the task's download state): known platform games only
        server.onUser("minegame/saveuserdeleterecordv2", (call, user) ->
                catalogue.games().stream().flatMap(g -> platformsOf(g).stream()).anyMatch(p -> num(p, "pfgameId") == call.integer("pfgameId", 0))
                        ? Reply.ok() : Reply.fail(1, "游戏不存在"));

        // the guide is a picture (imgUrl, beside code and message) of how to allow installing unknown apps
        server.on("gamedownload/getinstallfailguide", call -> Reply.ok().with("imgUrl", server.imageUrl("install-fail-guide.png")));

        // the game a platform game (pfgameId on platform sdkplatform) belongs to, as the "/gameinfo?GameId=" deep link asks
        server.on("gamedetail/getclassifygameidbyfangame", call -> {
            int pfgameId = call.integer("pfgameId", 0);
            int platformId = call.integer("sdkplatform", 0);
            for (Map<String, Object> g : catalogue.games()) {
                if (platformsOf(g).stream().anyMatch(p -> num(p, "pfgameId") == pfgameId && num(p, "platformId") == platformId)) {
                    return Reply.ok(g.get("classifygameId"));
                }
            }
            return Reply.fail(1, "游戏不存在");
        });

        // How a platform game (pfgameId, on platformId when given) is downloaded, as an account's buy record offers it.
        server.on("gamedownload/getdownobjbypidpfid", call -> {
            int pfgameId = call.integer("pfgameId", 0);
            int platformId = call.integer("platformId", 0);
            for (Map<String, Object> g : catalogue.games()) {
                for (Map<String, Object> p : platformsOf(g)) {
                    if (num(p, "pfgameId") == pfgameId && (platformId == 0 || num(p, "platformId") == platformId)) {
                        Map<String, Object> d = HomeEndpoints.download(catalogue, g, p);
                        d.put("isPullOff", 0);
                        return Reply.ok(d);
                    }
                }
            }
            return Reply.fail(1, "游戏不存在");
        });

        server.on("gamedownload/getsubpackageurl", call -> {
            int pfgameId = call.integer("pfgameId", 0);
            return pfgameId == 0 ? Reply.fail(1, "缺少游戏") : Reply.ok(files(call) + pfgameId + ".apk");
        });
    }

    /** A game's video file (its feed's "video" name, or a home card's videoPath): an MP4 holding only its file-type box; null for other names. */
    static byte[] videoFile(Catalogue catalogue, String name) {
        if (catalogue.list("gameFeed").stream().noneMatch(f -> name.equals(f.get("video")))
                && catalogue.list("homeCards").stream().noneMatch(c -> String.valueOf(c.get("videoPath")).endsWith("/files/" + name))) {
            return null;
        }
        return new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
    }

    /** The package file of a platform game, or null when the catalogue has no such platform game. */
    static byte[] packageFile(Catalogue catalogue, String name) {
        if (!name.endsWith(".apk")) {
            return null;
        }
        int pfgameId;
        try {
            pfgameId = Integer.parseInt(name.substring(0, name.length() - 4));
        } catch (NumberFormatException e) {
            return null;
        }
        for (Map<String, Object> game : catalogue.games()) {
            for (Map<String, Object> p : platformsOf(game)) {
                if (num(p, "pfgameId") == pfgameId) {
                    // An empty zip archive whose comment (16 KB, the size the installer step wants at least) names the
                    // game's package: the app only stores it and hands it on.
                    byte[] packageName = String.valueOf(game.get("packageName")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    int comment = 16 * 1024;
                    byte[] bytes = new byte[22 + comment];
                    bytes[0] = 'P';
                    bytes[1] = 'K';
                    bytes[2] = 5;
                    bytes[3] = 6;
                    bytes[20] = (byte) (comment & 0xff);
                    bytes[21] = (byte) (comment >> 8);
                    System.arraycopy(packageName, 0, bytes, 22, packageName.length);
                    return bytes;
                }
            }
        }
        return null;
    }

    private static Reply follow(State state, Map<Integer, Set<Integer>> follows, Catalogue catalogue, Call call, boolean on) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        int id = call.integer("classifygameId", 0);
        if (catalogue.game(id) == null) {
            return Reply.fail(1, "游戏不存在");
        }
        Set<Integer> mine = follows.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet());
        if (on) {
            mine.add(id);
        } else {
            mine.remove(id);
        }
        return Reply.ok().message(on ? "关注成功" : "已取消关注");
    }

    /** A game's open servers from its feed facts: the first on its open day and one each following day. */
    static List<Map<String, Object>> openServers(Catalogue catalogue, int id, Set<Integer> booked) {
        Map<String, Object> feed = feed(catalogue, id);
        List<Map<String, Object>> out = new ArrayList<>();
        if (!(feed.get("openServerDay") instanceof Number day)) {
            return out;
        }
        for (int i = 0; i < 3; i++) {
            int serverId = id * 10 + i;
            LocalDate date = LocalDate.now().plusDays(day.intValue() + i);
            boolean future = day.intValue() + i > 0;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", serverId);
            s.put("openServerInfo", "S" + (i + 1) + "服");
            s.put("date", date.format(DateTimeFormatter.ofPattern("MM-dd")));
            s.put("time", feed.get("openServerTime"));
            s.put("isFist", i == 0 ? num(feed, "openServerFirst") : 0);
            // as the app reads it: 0 to book, 1 booked, 2 not to be booked (open already: no button)
            s.put("reserveBtn", future ? (booked.contains(serverId) ? 1 : 0) : 2);
            s.put("opentime", date.toEpochDay());
            out.add(s);
        }
        return out;
    }

    private static List<Map<String, Object>> vipList(Map<String, Object> game) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (game == null) {
            return out;
        }
        double discount = ((Number) game.get("discount")).doubleValue();
        for (int level = 1; level <= 3; level++) {
            double money = level * level * 100;
            out.add(Map.of("level", "VIP" + level, "money", money, "vipMoney", Math.round(money * discount * 100) / 100.0,
                    "consume", String.valueOf((int) money)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> platformsOf(Map<String, Object> game) {
        Object p = game.get("platforms");
        return p instanceof List<?> ? (List<Map<String, Object>>) p : List.of();
    }

    private static Map<String, Object> feed(Catalogue catalogue, int id) {
        List<Map<String, Object>> f = catalogue.where("gameFeed", "classifygameId", id);
        return f.isEmpty() ? Map.of() : f.get(0);
    }

    private static int num(Map<String, ?> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
}
