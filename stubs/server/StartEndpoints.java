// Part of the backend stand-in (see BackendServer): the calls of the start and of the main screen that no
// feature module answers: the open-screen ad of the splash and the main screen's popup ad, both taken from
// the catalogue (openScreenAds, popupAds; an empty list answers "none"), and the version check (the newest
// of the catalogue's appVersions when it is newer than the caller's versionCode), and the screenshot reports
// (usercentral/addscreenshotrecord: the page and ids on screen, kept in the state's screenshotRecords), the
// installed channel games the main screen reports (minegame/addandroidpfgamearr, kept in installedChannelGames),
// the app-update steps (buffVersion/saveVersionDownload, kept in updateReports) and the update packages of the
// catalogue's appVersions (served under /files/ by their url's file name, see updateFile).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartEndpoints implements Endpoints {

    @Override
    public void install(BackendServer server) {
        // The splash asks by screen shape (type 1, 2 or 3); an ad without a type fits every shape.
        server.on("buffscreen/getbuffscreenapp", call -> Reply.ok(first(server.catalogue().list("openScreenAds"),
                call.integer("type", 1))));
        server.on("buffpopup/getbuffpopupapp", call -> Reply.ok(first(server.catalogue().list("popupAds"),
                call.integer("type", 0))));
        server.on("usercentral/updateversion", call -> {
            int current = call.integer("versionCode", 0);
            Map<String, Object> newest = null;
            for (Map<String, Object> version : server.catalogue().list("appVersions")) {
                int code = ((Number) version.get("versionCode")).intValue();
                if (code > current && (newest == null || code > ((Number) newest.get("versionCode")).intValue())) {
                    newest = version;
                }
            }
            // openIncome 1: the revenue-centre tab is offered.
            return Reply.ok(newest).with("openIncome", 1);
        });
        server.on("minegame/addandroidpfgamearr", call -> {
            String games = call.str("pfgamearr");
            if (games.isEmpty()) {
                return Reply.fail(1, "没有游戏");
            }
            for (Object game : JsonParser.parseString(games).getAsJsonArray()) {
                JsonObject g = (JsonObject) game;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("gamename", g.get("gamename").getAsString());
                row.put("platformid", g.get("platformid").getAsString());
                row.put("imei", call.str("imei"));
                server.state().installedChannelGames.add(row);
            }
            return Reply.ok();
        });
        server.on("buffVersion/saveVersionDownload", call -> {
            server.state().updateReports.add(new LinkedHashMap<>(Map.of("status", call.str("status"), "version", call.str("version"))));
            return Reply.ok();
        });
        server.on("usercentral/addscreenshotrecord", call -> {
            server.state().screenshotRecords.add(new LinkedHashMap<>(call.params()));
            return Reply.ok();
        });
    }

    /** The update package of a published app version whose url ends in this file name, or null. */
    static byte[] updateFile(Catalogue catalogue, String name) {
        for (Map<String, Object> version : catalogue.list("appVersions")) {
            if (String.valueOf(version.get("url")).endsWith("/files/" + name)) {
                // the bytes only need to arrive whole: the app stores the file and hands it to the installer
                byte[] bytes = new byte[64 * 1024];
                bytes[0] = 'P';
                bytes[1] = 'K';
                return bytes;
            }
        }
        return null;
    }

    private static Map<String, Object> first(List<Map<String, Object>> ads, int type) {
        for (Map<String, Object> ad : ads) {
            Object t = ad.get("type");
            if (!(t instanceof Number) || ((Number) t).intValue() == type || type == 0) {
                Map<String, Object> answer = new LinkedHashMap<>(ad);
                answer.remove("type");
                return answer;
            }
        }
        return null;
    }
}
