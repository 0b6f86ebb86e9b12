/*
 * Pages the user's gift codes into list rows, filling each with the game, an optional fanAccount
 * line, the gift name, code, expiry and VIP or recharge tags. It also hands the item to separate
 * button and whole-row click listeners.
 */
package mygift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.DateFormats
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.data_component.data.MyGiftBean
import com.growingio.android.sdk.autoburry.VdsAgent
import app.voucher.DispatchClickListener
import gift.binding.GiftCodeItemBinding
import java.util.Date

class MyGiftAdapter : BasePagingAdapter<MyGiftBean, RecyclerView.ViewHolder>() {

    /**
     * Every row uses MyGiftViewHolder whatever the viewType, which the cast in onBindViewHolder
     * depends on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyGiftViewHolder(
            GiftCodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyGiftViewHolder).apply {
            val data = getItem(position)
            // A null item returns early, so the recycled row keeps showing its earlier content.
            data ?: return
            binding.apply {
                gameIcon.loadImage(data.gameicon)
                gameName.setGameName(
                    data.realGamename, data.suffixGamename
                )

                val existFanAccount = data.fanAccount.isNotEmpty()
                fanAccountGroup.isVisible = existFanAccount
                // Reports the same visibility to the GrowingIO agent, where 0 and 8 match
                // View.VISIBLE and View.GONE.
                VdsAgent.onSetViewVisibility(fanAccountGroup, if (existFanAccount) 0 else 8)
                // Text is set only when the group is shown, so a hidden group keeps whatever text
                // it had before.
                if (existFanAccount) {
                    fanAccount.text = "小号：${data.fanAccount}"
                }
                giftName.text = data.giftname
                giftCode.text = data.code

                // endTime is read as seconds, and 1000L makes the product a Long, so 2,000,000,000
                // becomes 2,000,000,000,000 ms with no Int overflow.
                expireTime.text = String.format(
                    "有效期至 %s",
                    DateFormats.fullDateTimeFormat.format(Date(data.endTime * 1000L))
                )
                vipIcon.isVisible = data.isvipGift == 1
                VdsAgent.onSetViewVisibility(vipIcon, if (data.isvipGift == 1) 0 else 8)

                rechargeGiftTag.isVisible = data.isChargeGift == 1
                VdsAgent.onSetViewVisibility(rechargeGiftTag, if (data.isChargeGift == 1) 0 else 8)

                actionButton.setOnClickListener(
                    DispatchClickListener(7, data)
                )

                rootLayout.setOnClickListener(
                    DialogClickListener(11, data)
                )

            }
        }

    }
}
