/*
 * Lists the download platforms for a game, each row pairing a GameDownloadPlatformBean with its
 * download entity. A full bind sets the icon, names, tag, discount block, blur, clipped outline,
 * discount-dialog listener and download button. A bind with a non-empty payload refreshes only the
 * download button's state and listener. Rows show either the plain two-number discount or one VIP
 * discount line, never both.
 */
package com.dalsalor.game_component.ui.dialog.download.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.game_component.R
import databinding.ItemGameDownloadPlatformBinding

/**
 * Two rows count as the same item only when both platformId and pfgameId match.
 */
class DownloadPlatformAdapter :
    ListAdapter<DownloadEntityOwner<GameDownloadPlatformBean>, RecyclerView.ViewHolder>(
        DownloadEntityDiffCallback<GameDownloadPlatformBean> { oldBean, newBean ->
            oldBean.platformId == newBean.platformId && oldBean.pfgameId == newBean.pfgameId
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGameDownloadPlatformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DownloadPlatformViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val platformHolder = holder as DownloadPlatformViewHolder
        // A null item leaves the holder as it was.
        val item = getItem(position) ?: return
        val bean = item.bean
        platformHolder.binding.apply {
            ivPlatformIcon.loadImage(bean.platformicon)
            tvPlatformName.text = bean.platformname
            tvGameName.setGameName(bean.realGamename, bean.suffixGamename)
            // The tag row appears only when explains has entries, and only the first entry is
            // displayed.
            layoutPlatformTag.isVisible = bean.explains.isNotEmpty()
            tvExplains.text = bean.explains.firstOrNull().orEmpty()
            // Either flag switches the row to the VIP layout; the exclusive flag also changes the
            // suffix and the icon.
            val isVipDiscount = bean.isVipDiscount || bean.isExclusiveDiscount
            layoutVipDiscount.layoutVipDiscount.isVisible = isVipDiscount
            platformHolder.normalDiscountBinding.apply {
                groupFirstDiscount.isVisible = !isVipDiscount
                groupSecondDiscount.isVisible = !isVipDiscount
                val firstDiscountZh = if (bean.isExclusiveDiscount) "折起" else "折"
                if (isVipDiscount) {
                    val discountText = buildString {
                        append("首充")
                        // Rates are stored as fractions and shown times ten, e.g. 0.5 becomes 5
                        // before formatFloat.
                        append((bean.fristDiscount * 10).formatFloat())
                        append(firstDiscountZh)
                        append(" 续充")
                        append((bean.refillDiscont * 10).formatFloat())
                        append("折")
                    }
                    layoutVipDiscount.discountItem.apply {
                        textContent.text = discountText
                        ivIcon.setImageResource(if (bean.isExclusiveDiscount) R.drawable.iv_exclusive_discount else R.drawable.ic_vip_discount)
                    }
                } else {
                    // The plain layout also takes the rates times ten, e.g. 0.8 is passed as 8.
                    firstDiscount.setNumberText(bean.fristDiscount * 10)
                    secondDiscount.setNumberText(bean.refillDiscont * 10)
                }
            }
            // The blur draws over the row root, uses the platform icon as its clear drawable and
            // adds a translucent overlay at radius 4.
            blurView.setupWith(root as ViewGroup)
                .setFrameClearDrawable(ivPlatformIcon.drawable)
                .setOverlayColor(getColorResource(R.color.color_33030200))
                .setBlurRadius(4f)
            // Curved top edge and rounded bottom corners
            clipView.setOnClipPath { rectF, path ->
                val height = rectF.height()
                val width = rectF.width()
                val offset = 8.dpToPxInt().toFloat()
                val radius = 12.dpToPxInt().toFloat()
                path.reset()

                path.moveTo(0f, 0f)
                // The control point is offset below mid-width, so the top edge sags to offset/2 at
                // the centre, e.g. 8dp gives a 4dp dip.
                path.quadTo(width / 2, offset, width, 0f)
                path.lineTo(width, height - radius)
                // Each bottom corner uses the corner point as its control, which rounds it over
                // radius, 12dp here.
                path.quadTo(width, height, width - radius, height)
                path.lineTo(radius, height)
                path.quadTo(0f, height, 0f, height - radius)

                path.close()
            }
            // A new style object is set on every bind.
            val style = DownloadButtonStyle()
            downloadButton.setOnCustomStyle(style)
            layoutVipDiscount.layoutVipDiscount.setOnClickListener(
                DiscountDialogClickListener(layoutVipDiscount.layoutVipDiscount, platformHolder, bean)
            )
            // The entity comes from the row owner, not the bean, and is the same one the payload
            // path refreshes.
            val downloadEntity = item.entity
            UIDownload.setDownloadStatus(
                downloadButton, downloadEntity, DownloadAdapter.Position.DEFAULT, ""
            )
            // Source type 0 makes taps report the detail download source.
            downloadButton.setOnClickListener(
                DownloadClickListener(downloadEntity, 0)
            )
        }
    }

    // Payload binds are meant for download progress changes, so only the button is rebuilt and the
    // row's layout is left untouched.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as DownloadPlatformViewHolder
        val item = getItem(position) ?: return
        // Any non-empty payload takes this path, whatever its content.
        if (payloads.isNotEmpty()) {
            val downloadEntity = item.entity
            viewHolder.binding.apply {
                UIDownload.setDownloadStatus(downloadButton, downloadEntity, DownloadAdapter.Position.DEFAULT, "")
                downloadButton.setOnClickListener(
                    DownloadClickListener(downloadEntity, 0)
                )
            }
        } else {
            // With no payloads, the base adapter falls through to the full bind above.
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }
}
