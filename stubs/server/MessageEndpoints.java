// Part of the backend stand-in (see BackendServer): the message centre (msgcenter/*). Each user has a list of
// messages, newest first, each read or unread; a new user starts with a welcome notice and a gift notice, both
// unread. The red-point status is the number of unread messages; listing a page of messages marks them read.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MessageEndpoints implements Endpoints {
    private static final Map<BackendServer, MessageEndpoints> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** User id -> messages, newest first; each keeps its "read" flag beside the fields UserMessageBean reads. */
    private final Map<Integer, List<Map<String, Object>>> messages = new LinkedHashMap<>();

    /** The message state of this server. */
    public static MessageEndpoints of(BackendServer server) {
        return STATES.get(server);
    }

    /** Adds an unread message (bizType, title, content, the click's actionType) for this user. */
    public synchronized void post(State.User user, int bizType, String title, String content, int actionType) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("bizType", bizType);
        message.put("msgTitle", title);
        message.put("msgContent", content);
        message.put("createTime", Reply.time(System.currentTimeMillis() / 1000));
        message.put("gameIcon", "");
        message.put("clickAction", Collections.singletonMap("actionType", actionType));
        message.put("read", false);
        of(user).add(0, message);
    }

    private List<Map<String, Object>> of(State.User user) {
        List<Map<String, Object>> list = messages.get(user.id);
        if (list == null) {
            messages.put(user.id, new ArrayList<>());
            post(user, 2, "礼包到账提醒", "您领取的新手礼包已到账，请在我的礼包中查看", 0);
            post(user, 1, "欢迎加入", "欢迎来到平台，祝您游戏愉快", 0);
            list = messages.get(user.id);
        }
        return list;
    }

    /** How many of this user's messages are unread. */
    public synchronized int unread(State.User user) {
        return (int) of(user).stream().filter(m -> !(Boolean) m.get("read")).count();
    }

    @Override
    public void install(BackendServer server) {
        STATES.put(server, this);

        server.onUser("msgcenter/msgCenterRedPointStatus", (call, user) -> Reply.ok(unread(user)));

        server.onUser("msgcenter/msgCenterList", (call, user) -> {
            synchronized (this) {
                Map<String, Object> page = Reply.page(of(user), call.integer("pageNo", 1), call.integer("pageSize", 20));
                List<Map<String, Object>> shown = new ArrayList<>();
                for (Object item : (List<?>) page.get("result")) {
                    @SuppressWarnings("unchecked") Map<String, Object> message = (Map<String, Object>) item;
                    shown.add(new LinkedHashMap<>(message));
                    message.put("read", true);
                }
                page.put("result", shown);
                return Reply.ok(page);
            }
        });
    }
}
