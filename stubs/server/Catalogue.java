// Part of the backend stand-in (see BackendServer): the small catalogue it serves — games, the platforms
// (channels) each game is offered on, gift packs and tags — kept as data (the JSON below). Field names are
// the app's (classifygameId, gamename, gameicon, pfgameId, platformId ...). Endpoints read it through the
// lookups here and shape their answers from it.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Catalogue {
    private static final String DATA = """
            {
              "platforms": [
                {"platformId": 1, "platformName": "官方服", "platformIcon": "http://h5.example/img/pf1.png"},
                {"platformId": 2, "platformName": "渠道服", "platformIcon": "http://h5.example/img/pf2.png"},
                {"platformId": 6, "platformName": "H5", "platformIcon": "http://h5.example/img/pf6.png"}
              ],
              "tags": [
                {"bufftagId": 1, "tagName": "角色扮演"},
                {"bufftagId": 2, "tagName": "卡牌"},
                {"bufftagId": 3, "tagName": "策略"}
              ],
              "games": [
                {"classifygameId": 101, "gamename": "星海远征", "gameicon": "http://h5.example/img/g101.png",
                 "shortdesc": "太空题材角色扮演", "tagList": ["角色扮演"], "bufftagId": 1, "discount": 0.5,
                 "packageName": "com.example.starsea", "size": "512MB",
                 "platforms": [{"platformId": 1, "pfgameId": 1011, "discount": 0.5},
                               {"platformId": 2, "pfgameId": 1012, "discount": 0.6}]},
                {"classifygameId": 102, "gamename": "剑影江湖", "gameicon": "http://h5.example/img/g102.png",
                 "shortdesc": "武侠角色扮演", "tagList": ["角色扮演"], "bufftagId": 1, "discount": 0.4,
                 "packageName": "com.example.jianying", "size": "830MB",
                 "platforms": [{"platformId": 1, "pfgameId": 1021, "discount": 0.4}]},
                {"classifygameId": 103, "gamename": "卡牌传说", "gameicon": "http://h5.example/img/g103.png",
                 "shortdesc": "收集卡牌对战", "tagList": ["卡牌"], "bufftagId": 2, "discount": 0.3,
                 "packageName": "com.example.cardlegend", "size": "300MB",
                 "platforms": [{"platformId": 2, "pfgameId": 1032, "discount": 0.3},
                               {"platformId": 6, "pfgameId": 1036, "discount": 0.3}]},
                {"classifygameId": 104, "gamename": "城池攻略", "gameicon": "http://h5.example/img/g104.png",
                 "shortdesc": "三国策略", "tagList": ["策略"], "bufftagId": 3, "discount": 0.55,
                 "packageName": "com.example.citywar", "size": "640MB",
                 "platforms": [{"platformId": 1, "pfgameId": 1041, "discount": 0.55}]}
              ],
              "gifts": [
                {"id": 5001, "classifygameId": 101, "name": "新手礼包", "content": "金币x1000，体力x50", "number": 100, "giftType": 0},
                {"id": 5002, "classifygameId": 101, "name": "VIP礼包", "content": "钻石x200", "number": 20, "giftType": 2},
                {"id": 5003, "classifygameId": 102, "name": "江湖礼包", "content": "银两x5000", "number": 50, "giftType": 0},
                {"id": 5004, "classifygameId": 103, "name": "卡牌礼包", "content": "抽卡券x10", "number": 80, "giftType": 0}
              ],
              "openScreenAds": []
            }
            """;

    private final Map<String, List<Map<String, Object>>> data;

    private Catalogue(Map<String, List<Map<String, Object>>> data) {
        this.data = data;
    }

    public static Catalogue load() {
        return new Catalogue(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(DATA, new TypeToken<Map<String, List<Map<String, Object>>>>() {
        }.getType()));
    }

    /** A copy of a list of the catalogue by its name (games, platforms, tags, gifts, openScreenAds). */
    public List<Map<String, Object>> list(String name) {
        return new ArrayList<>(data.getOrDefault(name, new ArrayList<>()));
    }

    public List<Map<String, Object>> games() {
        return list("games");
    }

    public Map<String, Object> game(int classifygameId) {
        return find("games", "classifygameId", classifygameId);
    }

    public Map<String, Object> platform(int platformId) {
        return find("platforms", "platformId", platformId);
    }

    public Map<String, Object> gift(int id) {
        return find("gifts", "id", id);
    }

    /** The items of a list whose field has the given number. */
    public List<Map<String, Object>> where(String name, String field, int value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list(name)) {
            Object v = item.get(field);
            if (v instanceof Number && ((Number) v).intValue() == value) {
                found.add(item);
            }
        }
        return found;
    }

    private Map<String, Object> find(String name, String field, int value) {
        List<Map<String, Object>> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
