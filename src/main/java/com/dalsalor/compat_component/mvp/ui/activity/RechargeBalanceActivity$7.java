/*
 * Fills itself on construction with two PlatformBalanceBankResult entries, WeChat first and then
 * the other, each pairing a display label with a type code from RechargeBalanceQrCodeType. The
 * activity turns such codes back into a type with fromTypeCode.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalanceQrCodeType;

import java.util.ArrayList;

class RechargeBalanceActivity$7 extends ArrayList<PlatformBalanceBankResult> {
    final RechargeBalanceActivity this$0;

    public RechargeBalanceActivity$7(RechargeBalanceActivity this$0) {
        this.this$0 = this$0;
        add(new PlatformBalanceBankResult("微信", RechargeBalanceQrCodeType.WECHAT_PAY.getTypeCode()));
        add(new PlatformBalanceBankResult("支付宝", RechargeBalanceQrCodeType.ALI_PAY.getTypeCode()));
    }
}
