/*
 * Maps each tag entry to its btTag text, used as labelName by GameInfoExclusiveDiscountDialog.
 */
package com.dalsalor.common_component.dialog.discount

import com.dalsalor.data_component.data.GameDetailBean

internal object GameInfoExclusiveDiscountBtTagMapper : (GameDetailBean.BtTagInfoList) -> String {
    override fun invoke(tagInfo: GameDetailBean.BtTagInfoList): String {
        return tagInfo.btTag
    }
}
