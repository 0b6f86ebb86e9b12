package awardbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of item_welfare_detail_award_list; clContent is the root, whose background is tinted per row. */
class AwardListItemBinding(
    val root: ConstraintLayout,
    val anchorAwardContentStart: View,
    val groupSelectAward: View,
    val clContent: View,
    val tvAwardContent: View,
    val tvAwardTitle: View,
    val tvSelectAwardContent: View,
    val tvSelectAwardTips: View
)
