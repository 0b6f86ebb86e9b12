package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult

/**
 * The gift rows of a game's gift tab (GameInfoGiftFragment): a row that opens a tab shows the tab's
 * label above it; every row shows the gift's name and a receive button (tv_get, a child click).
 */
class GiftListAdapter(layoutResId: Int, data: List<GameGiftListResult.DataListBean>) :
    BaseQuickAdapter<GameGiftListResult.DataListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: GameGiftListResult.DataListBean) {
        helper.setText(R.id.tv_type, item.giftTypeString)
            .setGone(R.id.tv_type, item.isShowTop)
            .setText(R.id.tv_gift_name, item.name)
            .addOnClickListener(R.id.tv_get)
    }
}
