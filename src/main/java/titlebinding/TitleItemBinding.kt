package titlebinding

import android.view.View
import android.widget.LinearLayout

/** View binding of item_welfare_detail_title. */
class TitleItemBinding(val root: LinearLayout, val tvTitle: View)
