// Part of the backend stand-in (see BackendServer): sharing (statics/share). Asked with success "0" and no platform,
// it answers the share link of the thing shared (its type and ids, with the sharer's invite code) and the share's
// title; each call that names a platform is also the app's report of a share on that platform (success "1" or
// "0"), which the stand-in keeps in order. user/getInviteCode answers the signed-in user's invite code, else the
// channel's family code that the app sends.
package server;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShareEndpoints implements Endpoints {
    private static final Map<BackendServer, ShareEndpoints> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The reported shares, oldest first: "platform:success" (e.g. "weChatFriend:0"). */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    /** The share state of this server. */
    public static ShareEndpoints of(BackendServer server) {
        return STATES.get(server);
    }

    @Override
    public void install(BackendServer server) {
        STATES.put(server, this);
        server.on("statics/share", call -> {
            if (!call.str("sharePlatform").isEmpty()) {
                reports.add(call.str("sharePlatform") + ":" + call.str("success"));
            }
            String link = "http://h5.example/share?type=" + call.str("type") + "&classifygameId=" + call.str("classifygameId")
                    + "&subjectId=" + call.str("subjectId") + "&inviteCode=" + call.str("inviteCode");
            return Reply.ok(link).with("title", "一起来玩").with("content", "").with("image", "");
        });
        server.on("user/getInviteCode", call -> {
            State.User user = server.state().userOf(call.token());
            return Reply.ok(user != null ? user.inviteCode : call.str("inviteCode"));
        });
    }
}
