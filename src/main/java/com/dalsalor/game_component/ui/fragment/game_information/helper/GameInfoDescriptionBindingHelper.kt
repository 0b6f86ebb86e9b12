package com.dalsalor.game_component.ui.fragment.game_information.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ui.observer.TextLineCounter
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import app.binding2.GameDescriptionBinding
import app.binding2.AbstractEmptyBinding as GameInformationFragmentBinding
import app.binding2.AbstractTitleContentBinding as LayoutGameCopyrightBinding

internal class GameInfoDescriptionBindingHelper(dataBinding: GameInformationFragmentBinding) {

    val descriptionBinding by lazy { GameDescriptionBinding.bind(dataBinding.root) }

    companion object{
        /**
         * Computed once when the companion is first used: screen width less 32 dp.
         */
        internal val contentWidth = DisplayLoginUtil.screenWidth - 32.dpToPxInt()

        /** Lines the description takes at contentWidth. */
        internal fun calculateGameDescriptionLineCount(textView: TextView, text: String): Int =
            TextLineCounter.measureLineCount(contentWidth, textView, text)
    }

    /**
     * The view is inflated without a parent, so the caller must add the returned root to a
     * container; a null content or title leaves that text empty.
     */
    fun createCopyrightView(content: String?, title: String?): View {
        return LayoutGameCopyrightBinding.inflate(
            LayoutInflater.from(descriptionBinding.root.context),
            null,
            false
        ).apply {
            this.content.text = content
            this.title.text = title
        }.root
    }
}
