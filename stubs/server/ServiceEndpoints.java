// Part of the backend stand-in (see BackendServer): customer service. The contact list (usercentral/getcontactlist:
// one row per consultation type, each with its customer-service group), the user's service contacts
// (usercentral/getphone: hotline, QQ group, QQ and WeChat numbers), the consultation detail the chat opens with
// (order/getconsultationdetail: the user, the groups), the work-order pages (in the contact list, with the user's
// token for them) and the FAQ (usercentral/commonproblemlist, and usercentral/commonproblem for one answer by id). The user info carries each user's help type (helpType: 0, the
// default, sends the user's order questions to the contact screen; 1 straight to the chat), as set for that user.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceEndpoints implements Endpoints {
    private static final Map<BackendServer, ServiceEndpoints> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The help type of each user (user id -> helpType); a user not named has 0. */
    private final Map<Integer, Integer> helpTypes = new ConcurrentHashMap<>();

    /** The customer-service state of this server. */
    public static ServiceEndpoints of(BackendServer server) {
        return STATES.get(server);
    }

    /** Sets the help type the user info gives this user from now on. */
    public void helpType(State.User user, int helpType) {
        helpTypes.put(user.id, helpType);
    }

    /** type, customer-service group id, name. recType 1: neither a web address (2) nor the plain chat (0). */
    private static final Object[][] CONTACTS = {
            {1, 264100001, "充值问题咨询"},
            {2, 264100002, "福利问题咨询"},
    };

    /**
     * The work-order pages of the customer-service system (a consultation, a welfare question, a recovery asked
     * for); the contact list hands them on with the user's token for them.
     */
    static final String WORK_ORDER_URL = "http://h5.example/workorder";

    /** id, section (1 common, 2 recharge, 3 discount), question, answer. */
    private static final Object[][] FAQ = {
            {338, 2, "充值多久到账？", "<p>充值成功后一般5分钟内到账。</p>"},
            {349, 1, "如何选择平台？", "<p>请选择您注册游戏账号时所用的平台。</p>"},
            {351, 1, "如何联系客服？", "<p>在我的-联系客服中选择咨询类型即可。</p>"},
            {360, 3, "折扣如何计算？", "<p>折扣按游戏和平台的设置计算。</p>"},
    };

    private static List<Map<String, Object>> contacts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CONTACTS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", c[0]);
            row.put("customerId", c[1]);
            row.put("name", c[2]);
            row.put("recType", 1);
            list.add(row);
        }
        return list;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Override
    public void install(BackendServer server) {
        STATES.put(server, this);
        server.state().addUserInfoPart((user, info) -> info.put("helpType", helpTypes.getOrDefault(user.id, 0)));
        server.on("usercentral/getcontactlist", call -> {
            State.User user = server.state().userOf(call.token());
            return Reply.ok().with("specialWhitelistPhone", 0).with("type", 0).with("recList", contacts())
                    .with("workOrderUrl", WORK_ORDER_URL).with("workWelfareUrk", WORK_ORDER_URL + "?kind=welfare")
                    .with("workRecMinsUrk", WORK_ORDER_URL + "?kind=recovery").with("workOrderToken", user == null ? "" : "wo-" + user.id);
        });

        server.on("usercentral/getphone", call -> Reply.ok(map("phone", "400-800-1234", "qqGoup", "812345678",
                "groupKey", "k812345678",
                "qq", List.of(map("qq", "800012345", "onlineTime", "09:00-22:00")),
                "weChat", List.of(map("wechat", "kefu_buff", "onlineTime", "09:00-22:00")))));

        server.onUser("order/getconsultationdetail", (call, user) -> Reply.ok(map("nickName", user.nickname,
                "phone", user.phone, "isVip", 0, "contact", 0, "recList", contacts(), "downGames", List.of())));

        server.on("usercentral/commonproblemlist", call -> {
            List<Map<String, Object>> common = new ArrayList<>();
            List<Map<String, Object>> recharge = new ArrayList<>();
            List<Map<String, Object>> discount = new ArrayList<>();
            for (Object[] q : FAQ) {
                Map<String, Object> row = map("id", q[0], "problem", q[2]);
                ((int) q[1] == 1 ? common : (int) q[1] == 2 ? recharge : discount).add(row);
            }
            return Reply.ok(map("commonList", common, "rechangeList", recharge, "dicountList", discount));
        });

        server.on("usercentral/commonproblem", call -> {
            for (Object[] q : FAQ) {
                if (String.valueOf(q[0]).equals(call.str("id"))) {
                    return Reply.ok(map("answer", q[3]));
                }
            }
            return Reply.fail(1, "问题不存在");
        });
    }
}
