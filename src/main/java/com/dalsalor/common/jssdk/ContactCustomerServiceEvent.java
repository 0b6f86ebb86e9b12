package com.dalsalor.common.jssdk;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common.utils.LogUtils;

/**
 * <pre>
 *     @description:     联系客服
 * </pre>
 */

public class ContactCustomerServiceEvent extends Event {

    @Override
    public String execute(String param) {
        LogUtils.e("xxx", param);
        ActivityRouter.jump(getContext(), 20, null, "购买月卡", true);
        return null;
    }
}
