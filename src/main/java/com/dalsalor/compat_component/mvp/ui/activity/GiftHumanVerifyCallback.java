package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;

import kotlin.jvm.functions.Function4;

/**
 * Claims the gift of GiftDetailActivity once the human check has passed, with the four check values
 * (token, session id, signature and scene) besides the gift and the user.
 */
public final class GiftHumanVerifyCallback implements Function4 {
    public final GiftDetailActivity activity;

    public GiftHumanVerifyCallback(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object token, Object sessionId, Object sig, Object scene) {
        HashMap map = new HashMap<>();
        map.put("giftId", activity.giftId);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("ncToken", token);
        map.put("ncSessionId", sessionId);
        map.put("ncSig", sig);
        map.put("ncScene", scene);
        activity.mPresenter.loadGift(map);
        return null;
    }
}
