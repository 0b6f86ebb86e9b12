/*
 * Decides whether two balance pay-type entries are the same one by comparing only their type field
 * and ignoring every other property.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean

internal object RechargeBalancePayTypeIdentity :
    Function2<PlatformBalancePayTypeBean, PlatformBalancePayTypeBean, Boolean> {

    override fun invoke(
        old: PlatformBalancePayTypeBean,
        new: PlatformBalancePayTypeBean,
    ): Boolean = old.type == new.type
}
