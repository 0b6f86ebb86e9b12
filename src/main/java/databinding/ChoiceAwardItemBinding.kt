package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of item_rebate_award_select: a choosable award with its count buttons. */
class ChoiceAwardItemBinding(
    val rootView: ConstraintLayout,
    val cbSelect: ImageView,
    val ivAddSelect: ImageView,
    val ivReduceSelect: ImageView,
    val tvAwardName: TextView,
    val tvRebatePoint: TextView,
    val tvSelectNum: TextView,
)
