/*
 * Routes an advert's argument map to the action registered for its "type" value. One shared
 * instance holds one action object per type, created once in init, and excute looks up the
 * argument's "type" and hands the whole map to that action's parseIntent.
 */
package com.dalsalor.common.advert;

import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.common.advert.Action.AdvertAction;
import com.dalsalor.common.advert.Action.ChargeAction;
import com.dalsalor.common.advert.Action.GameDetailAction;
import com.dalsalor.common.advert.Action.HomeAction;
import com.dalsalor.common.advert.Action.HomeModelAction;
import com.dalsalor.common.advert.Action.UrlAction;
import com.dalsalor.common.advert.Action.UserAction;
import com.dalsalor.common.advert.Action.WelfareAction;

import java.util.HashMap;

public class AdvertManager {
    private AdvertManager() {
        init();
    }

    /**
     * Maps the type strings "1" to "7" to reused action instances, so an action's stored
     * parameters remain until its next call.
     */
    private HashMap<String, AdvertAction> DELEGATE = new HashMap<>();

    public static AdvertManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder creates the instance only when getInstance first runs, and JVM class
     * initialisation ensures it is created once.
     */
    private static class Holder {
        private static AdvertManager INSTANCE = new AdvertManager();
    }

    private void init() {

        DELEGATE.put("1", new UrlAction());
        DELEGATE.put("2", new HomeModelAction());
        DELEGATE.put("3", new GameDetailAction());
        DELEGATE.put("4", new HomeAction());
        DELEGATE.put("5", new UserAction());
        DELEGATE.put("6", new ChargeAction());
        DELEGATE.put("7", new WelfareAction());

    }


    public void excute(HashMap<String, String> argument) {
        if (argument == null || argument.size() == 0) {
            return;
        }
        // Dispatch goes by this map key, and the action's getIndex is only logged. An unknown
        // type, e.g. "9", does nothing.
        String index = argument.get("type");
        if (TextUtils.isEmpty(index)){
            Log.e("xxx","return");
            return;
        }
        AdvertAction action = DELEGATE.get(index);
        if (action != null) {
            Log.e("xxx", action.getIndex());
            action.parseIntent(argument);
        }
    }
}
