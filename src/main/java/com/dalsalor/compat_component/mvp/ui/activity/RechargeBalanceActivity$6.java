/*
 * Fills itself on construction with three PlatformBalancePayTypeBean entries in a fixed order:
 * ALI_PAY marked selected, then WECHAT_PAY and UNION_PAY unselected, each with both trailing
 * arguments null. The enclosing RechargeBalanceActivity is kept in this$0.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;

import java.util.ArrayList;

class RechargeBalanceActivity$6 extends ArrayList<PlatformBalancePayTypeBean> {
    final RechargeBalanceActivity this$0;

    public RechargeBalanceActivity$6(RechargeBalanceActivity this$0) {
        this.this$0 = this$0;
        // 默认选中的充值方式
        add(new PlatformBalancePayTypeBean(RechargeBalancePayType.ALI_PAY, true, null, null));
        add(new PlatformBalancePayTypeBean(RechargeBalancePayType.WECHAT_PAY, false, null, null));
        add(new PlatformBalancePayTypeBean(RechargeBalancePayType.UNION_PAY, false, null, null));
    }
}
