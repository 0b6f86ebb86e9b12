// Part of the backend stand-in (see BackendServer): the calls of the start and of the main screen that no
// feature module answers: the open-screen ad of the splash and the main screen's popup ad, both taken from
// the catalogue (openScreenAds, popupAds; an empty list answers "none"), and the version check (the newest
// of the catalogue's appVersions when it is newer than the caller's versionCode), and the screenshot reports
// (usercentral/addscreenshotrecord: the page and ids on screen, kept in the state's screenshotRecords).
package server;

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
        server.on("usercentral/addscreenshotrecord", call -> {
            server.state().screenshotRecords.add(new LinkedHashMap<>(call.params()));
            return Reply.ok();
        });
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
