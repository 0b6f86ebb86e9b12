package com.dalsalor.common.jssdk;

import android.support.annotation.NonNull;

import java.util.HashMap;

public class EventManager {
    private static final HashMap<String, Event> EVENTS = new HashMap<>();

    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    public EventManager addEvent(@NonNull String type, @NonNull Event event) {
        EVENTS.put(type, event);
        return this;
    }

    public Event createEvent(@NonNull String type) {
        Event event = EVENTS.get(type);
        return event == null ? new UndefineEvent() : event;
    }

    private EventManager() {
        // 初始化默认事件
        addEvent("loginInfo", new LoginInfoEvent());
        addEvent("launcher", new LauncherEvent());
        addEvent("share", new ShareEvent());
        addEvent("friends", new FriendsEvent());
        addEvent("user", new UserEvent());
        addEvent("coupon", new CouponEvent());
        addEvent("charge", new ChargeEvent());
        addEvent("gameDetail", new GameDetailEvent());
        addEvent("welafare", new WelafareEvent());
        addEvent("topic", new TopicEvent());
        addEvent("account", new AccountEvent());
        addEvent("buy_coupon", new BuyCouponEvent());
        addEvent("verified", new VerifiedEvent());
        addEvent("vip_web", new VipWebEvent());
        addEvent("jump_web", new JumpWebEvent());
        addEvent("limit_time", new LimitEvent());
        addEvent("contact_customer_service", new ContactCustomerServiceEvent());
        addEvent("jm", new JMEvent());
        addEvent("isSimulator", new VerifyDevEvent());
        addEvent("isShowIntegralDetail", new ShowIncomeCenterEvent());
        addEvent("wechatAuth", new WeChatAuthEvent());
        addEvent("close_web_view", new WebViewCloseEvent());
        addEvent("lottery", new LotteryEvent());
        addEvent("clear_history", new ClearHistoryEvent());

    }

    private static class Holder{
        private static final EventManager INSTANCE = new EventManager();
    }
}
