package footerbinding

import android.widget.FrameLayout

/** View binding of item_welfare_detail_footer. */
class FooterItemBinding(val root: FrameLayout)
