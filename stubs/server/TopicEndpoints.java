// Part of the backend stand-in (see BackendServer): topics (subjects) by tag, a topic with its content, likes
// (praise, one per user, a second praise takes it back), comments and replies (login needed), the
// activity collections, and the activity centre (its cover, platform activities that a user can sign up for,
// game activities, searched by game name). Shaped from the Catalogue's FEED lists and this server's memory.
package server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class TopicEndpoints implements Endpoints {
    /** Each server's comments (subjectId -> comments, oldest first), which CommentEndpoints lists per user. */
    static final Map<BackendServer, Map<Integer, List<Map<String, Object>>>> COMMENTS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    @Override
    public void install(BackendServer server) {
        Catalogue catalogue = server.catalogue();
        State state = server.state();
        // subjectId -> ids of the users who like it.
        Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();
        // subjectId -> its comments, oldest first.
        Map<Integer, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
        COMMENTS.put(server, comments);
        AtomicInteger nextCommentId = new AtomicInteger(9001);
        // user id -> ids of the platform activities the user signed up for.
        Map<Integer, Set<Integer>> signedUp = new ConcurrentHashMap<>();

        // ---------- topics ----------
        server.on("buffsubjectfront/querysubjectbytagid", call -> {
            State.User user = state.userOf(call.token());
            int tagId = call.integer("tagId", 0);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> t : catalogue.list("topics")) {
                if (tagId != 0 && HomeEndpoints.num(t, "tagId") != tagId) {
                    continue;
                }
                int id = HomeEndpoints.num(t, "subjectId");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("subjectId", id);
                item.put("subjectType", t.get("subjectType"));
                item.put("title", t.get("title"));
                item.put("url", t.get("pic"));
                item.put("likeShow", likeCount(t, likes));
                item.put("commentNum", comments.getOrDefault(id, List.of()).size());
                item.put("type", liked(user, id, likes) ? 1 : 0);
                items.add(item);
            }
            return Reply.ok().with("dataPage", Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        server.on("buffsubjectfront/newgetappsubjectrelbyid", call -> {
            Map<String, Object> t = topic(catalogue, call.integer("subjectid", 0));
            if (t == null) {
                Map<String, Object> gone = new LinkedHashMap<>();
                gone.put("isDelete", 2);
                return Reply.ok(gone);
            }
            State.User user = state.userOf(call.token());
            int id = HomeEndpoints.num(t, "subjectId");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", id);
            data.put("type", t.get("subjectType"));
            data.put("title", t.get("title"));
            data.put("descbe", t.get("descbe"));
            data.put("pic", t.get("pic"));
            data.put("videoPath", "");
            data.put("spreadType", 1);
            data.put("isDelete", 1);
            data.put("createTime", LocalDate.now().minusDays(HomeEndpoints.num(t, "createdDaysAgo"))
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            data.put("likeShow", likeCount(t, likes));
            data.put("praiseType", liked(user, id, likes) ? 1 : 0);
            data.put("subjectRelWelfareList", new ArrayList<>());
            List<Map<String, Object>> content = new ArrayList<>();
            for (Object o : (List<?>) t.get("contentList")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> c = (Map<String, Object>) o;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("type", c.get("type"));
                Map<String, Object> game = catalogue.game(HomeEndpoints.num(c, "classifygameId"));
                if ("game".equals(c.get("type")) && game != null) {
                    Map<String, Object> g = HomeEndpoints.gameItem(catalogue, game);
                    g.put("filesize", game.get("size"));
                    entry.put("data", g);
                    entry.put("classifygameId", game.get("classifygameId"));
                    entry.put("gamename", game.get("gamename"));
                    entry.put("icon", game.get("gameicon"));
                    Map<?, ?> download = (Map<?, ?>) g.get("gameDownObj");
                    entry.put("platformId", download == null ? 0 : download.get("platformId"));
                    entry.put("pfGameId", download == null ? 0 : download.get("pfgameId"));
                    entry.put("direction", 1);
                } else {
                    entry.put("data", c.get("data"));
                }
                content.add(entry);
            }
            data.put("contentList", content);
            return Reply.ok(data);
        });

        // A like, or taking one back: answers the new count and whether this user now likes it.
        server.onUser("buffsubjectfront/praise", (call, user) -> {
            Map<String, Object> t = topic(catalogue, call.integer("subjectid", 0));
            if (t == null) {
                return Reply.fail(1, "专题不存在");
            }
            int id = HomeEndpoints.num(t, "subjectId");
            Set<Integer> who = likes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
            boolean now = who.add(user.id) || !who.remove(user.id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("likeShow", likeCount(t, likes));
            data.put("type", now ? 1 : 0);
            return Reply.ok(data);
        });

        // ---------- comments ----------
        server.on("comment/getcommentpage", call -> {
            List<Map<String, Object>> all = new ArrayList<>(comments.getOrDefault(call.integer("typeId", 0), List.of()));
            java.util.Collections.reverse(all);
            return Reply.ok().with("dataPage", Reply.page(all, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        // A comment (commentGrade 1) or a reply to comment `id` (commentGrade 2); text or an image is needed.
        server.onUser("comment/savecomment", (call, user) -> {
            Map<String, Object> t = topic(catalogue, call.integer("typeId", 0));
            if (t == null) {
                return Reply.fail(1, "专题不存在");
            }
            String content = call.str("content").trim();
            if (content.isEmpty() && call.integer("imageId", 0) == 0) {
                return Reply.fail(1, "评论内容不能为空！");
            }
            List<Map<String, Object>> list = comments.computeIfAbsent(HomeEndpoints.num(t, "subjectId"), k -> new CopyOnWriteArrayList<>());
            int grade = call.integer("commentGrade", 1);
            String replyTo = "";
            Object replyToUser = 0;
            if (grade == 2) {
                int to = call.integer("id", 0);
                Map<String, Object> target = list.stream().filter(c -> HomeEndpoints.num(c, "id") == to).findFirst().orElse(null);
                if (target == null) {
                    return Reply.fail(1, "评论不存在");
                }
                replyTo = String.valueOf(target.get("commentNickname"));
                replyToUser = target.get("commentAppuserid");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", nextCommentId.getAndIncrement());
            comment.put("content", content);
            comment.put("commentNickname", user.nickname);
            comment.put("commentAppuserid", user.id);
            comment.put("icon", user.icon);
            comment.put("image", call.integer("imageId", 0) == 0 ? "" : server.imageUrl("upload/" + call.str("imageId") + ".png"));
            comment.put("commentTime", System.currentTimeMillis());
            comment.put("commentGrade", grade);
            comment.put("replyNickname", replyTo);
            comment.put("replyAppuserid", replyToUser);
            comment.put("typeId", HomeEndpoints.num(t, "subjectId"));
            comment.put("type", 1);
            list.add(comment);
            return Reply.ok().message("评论成功");
        });

        // ---------- activity collections ----------
        server.on("activitycollection/getGetCollectionRelation", call -> {
            List<Map<String, Object>> found = catalogue.where("activeCollections", "id", call.integer("collectionId", 0));
            if (found.isEmpty()) {
                return Reply.fail(1, "活动不存在");
            }
            Map<String, Object> collection = found.get(0);
            List<Map<String, Object>> relations = new ArrayList<>();
            for (Object o : (List<?>) collection.get("subjects")) {
                Map<String, Object> t = topic(catalogue, ((Number) o).intValue());
                if (t != null) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("type", 1);
                    r.put("pic", t.get("pic"));
                    r.put("subjectId", t.get("subjectId"));
                    r.put("subjectType", t.get("subjectType"));
                    r.put("url", "");
                    relations.add(r);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", collection.get("name"));
            data.put("relationList", relations);
            return Reply.ok(data);
        });

        // ---------- activity centre ----------
        server.on("activitycenter/getactivitycover", call -> {
            List<Map<String, Object>> covers = catalogue.list("activityCovers");
            return Reply.ok(covers.isEmpty() ? new LinkedHashMap<>() : covers.get(0));
        });

        // activityState: 1 not started (can sign up), 2 signed up, 3 running, 4 ended.
        server.on("activitycenter/getplatformactivepage", call -> {
            State.User user = state.userOf(call.token());
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> a : catalogue.list("platformActives")) {
                int id = HomeEndpoints.num(a, "id");
                LocalDate start = LocalDate.now().plusDays(HomeEndpoints.num(a, "startDaysFromNow"));
                LocalDate end = start.plusDays(HomeEndpoints.num(a, "lengthDays"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                item.put("showIcon", a.get("showIcon"));
                item.put("startTime", start.format(DAY));
                item.put("endTime", end.format(DAY));
                item.put("linkType", a.get("linkType"));
                item.put("jumpurl", a.get("jumpurl"));
                item.put("activityState", platformState(start, end,
                        user != null && signedUp.getOrDefault(user.id, Set.of()).contains(id)));
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // Game activities, those of games whose name holds gameName (all when it is empty). status 1 running, 2 ended.
        server.on("activitycenter/getgameactivepage", call -> {
            String name = call.str("gameName").trim();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> a : catalogue.list("gameActives")) {
                Map<String, Object> game = catalogue.game(HomeEndpoints.num(a, "classifygameId"));
                if (game == null || !String.valueOf(game.get("gamename")).contains(name)) {
                    continue;
                }
                LocalDate start = LocalDate.now().plusDays(HomeEndpoints.num(a, "startDaysFromNow"));
                LocalDate end = start.plusDays(HomeEndpoints.num(a, "lengthDays"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("subjectId", a.get("subjectId"));
                item.put("type", a.get("type"));
                item.put("pic", a.get("pic"));
                item.put("showStartTime", start.format(DAY));
                item.put("showEndTime", end.format(DAY));
                item.put("status", LocalDate.now().isAfter(end) ? 2 : LocalDate.now().isBefore(start) ? 0 : 1);
                item.putAll(HomeEndpoints.names(game));
                items.add(item);
            }
            return Reply.ok(Reply.page(items, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // Signing up for a platform activity that has not started (state 2 = sign up).
        server.onUser("activitycenter/appointactive", (call, user) -> {
            List<Map<String, Object>> found = catalogue.where("platformActives", "id", call.integer("id", 0));
            if (found.isEmpty()) {
                return Reply.fail(1, "活动不存在");
            }
            Map<String, Object> a = found.get(0);
            LocalDate start = LocalDate.now().plusDays(HomeEndpoints.num(a, "startDaysFromNow"));
            if (call.integer("state", 0) != 2 || !LocalDate.now().isBefore(start)) {
                return Reply.fail(1, "活动已开始，无需预约");
            }
            if (!signedUp.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(HomeEndpoints.num(a, "id"))) {
                return Reply.fail(1, "已预约，等待活动开启！");
            }
            return Reply.ok().message("预约成功");
        });
    }

    private static int platformState(LocalDate start, LocalDate end, boolean signedUp) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(start)) {
            return signedUp ? 2 : 1;
        }
        return today.isAfter(end) ? 4 : 3;
    }

    private static Map<String, Object> topic(Catalogue catalogue, int subjectId) {
        List<Map<String, Object>> found = catalogue.where("topics", "subjectId", subjectId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int likeCount(Map<String, Object> t, Map<Integer, Set<Integer>> likes) {
        return HomeEndpoints.num(t, "likes") + likes.getOrDefault(HomeEndpoints.num(t, "subjectId"), Set.of()).size();
    }

    private static boolean liked(State.User user, int subjectId, Map<Integer, Set<Integer>> likes) {
        return user != null && likes.getOrDefault(subjectId, Set.of()).contains(user.id);
    }
}
