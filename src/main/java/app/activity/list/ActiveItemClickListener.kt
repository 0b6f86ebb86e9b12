/*
 * Handles taps on activity cards: a debounce check comes first, then an ended activity shows a tip
 * dialog while any other opens a topic page through ARouter. The bean and holder are captured at
 * bind time, and the card's context serves both the dialog and the navigation.
 */
package app.activity.list

import android.app.Dialog
import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.dalsalor.common_component.dialog.MessageTipDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.GameActiveBean
import com.dalsalor.data_component.enums.TopicType
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class ActiveItemClickListener(
    cardView: CardView,
    val holder: ActiveInfoViewHolder,
    val item: GameActiveBean
) : View.OnClickListener {

    val view: View = cardView

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this,v)
        val currentTime = System.currentTimeMillis()
        val lastTime = view.clickTime
        val isCheckable = view is Checkable
        // Taps within 800 ms of the last accepted one are dropped unless the view is Checkable;
        // clickTime updates only on acceptance, so with a last accept at 1000 a tap at 1700 is
        // ignored and one at 1801 passes.
        if (currentTime - lastTime > 800 || isCheckable) {
            view.clickTime = currentTime
            val status = item.status
            val binding = holder.binding
            if (status == 2) {
                val context = (binding.rootView as CardView).context
                val builder = MessageTipDialog.Builder(context)
                builder.title = "活动已结束，去看看其他活动吧～"
                val dialog: Dialog = MessageTipDialog(context, builder)
                dialog.show()
                VdsAgent.showDialog(dialog)
            } else {
                val type = TopicType.generate(item.type)
                // An item type that TopicType.generate does not recognise yields null, and the tap
                // does nothing.
                if (type != null) {
                    val id = item.subjectId.toString()
                    val context = (binding.rootView as CardView).context
                    val path = when (type) {
                        TopicType.SINGLE_GAME -> "/topic_compat/single_game"
                        TopicType.MULTI_GAME -> "/topic_compat/multi_game"
                        TopicType.GAME_COLLECTION -> "/topic_compat/game_collection"
                    }
                    ARouter.getInstance()
                    ARouter.getInstance().build(path).withString("id", id).navigation(context)
                }
            }
        }
    }

}
