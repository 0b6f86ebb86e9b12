/*
 * Footer row for a paged card list that shows the base load-state view. Once loading has stopped
 * and the template has a jump URL, it swaps in a partly coloured message that routes to that URL
 * when tapped.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.paging.LoadState
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.widgets.load_more.LoadStateViewHolder
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.home_component.R
import app.databinding.LoadingBinding

class FooterViewHolder(
    binding: LoadingBinding,
    val template: HomeTemplateBean,
    onRetry: () -> Unit,
) : LoadStateViewHolder(binding, onRetry) {

    companion object {
        const val TYPE_FOOTER = 0
    }

    override fun updateLoadState(loadState: LoadState) {
        super.updateLoadState(loadState)
        if (loadState is LoadState.NotLoading && template.jumpurl.isNotEmpty()) {
            // The span indices 7 to 17 cover the ten characters after the full-width comma,
            // through the end of this 17-character text. Changing the text means changing the
            // indices.
            val message = SpannableString("全部加载完毕，点击查看更多好玩游戏")
            // highlight the clickable part of the message
            message.setSpan(
                ForegroundColorSpan(R.color.color_030200.getColorResource()),
                7,
                17,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.messageView.text = message
            binding.messageView.setOnClickListener {
                AppRouter.startModelPageByPath(it, template.jumpurl)
            }
        } else {
            // Holders are reused, so the listener must be cleared here. Otherwise a footer now
            // showing Loading or Error would still route to the old URL.
            binding.messageView.setOnClickListener(null)
        }
    }
}
