/*
 * Shows a one-button notice dialog, filling title, content and button text from nullable arguments
 * and keeping layout defaults where an argument is absent.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.base.ClickListener
import app.databinding.ThreeTextBaseBinding

/**
 * @className: KnowDialog
 * @description: 明白弹窗
 * @packageName: com.dalsalor.common_component.dialog
 */
class KnowDialog(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val buttonText: String?,
    private val gravity: Int?,
    val callback: (() -> Unit)?,
) : BaseBindingDialog<ThreeTextBaseBinding>(context, R.style.Theme_Buff_Dialog) {

    override fun getLayoutId(): Int = R.layout.dialog_know

    override fun initViews() {
        // A null title clears the text rather than keeping the layout's text.
        binding.thirdText.text = title.orEmpty()
        binding.firstText.text = content
        // A null or empty button text keeps the label defined in the layout.
        buttonText?.takeIf { text->
            text.isNotEmpty()
        }?.let {
            binding.secondText.text = it
        }
        binding.secondText.setOnClickListener(ClickListener(2, this))
        // A null gravity keeps the layout's alignment for the content text.
        gravity?.let { binding.firstText.gravity = it }
    }

    companion object {
        const val defaultType = 0
    }
}
