// Part of the backend stand-in (see BackendServer): the user's own comments and the replies to them (over the
// topic comments TopicEndpoints keeps), and image upload for comments (upload/filesupload: one image id per
// upload; the app sends one picked image at a time).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class CommentEndpoints implements Endpoints {
    private static final AtomicInteger NEXT_SEEDED_ID = new AtomicInteger(5001);
    private final AtomicInteger nextImageId = new AtomicInteger(7001);

    /** A comment of this user on topic subjectId, as comment/savecomment keeps it; answers its id. */
    public static int comment(BackendServer server, State.User user, int subjectId, String content) {
        Map<String, Object> comment = new java.util.LinkedHashMap<>();
        int id = NEXT_SEEDED_ID.getAndIncrement();
        comment.put("id", id);
        comment.put("content", content);
        comment.put("commentNickname", user.nickname);
        comment.put("commentAppuserid", user.id);
        comment.put("icon", user.icon);
        comment.put("image", "");
        comment.put("commentTime", System.currentTimeMillis());
        comment.put("commentGrade", 1);
        comment.put("replyNickname", "");
        comment.put("replyAppuserid", 0);
        comment.put("typeId", subjectId);
        comment.put("type", 1);
        TopicEndpoints.COMMENTS.get(server).computeIfAbsent(subjectId, k -> new CopyOnWriteArrayList<>()).add(comment);
        return id;
    }

    /** The comments that pass, newest first, each with its topic as subjectData. */
    private static List<Map<String, Object>> select(BackendServer server, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> list : TopicEndpoints.COMMENTS.get(server).values()) {
            for (Map<String, Object> c : list) {
                if (which.test(c)) {
                    Map<String, Object> row = new java.util.LinkedHashMap<>(c);
                    List<Map<String, Object>> topic = server.catalogue().where("topics", "subjectId", HomeEndpoints.num(c, "typeId"));
                    if (!topic.isEmpty()) {
                        row.put("subjectData", Map.of("pic", topic.get(0).getOrDefault("pic", ""),
                                "title", topic.get(0).getOrDefault("title", ""), "type", 1, "typeId", c.get("typeId")));
                    }
                    out.add(row);
                }
            }
        }
        out.sort((a, b) -> Long.compare(((Number) b.get("commentTime")).longValue(), ((Number) a.get("commentTime")).longValue()));
        return out;
    }

    @Override
    public void install(BackendServer server) {
        server.onUser("comment/mycommentpage", (call, user) -> {
            List<Map<String, Object>> mine = select(server, c -> HomeEndpoints.num(c, "commentAppuserid") == user.id);
            // this list shows its time as the text it is given
            mine.forEach(c -> c.put("commentTime", Reply.time(((Number) c.get("commentTime")).longValue() / 1000)));
            return Reply.ok().with("dataPage", Reply.page(mine, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        server.onUser("comment/replymycommentpage", (call, user) -> Reply.ok().with("dataPage", Reply.page(
                select(server, c -> HomeEndpoints.num(c, "replyAppuserid") == user.id),
                call.integer("pageNo", 1), call.integer("pageSize", 10))));

        server.onUser("upload/filesupload", (call, user) -> {
            int id = nextImageId.getAndIncrement();
            return Reply.ok().with("datalist", List.of(id)).with("imageList", List.of(server.imageUrl("upload/" + id + ".png")));
        });
    }
}
