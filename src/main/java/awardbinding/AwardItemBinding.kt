package awardbinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

/** View binding of item_welfare_detail_award. */
class AwardItemBinding(
    val root: ConstraintLayout,
    val groupAwardList: Group,
    val rvAwardList: RecyclerView,
    val tvAwardContent: AppCompatTextView,
    val tvAwardListHeader: TextView,
    val tvWelfareLimit: TextView
)
