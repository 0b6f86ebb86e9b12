package dialog

import android.content.Context
import com.dalsalor.common_component.R
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.extension.getStringResource

/**
 * Shows a failed request's message with cancel and confirm options; [onConfirm] runs only on confirm (for example
 * to submit the request again).
 */
class ErrorDialog(
    private val context: Context,
    private val content: String?,
    private val onConfirm: () -> Unit
) {
    fun show() {
        TwoOptionsTipDialog(
            context, "", content ?: "",
            getStringResource(R.string.cancel), getStringResource(R.string.confirm)
        ) { confirmed ->
            if (confirmed) onConfirm()
        }.show()
    }
}
