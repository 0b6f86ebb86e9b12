/*
 * Logs the page's parameter and opens the help screen with fixed arguments, whatever the page
 * sent. It always returns null.
 */
package com.dalsalor.common.jssdk;

import com.dalsalor.compat_component.app.utils.HelperUtils;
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
        HelperUtils.openHelpWithParams(getContext(), 20, null, "购买月卡", true);
        return null;
    }
}
