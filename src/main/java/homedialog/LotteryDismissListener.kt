/*
 * When the lottery guide closes, opens the next screen and continues the home dialog chain. A user
 * who is not logged in is sent to LoginActivity; otherwise LotteryMainActivity opens for the
 * guide's activity. The chain continues only if HomeDialogManager started this guide as one of its
 * steps, which fromDialog records.
 */
package homedialog

import android.content.DialogInterface
import android.content.Intent
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.compat_component.manager.HomeDialogType
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity

class LotteryDismissListener(private val activity: MainActivity,
                             private val result: LotteryGuideResult,
                             private val fromDialog: Boolean,
                             private val manager: HomeDialogManager) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.apply {
            if (!AppParamsUtils.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                Intent(this, LotteryMainActivity::class.java)
                        .apply {
                            // The id is sent as a string through a template, so an id of 12
                            // becomes "12", and a null id would become "null".
                            putExtra("actId", "${result.actId}")
                            putExtra("key_launch_task", true)
                        }
                        .also(::startActivity)
            }
        }
        // The activity is started first and the next home dialog is started after it, on the same
        // dismiss.
        if (fromDialog) {
            manager.showDialog(HomeDialogType.LOTTERY) // 抽奖引导
        }
    }
}
