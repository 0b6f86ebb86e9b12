/*
 * Opens the exclusive discount dialog for a game when its view is tapped. Taps are ignored when
 * they come within 800ms of the last accepted one, unless the view is Checkable. The dialog is
 * built from the GameDetailBean given at construction and shown on the popup's activity.
 */
package com.dalsalor.game_component.ui.activities.game_detail.float_popup

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.dialog.discount.GameInfoExclusiveDiscountDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.ExclusiveGameInfo
import com.dalsalor.data_component.data.GameDetailBean

class XiYouDiscountClickListener(
    private val view: View,
    private val popup: XiYouDiscountFloatPopup,
    private val gameDetail: GameDetailBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a tap 500ms after the last accepted one is ignored here.
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            view.clickTime = currentTimeMillis
            // The bean's fields are read on each accepted tap, so changes made to the same bean
            // object show up in the next dialog.
            val xyDialog = GameInfoExclusiveDiscountDialog(
                activity = popup.activity,
                gameInfo = ExclusiveGameInfo(
                    gameName = gameDetail.realGamename,
                    gameNameSuffix = gameDetail.suffixGamename,
                    gameIcon = gameDetail.gameicon,
                    btTagInfoList = gameDetail.btTagInfoList
                ),
                discountVoList = gameDetail.discountVoList
            )
            xyDialog.show()
        }
    }
}
