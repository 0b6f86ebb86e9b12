package com.dalsalor.game_component.ui.fragment.game_information.helper

import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import databinding.GameInformationFragmentBinding
import app.binding2.WelfareCardBinding

internal class GameInfoWelfareCardBindingHelper(dataBinding: GameInformationFragmentBinding) {
    val welfareCardBinding by lazy { WelfareCardBinding.bind(dataBinding.root) }

    companion object{
        /**
         * Screen width minus 64dp, fixed once when the companion first loads.
         */
        internal val cardWidth = DisplayLoginUtil.screenWidth - 64.dpToPxInt()
    }
}
