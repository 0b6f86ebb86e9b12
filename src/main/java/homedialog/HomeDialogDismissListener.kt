/*
 * Advances the home dialog chain past the given type once the dialog it is attached to is
 * dismissed.
 */
package homedialog

import android.content.DialogInterface
import com.dalsalor.compat_component.manager.HomeDialogType

class HomeDialogDismissListener(private val manager: HomeDialogManager, private val dialogType: HomeDialogType) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        manager.showDialog(dialogType)
    }
}
