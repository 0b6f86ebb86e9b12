package com.dalsalor.common.listener

import android.view.View
import android.widget.EditText
import com.dalsalor.common.utils.KeyboardUtils
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Click handling of an input field (ViewClickDispatcher kind 0): a tap focuses the field, puts the
 * cursor at the end of its text and shows the keyboard.
 */
class EditTextHelper {

    companion object {
        @JvmStatic
        fun onEditTextClick(helper: EditTextHelper, editText: EditText, v: View?) {
            VdsAgent.lambdaOnClick(v)
            editText.requestFocus()
            editText.setSelection(editText.text.length)
            KeyboardUtils.showSoftInput(editText)
        }
    }
}
