// Part of the backend stand-in (see BackendServer): the home feed (templates, the header of banners, quick
// entries and the key game, the card flow, new arrivals, ranks, the skin), the catalogue (tags, games by tag,
// the hot rank, reservations, test and open servers) and search (default key, hot words, recommendations,
// results, the "apply for a game" form). Everything is shaped from the Catalogue (games, tags, FEED) and from
// what this server has been told (reservations; the applications are in the State). The older home screen asks for the
// default template and for its banner, icon, topic and new-games sections one by one.
package server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

final class HomeEndpoints implements Endpoints {

    @Override
    public void install(BackendServer server) {
        Catalogue catalogue = server.catalogue();
        State state = server.state();
        // Reservations: user id -> reserved classifygameIds.
        Map<Integer, List<Integer>> reservations = state.reservations;

        // ---------- home ----------
        // The older home (RecommendFragment) reads the same list as dataList.
        server.on("buffhome/gettemplatelist", call -> {
            List<Map<String, Object>> templates = catalogue.list("templates");
            return Reply.ok(templates).with("dataList", templates);
        });

        // The default block is the first template.
        server.on("buffhome/getdefaulttemplate", call -> {
            List<Map<String, Object>> templates = catalogue.list("templates");
            if (templates.isEmpty()) {
                return Reply.fail(1, "暂无分区");
            }
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("id", templates.get(0).get("id"));
            block.put("name", templates.get(0).get("name"));
            return Reply.ok(block);
        });

        // The older home's sections, one request each, by templateId: the banners, the quick entries
        // (icons), the cards that link to a topic, and the games released in the last 60 days.
        server.on("buffhome/gethomebanner", call ->
                Reply.ok().with("dataList", templateRows(catalogue, "homeBanners", call.integer("templateId", 0))));

        server.on("buffhome/gethomeicon", call ->
                Reply.ok().with("dataList", templateRows(catalogue, "homeActions", call.integer("templateId", 0))));

        server.on("buffhome/gethometopic", call -> {
            List<Map<String, Object>> topics = new ArrayList<>();
            for (Map<String, Object> c : catalogue.where("homeCards", "templateId", call.integer("templateId", 0))) {
                if (num(c, "linkType") == 1) {
                    Map<String, Object> topic = new LinkedHashMap<>();
                    topic.put("images", c.get("pic"));
                    topic.put("title", c.get("title"));
                    topic.put("describe", c.get("title"));
                    topic.put("jumpurl", c.get("jumpurl"));
                    topic.put("subjectType", c.get("subjectType"));
                    topics.add(topic);
                }
            }
            return Reply.ok().with("dataList", topics);
        });

        server.on("buffhome/gethomenew", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "releasedDaysAgo") >= 0
                    && feed(catalogue, g, "releasedDaysAgo") <= 60);
            games.sort(Comparator.comparingInt(g -> feed(catalogue, g, "releasedDaysAgo")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games) {
                items.add(gameItem(catalogue, g));
            }
            return Reply.ok().with("dataList", items);
        });

        server.on("buffhome/gethomepagedata", call -> {
            int templateId = call.integer("templateId", 0);
            List<Map<String, Object>> banners = templateRows(catalogue, "homeBanners", templateId);
            for (Map<String, Object> banner : banners) {
                Map<String, Object> game = catalogue.game(num(banner, "classifygameId"));
                if (game != null) {
                    banner.putAll(names(game));
                    banner.put("discount", game.get("discount"));
                    banner.put("tagList", game.get("tagList"));
                }
            }
            List<Map<String, Object>> actions = templateRows(catalogue, "homeActions", templateId);
            Map<String, Object> keyGame = null;
            for (Map<String, Object> k : catalogue.where("keyGames", "templateId", templateId)) {
                Map<String, Object> game = catalogue.game(num(k, "classifygameId"));
                if (game != null) {
                    keyGame = gameItem(catalogue, game);
                    keyGame.remove("gameDownObj");
                    keyGame.putAll(k);
                    keyGame.remove("templateId");
                }
            }
            return Reply.ok().with("bannerList", banners).with("subjectList", actions).with("keygameVo", keyGame);
        });

        server.on("buffhome/gethomecardpage", call -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : catalogue.where("homeCards", "templateId", call.integer("templateId", 0))) {
                cards.add(card(catalogue, c));
            }
            // The older home lists (RecommendListResult) read the same page as dataPage.
            Map<String, Object> page = Reply.page(cards, call.integer("pageNo", 1), call.integer("pageSize", 20));
            return Reply.ok(page).with("dataPage", page);
        });

        server.on("buffhome/getnewarrivalpage", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "releasedDaysAgo") >= 0
                    && feed(catalogue, g, "releasedDaysAgo") <= 60);
            games.sort(Comparator.comparingInt(g -> feed(catalogue, g, "releasedDaysAgo")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games) {
                Map<String, Object> item = gameItem(catalogue, g);
                item.put("newGameOpenServer", feed(catalogue, g, "releasedDaysAgo") == 0 ? "今日首发"
                        : feed(catalogue, g, "releasedDaysAgo") + "天前上线");
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // No skin is set: the app keeps its own tab icons.
        server.on("buffhome/gethomeskin", call -> {
            Map<String, Object> skin = new LinkedHashMap<>();
            skin.put("skinSwitch", 0);
            return Reply.ok(skin);
        });

        server.on("buffhome/getranktypelist", call -> Reply.ok(catalogue.list("rankTypes")));

        // Type 1 by hotness, 2 by release (newest first, released only), 3 by discount (deepest first).
        server.on("buffhome/getrankdetailpage", call -> {
            int type = call.integer("type", 1);
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1);
            if (type == 2) {
                games.sort(Comparator.comparingInt(g -> feed(catalogue, g, "releasedDaysAgo")));
            } else if (type == 3) {
                games.sort(Comparator.comparingDouble(g -> ((Number) g.get("discount")).doubleValue()));
            } else {
                games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games) {
                Map<String, Object> item = gameItem(catalogue, g);
                item.put("localPosition", items.size());
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // ---------- classify ----------
        server.on("gamecategory/taglist", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            int weight = 100;
            for (Map<String, Object> t : catalogue.list("tags")) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("tagid", t.get("bufftagId"));
                tag.put("tagName", t.get("tagName"));
                tag.put("weight", weight--);
                tags.add(tag);
            }
            // The new app reads data, the older screen (ClassifyWholeActivity) dataList.
            return Reply.ok(tags).with("dataList", tags);
        });

        // Games of one tag (bufftagId; none or 0 = every game), hot (hotornew 1) or new (2) first.
        server.on("gamecategory/gettaglessgamepage", call -> {
            int tag = call.integer("bufftagId", 0);
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1
                    && (tag == 0 || num(g, "bufftagId") == tag));
            if (call.integer("hotornew", 1) == 2) {
                games.sort(Comparator.comparingInt(g -> feed(catalogue, g, "releasedDaysAgo")));
            } else {
                games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            }
            return Reply.ok(Reply.page(ranked(catalogue, games), call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        server.on("gamecategory/getapiclassifygamehottagpage", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1);
            games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            return Reply.ok(Reply.page(ranked(catalogue, games), call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // Games not yet online, with their reservation counts (the catalogue's and this server's).
        server.on("gamecategory/getapireservetagpage", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 0)) {
                Map<String, Object> item = gameItem(catalogue, g);
                Map<String, Object> f = feedOf(catalogue, g);
                int id = num(g, "classifygameId");
                long count = reservations.values().stream().filter(l -> l.contains(id)).count();
                item.put("reserveNum", (count + feed(catalogue, g, "hot")) + "人预约");
                State.User user = state.userOf(call.token());
                item.put("reservestatus", user != null && reservations.getOrDefault(user.id, List.of()).contains(id) ? 2 : 1);
                item.put("reserveStartMsg", f.getOrDefault("reserveStartMsg", ""));
                item.put("imgList", f.getOrDefault("imgList", new ArrayList<>()));
                item.put("linkType", 2);
                item.put("jumpurl", String.valueOf(id));
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // openServerType 1 = tests (开测), 2 = servers (开服), as the app asks; timeType -1/0/1 = yesterday, today, tomorrow.
        server.on("gamedetail/getGameOpenServerPage", call -> {
            int kind = call.integer("openServerType", 1);
            int day = call.integer("timeType", 0);
            List<Map<String, Object>> games = games(catalogue, g -> feedOf(catalogue, g).containsKey("openServerDay")
                    && feed(catalogue, g, "openServerType") == kind && feed(catalogue, g, "openServerDay") == day);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games) {
                Map<String, Object> item = gameItem(catalogue, g);
                item.put("openServerTimeStr", LocalDate.now().plusDays(day) + " " + feedOf(catalogue, g).get("openServerTime"));
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // The older open-server list (jump type 10): which type it shows first (1 while a server of type 1 opens
        // today, else 2), then the servers of one type that open on a day (timeType 1 today, 2 tomorrow), each
        // with its game, as the game's detail lists them.
        server.on("gamedetail/gameOpenServerType", call -> Reply.ok(serversOn(catalogue, 1, 0).isEmpty() ? 2 : 1));
        server.on("gamedetail/gameOpenServerMsg", call -> {
            List<Map<String, Object>> items = serversOn(catalogue, call.integer("openServerType", 1), call.integer("timeType", 1) - 1);
            return Reply.ok().with("dataPage", Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // A limit-time discount activity (jump type 16): its games at the old and the lowered rate, and the
        // seconds left until it ends (surplusTime), counted from when the stand-in started.
        long discountEnds = System.currentTimeMillis() / 1000 + 2 * 24 * 3600;
        server.on("discountactivity/getDiscountActivityById", call -> {
            if (!"7".equals(call.str("activityId"))) {
                return Reply.fail(1, "活动不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : games(catalogue, x -> num(x, "classifygameId") <= 102)) {
                Map<String, Object> item = gameItem(catalogue, g);
                double rate = ((Number) g.get("discount")).doubleValue();
                item.put("oldDiscount", rate);
                item.put("newDiscount", Math.round(rate * 80) / 100.0);
                item.put("activityList", new ArrayList<>());
                item.put("isFirstServer", String.valueOf(item.get("openServerFirst")));
                item.put("openServer", item.get("openServerTimeStr"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityId", "7");
            data.put("name", "周末限时折扣");
            data.put("pic", server.imageUrl("limit7.png"));
            data.put("surplusTime", String.valueOf(Math.max(0, discountEnds - System.currentTimeMillis() / 1000)));
            data.put("gameList", list);
            return Reply.ok(data);
        });

        // Reserving a game (also from a topic's game card): needs a login; a second time is refused.
        server.onUser("gamereserve/savegamereserve", (call, user) -> {
            int id = call.integer("classifygameId", 0);
            if (catalogue.game(id) == null) {
                return Reply.fail(1, "游戏不存在");
            }
            List<Integer> mine = reservations.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>());
            if (mine.contains(id)) {
                return Reply.fail(5, "您已预约过该游戏");
            }
            mine.add(id);
            return Reply.ok().message("预约成功");
        });

        // ---------- search ----------
        server.on("search/getdefaultkey", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1);
            games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            return Reply.ok().with("defaultKey", games.isEmpty() ? "" : games.get(0).get("gamename"));
        });

        server.on("search/getsearchhot", call -> {
            List<String> words = new ArrayList<>();
            for (Map<String, Object> w : catalogue.list("searchWords")) {
                words.add((String) w.get("word"));
            }
            return Reply.ok().with("hotkeyList", words);
        });

        // The hottest games; type 1 marks the hot ones (searchWords with hot 1 name them).
        server.on("search/gethotrecommend", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1);
            games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("classifygameid", g.get("classifygameId"));
                item.put("discount", g.get("discount"));
                item.put("gamename", g.get("gamename"));
                item.put("type", feed(catalogue, g, "hot") >= 700 ? 1 : 0);
                item.put("index", items.size() + 1);
                items.add(item);
            }
            return Reply.ok(items);
        });

        // What is shown when a search finds nothing: the three hottest games, marked as recommendations.
        server.on("search/getsearchrecommend", call -> {
            List<Map<String, Object>> games = games(catalogue, g -> feed(catalogue, g, "onlineStatus") == 1);
            games.sort(Comparator.comparingInt((Map<String, Object> g) -> feed(catalogue, g, "hot")).reversed());
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> g : games.subList(0, Math.min(3, games.size()))) {
                Map<String, Object> item = searchItem(catalogue, g);
                item.put("isRecommend", true);
                items.add(item);
            }
            return Reply.ok(items);
        });

        // Recently played: the stand-in keeps no play history, so it answers the games this user has reserved
        // (nothing for a guest).
        server.on("search/getalldowngame", call -> {
            State.User user = state.userOf(call.token());
            List<Map<String, Object>> items = new ArrayList<>();
            if (user != null) {
                for (int id : reservations.getOrDefault(user.id, new ArrayList<>())) {
                    Map<String, Object> g = catalogue.game(id);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("classifyGame", g.get("gamename"));
                    item.put("classifygameId", id);
                    item.put("icon", g.get("gameicon"));
                    items.add(item);
                }
            }
            return Reply.ok(items);
        });

        // Games whose name or tags hold the key (any case); the first page also carries the hot words.
        server.on("search/searchgame", call -> {
            String key = call.str("gamenameKey").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> items = new ArrayList<>();
            if (!key.isEmpty()) {
                for (Map<String, Object> g : catalogue.games()) {
                    String text = (g.get("gamename") + " " + g.get("tagList") + " " + g.get("shortdesc")).toLowerCase(Locale.ROOT);
                    if (text.contains(key)) {
                        Map<String, Object> item = searchItem(catalogue, g);
                        item.put("hasSearchResult", true);
                        items.add(item);
                    }
                }
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // The "apply for a game" form: the game asked for is required and kept in the state; answers 1 when the
        // catalogue already has a game of that name (the app then searches it), else 0 (filed for later).
        server.on("search/saveapplycontent", call -> {
            String content = call.str("applyContent").trim();
            if (content.isEmpty()) {
                return Reply.fail(1, "请输入游戏名称");
            }
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("applyContent", content);
            application.put("searchContent", call.str("searchContent"));
            State.User user = state.userOf(call.token());
            application.put("userId", user == null ? 0 : user.id);
            state.gameApplications.add(application);
            boolean known = !games(catalogue, g -> content.equalsIgnoreCase(String.valueOf(g.get("gamename")))).isEmpty();
            return Reply.ok(known ? 1 : 0).message("提交成功");
        });
    }

    /** The rows of a home table for one template, each a copy without its templateId. */
    private static List<Map<String, Object>> templateRows(Catalogue catalogue, String table, int templateId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : catalogue.where(table, "templateId", templateId)) {
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("templateId");
            rows.add(row);
        }
        return rows;
    }

    /** A card of the card flow: its games in the shape its type reads. */
    private static Map<String, Object> card(Catalogue catalogue, Map<String, Object> c) {
        Map<String, Object> card = new LinkedHashMap<>(c);
        card.remove("templateId");
        card.remove("games");
        List<Map<String, Object>> games = new ArrayList<>();
        for (Object id : (List<?>) c.get("games")) {
            Map<String, Object> g = catalogue.game(((Number) id).intValue());
            if (g != null) {
                games.add(g);
            }
        }
        int type = num(c, "type");
        if (type == 4) {
            List<Map<String, Object>> discounted = new ArrayList<>();
            for (Map<String, Object> g : games) {
                Map<String, Object> item = gameItem(catalogue, g);
                item.put("newDiscount", g.get("discount"));
                item.put("oldDiscount", Math.min(1.0, ((Number) g.get("discount")).doubleValue() + 0.2));
                discounted.add(item);
            }
            card.put("disGameList", discounted);
        } else if ((type == 1 || type == 104) && !games.isEmpty()) {
            Map<String, Object> single = gameItem(catalogue, games.get(0));
            single.put("pic", c.getOrDefault("pic", ""));
            card.put("singleGameVo", single);
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : games) {
                list.add(gameItem(catalogue, g));
            }
            card.put("cardGameList", list);
        }
        card.put("surplusTime", type == 4 ? 3 * 24 * 3600L : 0L);
        return card;
    }

    /** The fields most game lists of the feed share (ClassifyGameBean, HomeRankDetailsBean ...). */
    static Map<String, Object> gameItem(Catalogue catalogue, Map<String, Object> g) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("classifygameId", g.get("classifygameId"));
        item.put("gamename", g.get("gamename"));
        item.putAll(names(g));
        item.put("gameicon", g.get("gameicon"));
        item.put("shortdesc", g.get("shortdesc"));
        item.put("discount", g.get("discount"));
        item.put("tagList", g.get("tagList"));
        item.put("activityTagList", new ArrayList<>());
        item.put("isBtGame", 0);
        // as the app reads it: 0 on line, 1 not yet (the reservations tab adds the user's reservestatus)
        item.put("onlineStatus", feed(catalogue, g, "onlineStatus") == 1 ? 0 : 1);
        item.put("openServerFirst", feed(catalogue, g, "openServerFirst"));
        Map<String, Object> f = feedOf(catalogue, g);
        item.put("openServerTimeStr", f.containsKey("openServerDay")
                ? LocalDate.now().plusDays(num(f, "openServerDay")) + " " + f.get("openServerTime") : "");
        item.put("direction", 1);
        item.put("gameDownObj", download(catalogue, g));
        return item;
    }

    private static Map<String, Object> searchItem(Catalogue catalogue, Map<String, Object> g) {
        Map<String, Object> item = gameItem(catalogue, g);
        item.put("filesize", g.get("size"));
        item.put("openServer", item.get("openServerTimeStr"));
        item.put("tradeNum", 0);
        item.put("goodsNum", 0);
        return item;
    }

    /** How the first platform of a game is downloaded (GameDownloadBean). */
    static Map<String, Object> download(Catalogue catalogue, Map<String, Object> g) {
        List<?> platforms = (List<?>) g.get("platforms");
        if (platforms == null || platforms.isEmpty()) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> p = (Map<String, Object>) platforms.get(0);
        return download(catalogue, g, p);
    }

    /** How a game is downloaded from one of its platforms (p, of the game's "platforms"). */
    static Map<String, Object> download(Catalogue catalogue, Map<String, Object> g, Map<String, Object> p) {
        Map<String, Object> platform = catalogue.platform(num(p, "platformId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gameDownUrl", DetailEndpoints.downUrl(catalogue.address(), p));
        d.put("gameType", num(p, "platformId") == 6 ? 2 : 1);
        d.put("pfgameId", p.get("pfgameId"));
        d.put("pfgamename", g.get("gamename"));
        d.put("platformId", p.get("platformId"));
        d.put("platformicon", platform == null ? "" : platform.get("platformIcon"));
        d.put("platformname", platform == null ? "" : platform.get("platformName"));
        d.put("showState", feed(catalogue, g, "onlineStatus") == 1 ? 1 : 0);
        return d;
    }

    /** The servers of a type that open on a day from today, one row each with its game (GameOpenServerResult). */
    private static List<Map<String, Object>> serversOn(Catalogue catalogue, int kind, int day) {
        LocalDate date = LocalDate.now().plusDays(day);
        String monthDay = date.format(DateTimeFormatter.ofPattern("MM-dd"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : games(catalogue, g -> feed(catalogue, g, "openServerType") == kind)) {
            for (Map<String, Object> s : DetailEndpoints.openServers(catalogue, num(g, "classifygameId"), Set.of())) {
                if (s.get("date").equals(monthDay)) {
                    Map<String, Object> row = gameItem(catalogue, g);
                    row.put("classifyGameName", g.get("gamename"));
                    row.put("icon", g.get("gameicon"));
                    row.put("activityList", new ArrayList<>());
                    row.put("serverName", s.get("openServerInfo"));
                    row.put("openTime", date.atTime(LocalTime.parse((String) s.get("time"))).atZone(ZoneId.systemDefault()).toEpochSecond());
                    row.put("data", row.remove("gameDownObj"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** realGamename and suffixGamename: a name's part in brackets is its suffix. */
    static Map<String, Object> names(Map<String, Object> g) {
        String name = String.valueOf(g.get("gamename"));
        Map<String, Object> m = new LinkedHashMap<>();
        int open = name.indexOf('（');
        m.put("realGamename", open < 0 ? name : name.substring(0, open));
        m.put("suffixGamename", open < 0 ? "" : name.substring(open + 1, name.length() - 1));
        return m;
    }

    private static List<Map<String, Object>> ranked(Catalogue catalogue, List<Map<String, Object>> games) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : games) {
            Map<String, Object> item = gameItem(catalogue, g);
            item.put("localPosition", items.size());
            items.add(item);
        }
        return items;
    }

    static List<Map<String, Object>> games(Catalogue catalogue, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> g : catalogue.games()) {
            if (which.test(g)) {
                found.add(g);
            }
        }
        return found;
    }

    /** The feed's facts about a game (FEED gameFeed), or none. */
    static Map<String, Object> feedOf(Catalogue catalogue, Map<String, Object> g) {
        List<Map<String, Object>> f = catalogue.where("gameFeed", "classifygameId", num(g, "classifygameId"));
        return f.isEmpty() ? new LinkedHashMap<>() : f.get(0);
    }

    static int feed(Catalogue catalogue, Map<String, Object> g, String field) {
        Object v = feedOf(catalogue, g).get(field);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static int num(Map<String, Object> m, String field) {
        Object v = m.get(field);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
}
