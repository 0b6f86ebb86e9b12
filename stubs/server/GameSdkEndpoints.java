// Part of the backend stand-in (see BackendServer): the token a game's login gets for the signed-in user
// (user/getGameSdkToken, asked by the app's login-provider screen and by the H5 game screen), one per user and
// game, answered at the top level as sdkGameToken.
package server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class GameSdkEndpoints implements Endpoints {
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    @Override
    public void install(BackendServer server) {
        server.onUser("user/getGameSdkToken", (call, user) -> {
            int gameId = call.integer("gameId", 0);
            if (gameId <= 0) {
                return Reply.fail(1, "游戏不存在");
            }
            String token = tokens.computeIfAbsent(user.id + "/" + gameId, k -> "sdk-" + gameId + "-" + UUID.randomUUID());
            return Reply.ok().with("sdkGameToken", token);
        });
    }
}
