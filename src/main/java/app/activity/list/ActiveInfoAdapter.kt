/*
 * Binds paged GameActiveBean items into card rows that show a game image under a blurred overlay,
 * an optional game name, the activity period and a status tag. onCreateViewHolder inflates the row
 * layout and wraps its views in a ViewBindingHolder, and onBindViewHolder reads them back by
 * casting each field to its widget type. Every bind resets visibility, text and the click
 * listener, because recycled rows keep whatever the last bind left.
 */
package app.activity.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.BlurClipLayout
import com.dalsalor.data_component.data.GameActiveBean
import com.dalsalor.user_component.R
import com.growingio.android.sdk.autoburry.VdsAgent
import eightbitlab.com.blurview.BlurView
import app.util.ViewBindingHolder

class ActiveInfoAdapter: BasePagingAdapter<GameActiveBean, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(R.layout.layout_rv_active_info_item, parent, false)
            .let(ViewBindingHolder::bindBlurViews)
        return ActiveInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ActiveInfoViewHolder)
        val binding = viewHolder.binding
        val bean = getItem(position)
        // getItem can return null here; such a row returns early and keeps whatever it showed
        // before.
        bean ?: return
        val gameIcon = binding.firstDiscount as AppCompatImageView
        val tipsView = binding.secondDiscountTips as TextView
        val nameVisibility = if (bean.realGamename.isNotEmpty()) View.VISIBLE else View.GONE
        tipsView.visibility = nameVisibility
        VdsAgent.onSetViewVisibility(tipsView, nameVisibility)
        // The suffix goes in full-width brackets after the name, so realGamename "A" with
        // suffixGamename "B" shows "A（B）"; an empty suffix adds nothing.
        val gameName = StringBuffer(bean.realGamename)
        if (bean.suffixGamename.isNotEmpty()) {
            gameName.append("（${bean.suffixGamename}）")
        }
        tipsView.text = gameName
        gameIcon.loadImageWithOptions(bean.pic, null, 0, 0, 0, 2, 2)

        val gameBlurView = binding.firstGroup as BlurView
        val cardView = binding.rootView as CardView
        gameBlurView.setupWith(cardView).also { setting ->
            setting.bottomView = gameIcon.drawable
            val color = R.color.color_33030200.getColorResource()
            // The view is invalidated only when the overlay color actually changes, so rebinding
            // the same row does not force an extra redraw.
            if (setting.overlayColor != color) {
                setting.overlayColor = color
                setting.blurView.invalidate()
            }
            setting.blurRadius = 20f
        }


        val gamesBlurView = binding.secondGroup as BlurClipLayout
        BlurClipLayout.run { gamesBlurView.configRoundLayout(16.dpToPxInt()) }
        // Uses the same test as the name text, so the rounded blurred group and the name appear or
        // vanish together.
        val groupVisibility = if (bean.realGamename.isNotEmpty()) View.VISIBLE else View.GONE
        gamesBlurView.visibility = groupVisibility
        VdsAgent.onSetViewVisibility(gamesBlurView, groupVisibility)

        val blurTipView = binding.firstDiscountTips as TextView
        blurTipView.text = "活动时间：${bean.showStartTime}-${bean.showEndTime}"
        val tagView = binding.secondDiscount as TextView
        val status = bean.status
        // Made visible first because an earlier bind with an unknown status may have left this
        // recycled view INVISIBLE.
        tagView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(tagView, View.VISIBLE)
        // Selected for every status except 1, for example status 2 and also unknown values such as
        // 3, which are then hidden below.
        tagView.isSelected = status != 1
        val statusTxt = when(status) {
            1 -> "进行中"
            2 -> "已结束"
            else -> {
                tagView.visibility = View.INVISIBLE
                VdsAgent.onSetViewVisibility(tagView, View.INVISIBLE)
                ""
            }
        }
        tagView.text = statusTxt
        // A fresh listener per bind replaces the old one, so taps always see the current bean.
        cardView.setOnClickListener(ActiveItemClickListener(cardView, viewHolder, bean))
    }

}
