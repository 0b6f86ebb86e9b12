// Part of the backend stand-in (see BackendServer): the older version's forum (bbs/*). A forum user is the app
// user of the request's token (the same id), made on first use; user_id names another forum user. Posts start
// in review and are approved by their author's first edit; comments, follows, system messages, coins and
// integral live here. Lists page by start (an offset, as text) and count, and say with more whether a next page
// is there. Answers use the forum envelope: succ, code, msg and status beside the reply's own fields.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;

final class BbsEndpoints implements Endpoints {

    /** What the forum keeps of one user. */
    static final class Member {
        final long id;
        String nick;
        String avatar = "";
        String signature = "";
        int gender;
        long birthday;
        long credits = 100;
        long integral;
        int nickChanges;
        final Set<Long> following = new LinkedHashSet<>();
        final List<Map<String, Object>> sysMessages = new ArrayList<>();

        Member(long id, String nick) {
            this.id = id;
            this.nick = nick;
        }

        Map<String, Object> base() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userID", id);
            m.put("nick", nick);
            m.put("role", 0);
            m.put("avatar", avatar);
            return m;
        }
    }

    /** The forum of one server. */
    static final class Forum {
        final Map<Long, Member> members = new LinkedHashMap<>();
        final List<Map<String, Object>> posts = new ArrayList<>();
        final Map<Long, List<Map<String, Object>>> comments = new LinkedHashMap<>();
        final AtomicLong nextId = new AtomicLong(1);
        final AtomicLong nextFile = new AtomicLong(1);
    }

    static final List<Map<String, Object>> MEDALS = List.of(
            medal(1, "新人", "注册论坛即可获得", 0), medal(2, "活跃", "积分达到100", 100), medal(3, "达人", "积分达到1000", 1000));
    static final List<Map<String, Object>> PRODUCTS = List.of(
            product("改名卡", 50), product("头像框", 200), product("专属称号", 500));

    private static Map<String, Object> medal(int id, String name, String desc, int integral) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("GUID", id);
        m.put("name", name);
        m.put("desc", desc);
        m.put("hasIntegral", integral);
        return m;
    }

    private static Map<String, Object> product(String name, long price) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("price", price);
        return m;
    }

    static Reply ok(Object... fields) {
        Reply r = Reply.ok().with("succ", true).with("msg", "").with("status", 0);
        for (int i = 0; i < fields.length; i += 2) {
            r.with((String) fields[i], fields[i + 1]);
        }
        return r;
    }

    static Reply fail(int code, String msg) {
        return Reply.fail(code, msg).with("succ", false).with("msg", msg).with("status", code);
    }

    /** One page of list under key, with the next start and more. */
    static Reply page(Call call, String key, List<?> list) {
        int start = Math.max(call.integer("start", 0), 0);
        int count = call.integer("count", 20) > 0 ? call.integer("count", 20) : 20;
        int from = Math.min(start, list.size());
        int to = Math.min(from + count, list.size());
        return ok(key, new ArrayList<>(list.subList(from, to)), "start", String.valueOf(to), "more", to < list.size() ? 1 : 0);
    }

    private static long num(Call call, String key) {
        try {
            return call.str(key).isEmpty() ? 0 : (long) Double.parseDouble(call.str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void install(BackendServer server) {
        Forum forum = new Forum();

        BiFunction<Call, State.User, Member> me = (call, user) -> {
            synchronized (forum) {
                return forum.members.computeIfAbsent((long) user.id, id -> new Member(id, user.nickname));
            }
        };
        // The named forum user (user_id), or the caller.
        BiFunction<Call, State.User, Member> named = (call, user) -> {
            long id = num(call, "user_id");
            synchronized (forum) {
                return id == 0 || id == user.id ? me.apply(call, user) : forum.members.get(id);
            }
        };

        server.onUser("bbs/login", (call, user) -> {
            Member m = me.apply(call, user);
            return Reply.ok(m.base());
        });

        BiFunction<Call, State.User, Reply> profile = (call, user) -> {
            Member m = named.apply(call, user);
            if (m == null) {
                return fail(104, "用户不存在");
            }
            synchronized (forum) {
                long followers = forum.members.values().stream().filter(o -> o.following.contains(m.id)).count();
                return ok("userID", m.id, "nick", m.nick, "avatar", m.avatar, "signature", m.signature, "gender", m.gender,
                        "birthday", m.birthday, "credits", m.credits, "integral", String.valueOf(m.integral),
                        "followingCount", m.following.size(), "followerCount", followers, "photos", new ArrayList<>());
            }
        };
        server.onUser("bbs/user/profile", profile);
        server.onUser("bbs/user/baseInfo", profile);

        server.onUser("bbs/user/phone", (call, user) -> ok("phone", user.phone));
        // The first change of the nick is free.
        server.onUser("bbs/user/nickChangeNum", (call, user) -> ok("free", me.apply(call, user).nickChanges == 0));
        server.onUser("bbs/user/updateNick", (call, user) -> {
            Member m = me.apply(call, user);
            String nick = call.str("nick").trim();
            if (nick.isEmpty() || nick.length() > 12) {
                return fail(1, "昵称长度为1-12个字");
            }
            synchronized (forum) {
                if (m.nickChanges > 0 && m.credits < 50) {
                    return fail(2, "芥子不足");
                }
                if (m.nickChanges > 0) {
                    m.credits -= 50;
                }
                m.nickChanges++;
                m.nick = nick;
            }
            return ok();
        });
        server.onUser("bbs/user/updateProfile", (call, user) -> {
            Member m = me.apply(call, user);
            if (call.params().containsKey("signature")) {
                m.signature = call.str("signature");
            }
            if (call.params().containsKey("gender")) {
                m.gender = call.integer("gender", m.gender);
            }
            if (call.params().containsKey("file_id")) {
                m.avatar = server.imageUrl("bbs/file/" + call.str("file_id") + ".png");
            }
            return ok();
        });
        server.onUser("bbs/upload", (call, user) -> {
            long fid = forum.nextFile.getAndIncrement();
            return ok("fid", String.valueOf(fid), "url", server.imageUrl("bbs/file/" + fid + ".png"), "size", 0);
        });

        // Follows: the caller follows or unfollows user_id; friendship is 1 while the caller follows.
        server.onUser("bbs/attention/check", (call, user) ->
                ok("friendship", me.apply(call, user).following.contains(num(call, "user_id")) ? 1 : 0));
        server.onUser("bbs/attention/add", (call, user) -> {
            Member other = named.apply(call, user);
            if (other == null || other.id == user.id) {
                return Reply.fail(1, "不能关注该用户");
            }
            synchronized (forum) {
                me.apply(call, user).following.add(other.id);
            }
            return Reply.ok();
        });
        server.onUser("bbs/attention/cancel", (call, user) -> {
            synchronized (forum) {
                me.apply(call, user).following.remove(num(call, "user_id"));
            }
            return Reply.ok();
        });
        server.onUser("bbs/attention/list", (call, user) -> {
            Member m = named.apply(call, user);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (forum) {
                if (m != null) {
                    m.following.forEach(id -> list.add(Map.of("user", forum.members.get(id).base())));
                }
            }
            return page(call, "friendships", list);
        });
        BiFunction<Call, State.User, Reply> fans = (call, user) -> {
            Member m = named.apply(call, user);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (forum) {
                forum.members.values().stream().filter(o -> m != null && o.following.contains(m.id)).forEach(o -> list.add(Map.of("user", o.base())));
            }
            return page(call, "friendships", list);
        };
        server.onUser("bbs/fans/list", fans);
        server.onUser("bbs/fans/listOfUser", fans);

        // Posts.
        BiFunction<Call, State.User, Reply> create = (call, user) -> {
            String title = call.str("title").trim();
            if (title.isEmpty()) {
                return fail(1, "标题不能为空");
            }
            if (call.str("detail").trim().isEmpty() && call.str("images").isEmpty()) {
                return fail(2, "内容不能为空");
            }
            Member m = me.apply(call, user);
            synchronized (forum) {
                Map<String, Object> post = null;
                long id = num(call, "post_id");
                for (Map<String, Object> p : forum.posts) {
                    if (id != 0 && ((Long) p.get("postID")) == id) {
                        post = p;
                    }
                }
                if (id != 0 && (post == null || !((Map<?, ?>) post.get("user")).get("userID").equals(m.id))) {
                    return fail(3, "帖子不存在");
                }
                if (post == null) {
                    post = new LinkedHashMap<>();
                    post.put("postID", forum.nextId.getAndIncrement());
                    post.put("user", m.base());
                    post.put("createTime", System.currentTimeMillis() / 1000);
                    post.put("commentCount", 0);
                    post.put("state", 0);
                    post.put("scoreTxt", "");
                    forum.posts.add(0, post);
                } else {
                    post.put("state", 1);
                }
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("categoryID", num(call, "cat_id"));
                post.put("category", category);
                post.put("tagID", num(call, "tag_id"));
                post.put("title", title);
                post.put("detail", call.str("detail"));
                post.put("images", call.str("images").isEmpty() ? List.of() : List.of(call.str("images").split(",")));
                m.integral += 5;
                return ok("postID", post.get("postID"), "keepEditor", 0);
            }
        };
        server.onUser("bbs/issue/create", create);
        server.onUser("bbs/issue/update", create);
        server.on("bbs/issue/patcha", call -> ok("url", server.imageUrl("bbs/patcha.png")));

        BiFunction<Long, Integer, List<Map<String, Object>>> postsOf = (authorOrCategory, state1) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (forum) {
                for (Map<String, Object> p : forum.posts) {
                    if ((Integer) p.get("state") == state1 && (authorOrCategory == 0
                            || ((Map<?, ?>) p.get("user")).get("userID").equals(authorOrCategory))) {
                        list.add(p);
                    }
                }
            }
            return list;
        };
        server.onUser("bbs/issue/publishedApproved", (call, user) ->
                page(call, "posts", postsOf.apply(named.apply(call, user) == null ? -1L : named.apply(call, user).id, 1)));
        server.onUser("bbs/issue/publishedInreview", (call, user) -> page(call, "posts", postsOf.apply((long) user.id, 0)));
        BiFunction<Call, State.User, Reply> approvedList = (call, user) -> {
            List<Map<String, Object>> approved = new ArrayList<>();
            String keyword = call.str("keyword");
            for (Map<String, Object> p : postsOf.apply(0L, 1)) {
                long cat = (Long) ((Map<?, ?>) p.get("category")).get("categoryID");
                if ((num(call, "cat_id") == 0 || cat == num(call, "cat_id")) && String.valueOf(p.get("title")).contains(keyword)
                        && (num(call, "tag_id") == 0 || Long.valueOf(num(call, "tag_id")).equals(p.get("tagID")))) {
                    approved.add(p);
                }
            }
            return page(call, "posts", approved).with("categories", new ArrayList<>());
        };
        server.onUser("bbs/issue/list", approvedList);
        server.onUser("bbs/issue/search", approvedList);
        server.onUser("bbs/homeList", approvedList);

        BiFunction<Call, Boolean, Map<String, Object>> find = (call, own) -> {
            synchronized (forum) {
                for (Map<String, Object> p : forum.posts) {
                    if ((Long) p.get("postID") == num(call, "post_id")) {
                        return p;
                    }
                }
            }
            return null;
        };
        BiFunction<Call, State.User, Reply> delete = (call, user) -> {
            Map<String, Object> post = find.apply(call, true);
            if (post == null || !((Map<?, ?>) post.get("user")).get("userID").equals((long) user.id)) {
                return fail(1, "帖子不存在");
            }
            synchronized (forum) {
                forum.posts.remove(post);
                forum.comments.remove((Long) post.get("postID"));
            }
            return ok();
        };
        server.onUser("bbs/issue/delete", delete);
        server.onUser("bbs/issue/deleteApproved", delete);
        // A report (the post detail's reportComplaint): file_id is a post (type_id 2) or a comment (3).
        server.onUser("bbs/issue/top", (call, user) -> {
            synchronized (forum) {
                boolean found = num(call, "type_id") == 3
                        ? forum.comments.values().stream().anyMatch(cs -> cs.stream().anyMatch(c -> (Long) c.get("commentID") == num(call, "file_id")))
                        : forum.posts.stream().anyMatch(p -> (Long) p.get("postID") == num(call, "file_id"));
                return found ? ok() : fail(1, "帖子不存在");
            }
        });

        BiFunction<Call, Boolean, Reply> detail = (call, onlyHost) -> {
            Map<String, Object> post = find.apply(call, false);
            if (post == null) {
                return fail(1, "帖子不存在");
            }
            List<Map<String, Object>> comments = new ArrayList<>();
            synchronized (forum) {
                for (Map<String, Object> c : forum.comments.getOrDefault((Long) post.get("postID"), List.of())) {
                    if (!onlyHost || ((Map<?, ?>) c.get("user")).get("userID").equals(((Map<?, ?>) post.get("user")).get("userID"))) {
                        comments.add(c);
                    }
                }
            }
            return page(call, "comments", comments).with("post", post).with("categoryID",
                    ((Map<?, ?>) post.get("category")).get("categoryID"));
        };
        server.on("bbs/issue/detail", call -> detail.apply(call, false));
        server.on("bbs/issue/detailOnlyHost", call -> detail.apply(call, true));

        // Comments.
        server.onUser("bbs/issue/reply", (call, user) -> {
            Map<String, Object> post = find.apply(call, false);
            if (post == null) {
                return fail(1, "帖子不存在");
            }
            if (call.str("text").trim().isEmpty() && call.str("images").isEmpty()) {
                return fail(2, "回复内容不能为空");
            }
            Member m = me.apply(call, user);
            synchronized (forum) {
                List<Map<String, Object>> comments = forum.comments.computeIfAbsent((Long) post.get("postID"), id -> new ArrayList<>());
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("commentID", forum.nextId.getAndIncrement());
                c.put("createTime", System.currentTimeMillis() / 1000);
                c.put("seq", comments.size() + 1);
                c.put("text", call.str("text"));
                c.put("scoreTxt", "");
                c.put("images", call.str("images").isEmpty() ? List.of() : List.of(call.str("images").split(",")));
                c.put("user", m.base());
                c.put("post", post);
                comments.add(c);
                post.put("commentCount", comments.size());
                m.integral += 1;
                Member author = forum.members.get((Long) ((Map<?, ?>) post.get("user")).get("userID"));
                if (author != null && author != m) {
                    Map<String, Object> content = new LinkedHashMap<>();
                    content.put("text", m.nick + "回复了你的帖子：" + call.str("text"));
                    content.put("user", m.base());
                    Map<String, Object> msg = new LinkedHashMap<>();
                    msg.put("contentType", 1);
                    msg.put("operateType", 1);
                    msg.put("createTime", System.currentTimeMillis() / 1000);
                    msg.put("content", content);
                    author.sysMessages.add(0, msg);
                }
                return ok("commentID", c.get("commentID"));
            }
        });
        BiFunction<Long, Long, List<Map<String, Object>>> commentsBy = (userId, notUserOnPost) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (forum) {
                forum.comments.values().forEach(cs -> cs.forEach(c -> {
                    Object author = ((Map<?, ?>) c.get("user")).get("userID");
                    Object postAuthor = ((Map<?, ?>) ((Map<?, ?>) c.get("post")).get("user")).get("userID");
                    if (notUserOnPost == 0 ? author.equals(userId) : postAuthor.equals(notUserOnPost) && !author.equals(notUserOnPost)) {
                        list.add(c);
                    }
                }));
            }
            return list;
        };
        server.onUser("bbs/comment/publishedList", (call, user) -> page(call, "comments", commentsBy.apply((long) user.id, 0L)));
        server.onUser("bbs/comment/replyList", (call, user) -> page(call, "datas", commentsBy.apply(0L, (long) user.id)));
        // The comment comment_id, which the post detail adds after a reply.
        server.on("bbs/comment/latest", call -> {
            synchronized (forum) {
                for (List<Map<String, Object>> cs : forum.comments.values()) {
                    for (Map<String, Object> c : cs) {
                        if ((Long) c.get("commentID") == num(call, "comment_id")) {
                            return ok("comment", c);
                        }
                    }
                }
            }
            return fail(1, "评论不存在");
        });
        server.onUser("bbs/comment/delete", (call, user) -> {
            synchronized (forum) {
                for (List<Map<String, Object>> cs : forum.comments.values()) {
                    for (Map<String, Object> c : cs) {
                        if ((Long) c.get("commentID") == num(call, "comment_id")
                                && ((Map<?, ?>) c.get("user")).get("userID").equals((long) user.id)) {
                            cs.remove(c);
                            return ok();
                        }
                    }
                }
            }
            return fail(1, "评论不存在");
        });

        // Coins: the caller gives post_id's author some of its own coins.
        server.onUser("bbs/issue/sendCoin", (call, user) -> {
            Map<String, Object> post = find.apply(call, false);
            long amount = num(call, "score");
            Member m = me.apply(call, user);
            if (post == null) {
                return fail(1, "帖子不存在");
            }
            synchronized (forum) {
                Member author = forum.members.get((Long) ((Map<?, ?>) post.get("user")).get("userID"));
                if (author == m) {
                    return fail(2, "不能给自己送芥子");
                }
                if (amount <= 0 || amount > m.credits) {
                    return fail(3, "芥子不足");
                }
                m.credits -= amount;
                author.credits += amount;
            }
            return ok();
        });

        server.onUser("bbs/medal/list", (call, user) -> {
            Member m = me.apply(call, user);
            Map<String, Object> u = new LinkedHashMap<>(m.base());
            u.put("credits", m.credits);
            u.put("integral", m.integral);
            // hasIntegral: whether the user's integral has reached the medal's threshold.
            List<Map<String, Object>> medals = new ArrayList<>();
            for (Map<String, Object> medal : MEDALS) {
                Map<String, Object> won = new LinkedHashMap<>(medal);
                won.put("hasIntegral", m.integral >= (int) medal.get("hasIntegral") ? 1 : 0);
                won.put("icon", server.imageUrl("bbs/medal" + medal.get("GUID") + ".png"));
                medals.add(won);
            }
            return ok("user", u, "medal", medals);
        });
        server.onUser("bbs/product/list", (call, user) ->
                ok("user", Map.of("credits", String.valueOf(me.apply(call, user).credits)), "products", PRODUCTS));

        server.onUser("bbs/message/sysList", (call, user) -> page(call, "datas", me.apply(call, user).sysMessages));
        server.onUser("bbs/message/newCount", (call, user) ->
                ok("counts", Map.of("count1", me.apply(call, user).sysMessages.size(), "count2", 0, "count3", 0, "count4", 0, "count100", 0)));

        // Push binding: the device (and, with one, the user) is noted for forum notices.
        server.on("bbs/push/deviceBind", call -> call.str("device_code").isEmpty() ? fail(1, "缺少设备号") : ok());
        server.onUser("bbs/push/deviceUserBind", (call, user) -> call.str("device_code").isEmpty() ? fail(1, "缺少设备号") : ok());
    }
}
