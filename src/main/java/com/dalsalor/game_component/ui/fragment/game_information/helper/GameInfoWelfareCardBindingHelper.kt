/*
 * Binds the welfare card section over the fragment root and measures how many lines welfare text
 * needs, using the same line counter as the description helper at a narrower width.
 */
package com.dalsalor.game_component.ui.fragment.game_information.helper

import android.widget.TextView
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import app.binding2.AbstractEmptyBinding as GameInformationFragmentBinding
import app.binding2.WelfareCardBinding
import ui.observer.TextLineCounter

internal class GameInfoWelfareCardBindingHelper(dataBinding: GameInformationFragmentBinding) {
    val welfareCardBinding by lazy { WelfareCardBinding.bind(dataBinding.root) }

    companion object{
        /**
         * Screen width less 64 dp, twice the margin subtracted for the description; fixed once the
         * companion initializes.
         */
        internal val cardWidth = DisplayLoginUtil.screenWidth - 64.dpToPxInt()

        /** Lines the welfare text takes at cardWidth. */
        internal fun calculateGameDescriptionLineCount(textView: TextView, text: String): Int =
            TextLineCounter.measureLineCount(cardWidth, textView, text)
    }
}
