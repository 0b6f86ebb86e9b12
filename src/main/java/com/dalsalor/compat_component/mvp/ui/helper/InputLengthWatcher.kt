/*
 * Reports after each text change whether the EditText holds exactly the required number of
 * characters, as chosen from lengthProvider.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class InputLengthWatcher(
    private val editText: EditText,
    private val lengthProvider: () -> Int,
    private val validityCallback: ( Boolean) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        val len = editText.text.length
        // A provider value of 2 requires 4 characters, any other value 11. For example, with 2,
        // "1234" reports true and "12345" reports false.
        val targetLen = if (lengthProvider() == 2) 4 else 11
        validityCallback(len == targetLen)
    }
}
