// Part of the backend stand-in (see BackendServer): the small catalogue it serves — games, the platforms
// (channels) each game is offered on, gift packs and tags, and what the home feed shows (FEED) — kept as data
// (the JSON below). Its pictures, files and pages are paths on the server that serves it (serveAt). Field names are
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
                {"platformId": 5, "platformName": "果盘", "platformIcon": "/img/pf5.png"},
                {"platformId": 9, "platformName": "当乐", "platformIcon": "/img/pf9.png"},
                {"platformId": 6, "platformName": "H5", "platformIcon": "/img/pf6.png"}
              ],
              "tags": [
                {"bufftagId": 1, "tagName": "角色扮演"},
                {"bufftagId": 2, "tagName": "卡牌"},
                {"bufftagId": 3, "tagName": "策略"}
              ],
              "games": [
                {"classifygameId": 101, "gamename": "星海远征", "gameicon": "/img/g101.png",
                 "shortdesc": "太空题材角色扮演", "tagList": ["角色扮演"], "bufftagId": 1, "discount": 0.5,
                 "packageName": "com.example.starsea", "size": "512MB",
                 "platforms": [{"platformId": 5, "pfgameId": 1011, "discount": 0.5},
                               {"platformId": 9, "pfgameId": 1012, "discount": 0.6}]},
                {"classifygameId": 102, "gamename": "剑影江湖", "gameicon": "/img/g102.png",
                 "shortdesc": "武侠角色扮演", "tagList": ["角色扮演"], "bufftagId": 1, "discount": 0.4,
                 "packageName": "com.example.jianying", "size": "830MB",
                 "platforms": [{"platformId": 5, "pfgameId": 1021, "discount": 0.4}]},
                {"classifygameId": 103, "gamename": "卡牌传说", "gameicon": "/img/g103.png",
                 "shortdesc": "收集卡牌对战", "tagList": ["卡牌"], "bufftagId": 2, "discount": 0.3,
                 "packageName": "com.example.cardlegend", "size": "300MB",
                 "platforms": [{"platformId": 6, "pfgameId": 1036, "discount": 0.3},
                               {"platformId": 9, "pfgameId": 1032, "discount": 0.3}]},
                {"classifygameId": 104, "gamename": "城池攻略", "gameicon": "/img/g104.png",
                 "shortdesc": "三国策略", "tagList": ["策略"], "bufftagId": 3, "discount": 0.55,
                 "packageName": "com.example.citywar", "size": "640MB",
                 "platforms": [{"platformId": 5, "pfgameId": 1041, "discount": 0.55, "rechargeType": 2}]}
              ],
              "gifts": [
                {"id": 5001, "classifygameId": 101, "name": "新手礼包", "content": "金币x1000，体力x50", "number": 100, "giftType": 0},
                {"id": 5002, "classifygameId": 101, "name": "VIP礼包", "content": "钻石x200", "number": 20, "giftType": 2},
                {"id": 5003, "classifygameId": 102, "name": "江湖礼包", "content": "银两x5000", "number": 50, "giftType": 0},
                {"id": 5004, "classifygameId": 103, "name": "卡牌礼包", "content": "抽卡券x10", "number": 80, "giftType": 0, "ischeck": 1}
              ],
              "openScreenAds": []
            }
            """;

    /**
     * What the home feed, the catalogue, search, the activity centre and the topics show: templates (the home
     * tabs), banners, quick entries, key games and cards per template, rank types, hot words, activities, topics
     * and activity collections, and the feed's facts about each game (gameFeed: hotness, days since release,
     * open-server and reservation facts, a video). Its lists are added to those of DATA with the same name.
     */
    private static final String FEED = """
            {
              "games": [
                {"classifygameId": 105, "gamename": "幻境奇缘", "gameicon": "/img/g105.png",
                 "shortdesc": "奇幻冒险，即将上线", "tagList": ["角色扮演"], "bufftagId": 1, "discount": 0.6,
                 "packageName": "com.example.fantasy", "size": "700MB",
                 "platforms": [{"platformId": 5, "pfgameId": 1051, "discount": 0.6}]},
                {"classifygameId": 106, "gamename": "方块农场", "gameicon": "/img/g106.png",
                 "shortdesc": "休闲经营新游", "tagList": ["策略"], "bufftagId": 3, "discount": 0.45,
                 "packageName": "com.example.blockfarm", "size": "210MB",
                 "platforms": [{"platformId": 9, "pfgameId": 1062, "discount": 0.45}]}
              ],
              "gameFeed": [
                {"classifygameId": 101, "hot": 980, "releasedDaysAgo": 400, "onlineStatus": 1, "openServerDay": 0, "openServerType": 1, "openServerTime": "10:00", "openServerFirst": 1},
                {"classifygameId": 102, "hot": 870, "releasedDaysAgo": 120, "onlineStatus": 1, "openServerDay": 1, "openServerType": 1, "openServerTime": "14:00", "openServerFirst": 0, "video": "g102.mp4", "videoPicture": "g102-video.png"},
                {"classifygameId": 103, "hot": 640, "releasedDaysAgo": 30, "onlineStatus": 1, "openServerDay": -1, "openServerType": 2, "openServerTime": "09:30", "openServerFirst": 0},
                {"classifygameId": 104, "hot": 720, "releasedDaysAgo": 9, "onlineStatus": 1, "openServerDay": 0, "openServerType": 2, "openServerTime": "18:00", "openServerFirst": 1},
                {"classifygameId": 105, "hot": 300, "releasedDaysAgo": -15, "onlineStatus": 0, "reserveStartMsg": "15天后上线", "imgList": ["/img/g105-1.png", "/img/g105-2.png"]},
                {"classifygameId": 106, "hot": 510, "releasedDaysAgo": 2, "onlineStatus": 1, "openServerDay": 0, "openServerType": 1, "openServerTime": "20:00", "openServerFirst": 1}
              ],
              "templates": [
                {"id": 1, "name": "推荐", "type": 1, "icon": "", "jumpurl": "", "linkType": 0, "tagId": ""},
                {"id": 2, "name": "排行", "type": 2, "icon": "", "jumpurl": "", "linkType": 0, "tagId": ""},
                {"id": 3, "name": "新游", "type": 3, "icon": "", "jumpurl": "", "linkType": 0, "tagId": ""},
                {"id": 4, "name": "福利", "type": 4, "icon": "", "jumpurl": "http://h5.example/welfare.html", "linkType": 3, "tagId": ""}
              ],
              "homeBanners": [
                {"templateId": 1, "type": 1, "classifygameId": 101, "newImages": "/img/banner101.png", "title": "星海远征 全服开启", "linkType": 2, "jumpurl": "101", "subjectType": 0},
                {"templateId": 1, "type": 2, "classifygameId": 0, "newImages": "/img/banner-topic.png", "title": "暑期专题", "linkType": 1, "jumpurl": "201", "subjectType": 2},
                {"templateId": 1, "type": 2, "classifygameId": 0, "newImages": "/img/banner-lottery.png", "title": "幸运抽奖", "linkType": 21, "jumpurl": "1", "subjectType": 0},
                {"templateId": 1, "type": 2, "classifygameId": 0, "newImages": "/img/banner-web.png", "title": "星海远征 官网", "linkType": 3, "jumpurl": "/h5/game.html?gameid=101", "subjectType": 0}
              ],
              "homeActions": [
                {"templateId": 1, "title": "开服表", "images": "/img/a-open.png", "linkType": 10, "jumpurl": "", "subjectType": 0},
                {"templateId": 1, "title": "专题", "images": "/img/a-topic.png", "linkType": 11, "jumpurl": "1", "subjectType": 0},
                {"templateId": 1, "title": "活动中心", "images": "/img/a-active.png", "linkType": 23, "jumpurl": "", "subjectType": 0},
                {"templateId": 1, "title": "分类", "images": "/img/a-classify.png", "linkType": 17, "jumpurl": "", "subjectType": 0},
                {"templateId": 1, "title": "Q币充值", "images": "/img/a-qqcoin.png", "linkType": 8, "jumpurl": "", "subjectType": 0}
              ],
              "keyGames": [
                {"templateId": 1, "keyId": 1, "classifygameId": 102, "linkType": 2, "jumpurl": "102", "subjectType": 0}
              ],
              "homeCards": [
                {"id": 18, "templateId": 1, "type": 3, "title": "账号交易", "showTitle": 1, "games": [], "pic": "/img/card18.png", "linkType": 12, "jumpurl": "", "subjectType": 0},
                {"id": 19, "templateId": 1, "type": 3, "title": "道具交易", "showTitle": 1, "games": [], "pic": "/img/card19.png", "linkType": 5, "jumpurl": "", "subjectType": 0},
                {"id": 20, "templateId": 1, "type": 3, "title": "合作伙伴", "showTitle": 1, "games": [], "pic": "/img/card20.png", "linkType": 13, "jumpurl": "/h5/partner.html", "subjectType": 0},
                {"id": 11, "templateId": 1, "type": 1, "title": "今日推荐", "showTitle": 1, "games": [101], "pic": "/img/card11.png", "linkType": 2, "jumpurl": "101", "subjectType": 0},
                {"id": 12, "templateId": 1, "type": 2, "title": "热门角色扮演", "showTitle": 1, "games": [101, 102, 105], "linkType": 4, "jumpurl": "1", "subjectType": 0},
                {"id": 13, "templateId": 1, "type": 3, "title": "限时活动", "showTitle": 1, "games": [], "pic": "/img/card13.png", "linkType": 1, "jumpurl": "202", "subjectType": 1},
                {"id": 14, "templateId": 1, "type": 4, "title": "折扣专区", "showTitle": 1, "games": [103, 104, 106], "linkType": 16, "jumpurl": "9", "subjectType": 0},
                {"id": 15, "templateId": 1, "type": 5, "title": "新游推荐", "showTitle": 1, "games": [106, 104, 103, 102], "linkType": 22, "jumpurl": "/main_tab/home?childTabId=3", "subjectType": 0},
                {"id": 16, "templateId": 1, "type": 104, "title": "新游视频", "showTitle": 1, "games": [105], "pic": "/img/card16.png", "videoPath": "/files/g105.mp4", "linkType": 2, "jumpurl": "105", "subjectType": 0},
                {"id": 17, "templateId": 1, "type": 2, "title": "策略精选", "showTitle": 1, "games": [104, 106], "linkType": 4, "jumpurl": "3", "subjectType": 0},
                {"id": 21, "templateId": 1, "type": 2, "title": "卡牌对战", "showTitle": 1, "games": [103], "linkType": 7, "jumpurl": "2", "subjectType": 0},
                {"id": 22, "templateId": 1, "type": 3, "title": "暑期活动合集", "showTitle": 1, "games": [], "pic": "/img/card22.png", "linkType": 15, "jumpurl": "401", "subjectType": 0},
                {"id": 23, "templateId": 1, "type": 3, "title": "推广赚收益", "showTitle": 1, "games": [], "pic": "/img/card23.png", "linkType": 18, "jumpurl": "", "subjectType": 0},
                {"id": 24, "templateId": 1, "type": 3, "title": "我的福利", "showTitle": 1, "games": [], "pic": "/img/card24.png", "linkType": 20, "jumpurl": "", "subjectType": 0},
                {"id": 25, "templateId": 1, "type": 3, "title": "精选推荐", "showTitle": 1, "games": [], "pic": "/img/card25.png", "linkType": 19, "jumpurl": "", "subjectType": 0}
              ],
              "rankTypes": [
                {"typeId": 1, "typeName": "热门榜"},
                {"typeId": 2, "typeName": "新游榜"},
                {"typeId": 3, "typeName": "折扣榜"}
              ],
              "searchWords": [
                {"word": "星海远征", "hot": 1},
                {"word": "卡牌", "hot": 1},
                {"word": "三国", "hot": 0},
                {"word": "农场", "hot": 1}
              ],
              "activityCovers": [
                {"homeImageUrl": "/img/active-cover.png"}
              ],
              "platformActives": [
                {"id": 301, "showIcon": "/img/pa301.png", "startDaysFromNow": 3, "lengthDays": 7, "linkType": 3, "jumpurl": "http://h5.example/act/301.html"},
                {"id": 302, "showIcon": "/img/pa302.png", "startDaysFromNow": -2, "lengthDays": 10, "linkType": 3, "jumpurl": "http://h5.example/act/302.html"},
                {"id": 303, "showIcon": "/img/pa303.png", "startDaysFromNow": -20, "lengthDays": 5, "linkType": 3, "jumpurl": "http://h5.example/act/303.html"}
              ],
              "gameActives": [
                {"subjectId": 201, "classifygameId": 101, "type": 2, "pic": "/img/ga201.png", "startDaysFromNow": -1, "lengthDays": 14},
                {"subjectId": 202, "classifygameId": 103, "type": 1, "pic": "/img/ga202.png", "startDaysFromNow": 2, "lengthDays": 7},
                {"subjectId": 203, "classifygameId": 104, "type": 3, "pic": "/img/ga203.png", "startDaysFromNow": -30, "lengthDays": 7}
              ],
              "topics": [
                {"subjectId": 201, "subjectType": 2, "tagId": 1, "title": "暑期角色扮演大作", "pic": "/img/t201.png", "likes": 35,
                 "descbe": "精选几款暑期必玩的角色扮演游戏", "createdDaysAgo": 6,
                 "contentList": [{"type": "text", "data": "这个夏天，和伙伴一起冒险。"}, {"type": "game", "classifygameId": 101},
                                 {"type": "text", "data": "武侠迷不要错过："}, {"type": "game", "classifygameId": 102}]},
                {"subjectId": 202, "subjectType": 1, "tagId": 1, "title": "卡牌传说 新版本前瞻", "pic": "/img/t202.png", "likes": 12,
                 "descbe": "新卡池与新玩法一览", "createdDaysAgo": 2, "classifygameId": 103,
                 "contentList": [{"type": "game", "classifygameId": 103}, {"type": "text", "data": "新版本加入了十张传说卡。"}]},
                {"subjectId": 203, "subjectType": 3, "tagId": 1, "title": "策略游戏合集", "pic": "/img/t203.png", "likes": 20,
                 "descbe": "运筹帷幄，决胜千里", "createdDaysAgo": 10,
                 "contentList": [{"type": "game", "classifygameId": 104}, {"type": "game", "classifygameId": 106}]}
              ],
              "activeCollections": [
                {"id": 401, "name": "暑期活动合集", "subjects": [201, 202, 203]}
              ]
            }
            """;

    private final Map<String, List<Map<String, Object>>> data;
    private volatile String address = "";

    private Catalogue(Map<String, List<Map<String, Object>>> data) {
        this.data = data;
    }

    /** The address of the server that serves the catalogue (http://127.0.0.1:port), once it listens. */
    public String address() {
        return address;
    }

    /** Puts the server's address before the catalogue's own pictures, files and pages (its "/img/", "/files/" and "/h5/" paths). */
    synchronized void serveAt(String address) {
        this.address = address;
        data.values().forEach(items -> at(address, items));
    }

    @SuppressWarnings("unchecked")
    private static Object at(String address, Object value) {
        if (value instanceof String path && (path.startsWith("/img/") || path.startsWith("/files/") || path.startsWith("/h5/"))) {
            return address + path;
        }
        if (value instanceof List<?> list) {
            ((List<Object>) list).replaceAll(v -> at(address, v));
        } else if (value instanceof Map<?, ?> map) {
            ((Map<String, Object>) map).replaceAll((k, v) -> at(address, v));
        }
        return value;
    }

    public static Catalogue load() {
        Map<String, List<Map<String, Object>>> data = parse(DATA);
        parse(FEED).forEach((name, items) -> data.computeIfAbsent(name, k -> new ArrayList<>()).addAll(items));
        return new Catalogue(data);
    }

    private static Map<String, List<Map<String, Object>>> parse(String json) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, new TypeToken<Map<String, List<Map<String, Object>>>>() {
        }.getType());
    }

    /** A copy of a list of the catalogue by its name (games, platforms, tags, gifts, openScreenAds). */
    public List<Map<String, Object>> list(String name) {
        return new ArrayList<>(data.getOrDefault(name, new ArrayList<>()));
    }

    /** Publishes an item (a new app release, a popup ad) while the server runs; withdraw takes it back. */
    public synchronized void publish(String name, Map<String, Object> item) {
        List<Map<String, Object>> items = list(name);
        items.add(item);
        data.put(name, items);
    }

    public synchronized void withdraw(String name, Map<String, Object> item) {
        List<Map<String, Object>> items = list(name);
        items.remove(item);
        data.put(name, items);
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
