/*
 * Registry that maps the "action" string sent from the web page to the Event object that handles
 * it. One instance is created lazily through the holder class, and its constructor registers the
 * default actions. The map is static, so each action maps to a single shared Event instance that
 * is reused on every call. A caller sets per-call context on that instance before execute runs.
 */
package com.dalsalor.common.jssdk;

import android.support.annotation.NonNull;

import com.dalsalor.common_component.utils.js_interface.event.impl.AppActionEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.GameDetailEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.NativeActionEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.PaymentActionEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.ShareEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.SystemEvent;
import com.dalsalor.common_component.utils.js_interface.event.impl.TopicEvent;

import java.util.HashMap;

public class EventManager {
    /**
     * Every lookup and registration goes through this one map, so changes made through addEvent
     * are seen by all callers.
     */
    private static final HashMap<String, Event> EVENTS = new HashMap<>();

    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Registering a type again replaces the earlier handler. The method returns this so calls can
     * be chained, as the constructor does.
     */
    public EventManager addEvent(@NonNull String type, @NonNull Event event) {
        EVENTS.put(type, event);
        return this;
    }

    public Event createEvent(@NonNull String type) {
        Event event = EVENTS.get(type);
        // An unknown or unregistered action gets a new UndefineEvent, so this method never returns
        // null.
        return event == null ? new UndefineEvent() : event;
    }

    private EventManager() {
        // 初始化默认事件
        // The actions that the main version's bridge (app.jsbridge.WebJsBridge) handles go to its
        // handlers; it has none for "launcher", and nothing shows what that one opened.
        addEvent("loginInfo", new LoginInfoEvent());
        addEvent("launcher", new UndefineEvent());
        // These actions wrap a handler object inside a plain Event instead of using an Event
        // subclass. The integer passed to each handler selects one of that handler's actions.
        addEvent("share", new Event(new ShareEvent()));
        addEvent("friends", new Event(new AppActionEvent(5)));
        addEvent("user", new Event(new PaymentActionEvent(5)));
        addEvent("coupon", new Event(new SystemEvent(2)));
        addEvent("charge", new ChargeEvent());
        addEvent("gameDetail", new Event(new GameDetailEvent()));
        addEvent("welafare", new Event(new AppActionEvent(4)));
        addEvent("topic", new Event(new TopicEvent()));
        addEvent("account", new Event(new NativeActionEvent(1)));
        addEvent("buy_coupon", new Event(new SystemEvent(1)));
        addEvent("verified", new Event(new AppActionEvent(3)));
        addEvent("vip_web", new Event(new NativeActionEvent(3)));
        addEvent("jump_web", new Event(new PaymentActionEvent(1)));
        addEvent("limit_time", new Event(new PaymentActionEvent(2)));
        addEvent("contact_customer_service", new ContactCustomerServiceEvent());
        addEvent("jm", new Event(new PaymentActionEvent(0)));
        addEvent("isSimulator", new Event(new NativeActionEvent(0)));
        addEvent("isShowIntegralDetail", new ShowIncomeCenterEvent());
        addEvent("wechatAuth", new WeChatAuthEvent());
        addEvent("close_web_view", new Event(new NativeActionEvent(4)));
        addEvent("lottery", new LotteryEvent());
        addEvent("clear_history", new ClearHistoryEvent());

    }

    /**
     * The JVM initializes the holder class on the first getInstance call, so the singleton is
     * built lazily and only once.
     */
    private static class Holder{
        private static final EventManager INSTANCE = new EventManager();
    }
}
