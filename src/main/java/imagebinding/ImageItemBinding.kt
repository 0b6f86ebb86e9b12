package imagebinding

import android.view.View

/** View binding of item_welfare_detail_award_image: the root is the picture itself. */
class ImageItemBinding(val root: View, val ivGoods: View, val cornerRadiusDp: Int)
