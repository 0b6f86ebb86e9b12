package databinding

import android.widget.LinearLayout
import android.widget.TextView

/** View binding of item_rebate_welfare_detail_list: a reward and its rebate points. */
class ItemRebateWelfareDetailListBinding(val root: LinearLayout, val tvAwardContent: TextView, val tvAwardTitle: TextView)
