/*
 * Shows the reserved-games paging list as three row kinds chosen by classifygameId: the -101
 * marker becomes a header row, -102 a footer row, and every other item a game row. getItemViewType
 * maps the id to a view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder fills only game rows with the icon, name, labels, description and reserve
 * button, and wires click handlers for the button and the whole row.
 */
package com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.data.GameReservedBean
import com.dalsalor.user_component.R
import app.databinding.GameCentreHeaderBinding as ItemGameInfoLayoutBinding
import user.binding.AbstractPageFooterBinding as ItemRvUserGameFooterLayoutBinding
import user.binding.PageHeaderBaseBinding as ItemRvUserGameHeaderLayoutBinding

/**
 * Items count as the same when their classifygameId matches, so the header and footer markers,
 * each with a fixed id, match themselves across list updates.
 */
class UserGameReservedAdapter : BasePagingAdapter<GameReservedBean, RecyclerView.ViewHolder>(
    itemsTheSame = {
        classifygameId == it.classifygameId
    }
) {

    override fun getItemViewType(position: Int): Int {
        // A null item falls to else and gets the game type 1.
        return when (getItem(position)?.classifygameId) {
            -101 -> 0 //辅助item列表头信息类型
            -102 -> 2 //辅助item列表尾信息类型
            else -> 1 //游戏信息类型
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // These view types must match the numbers from getItemViewType; any unknown type builds a
        // game row.
        return when(viewType) {
            0 -> {
                val binding = ItemRvUserGameHeaderLayoutBinding.inflate(inflater, parent, false)
                GameHeaderViewHolder(binding)
            }
            2 -> {
                val binding = ItemRvUserGameFooterLayoutBinding.inflate(inflater, parent, false)
                GameFooterViewHolder(binding)
            }
            else -> {
                val binding: ItemGameInfoLayoutBinding = DataBindingUtil.inflate(inflater, com.dalsalor.common_component.R.layout.item_game_info_layout, parent, false)
                GameInfoViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows get no data binding.
        if (holder !is GameInfoViewHolder) return

        // A null item returns early, so the row keeps whatever it was last bound to.
        val item = getItem(position) ?: return

        val binding = holder.binding

        binding.root.run {
            setBackgroundColor(getColorResource(R.color.white)) //设置item的背景色为白色
            val padding = 16.dpToPxInt()
            setPadding(padding, 0, padding, 0)//设置item的padding为16dp
        }

        binding.rightExtendLayout.visibility = View.VISIBLE//展示右侧按钮区域

        binding.gameLogo.loadImage(item.gameicon)//加载游戏图标

        val gameName = item.realGamename

        binding.gameNameView.run {
            setGameName(gameName)//游戏的名称
            setGameSuffix(item.suffixGamename)//游戏后缀
        }

        //标签数据（普通标签）
        binding.gameTabs.setLabelData(
            ArrayList<String>().apply {
                // Status 1 or 2 adds a single label, which is the item's onlineInfo or the fixed
                // text when that is empty; any other status gives no labels.
                if (item.onlineStatus == 1 || item.onlineStatus == 2) {
                    add(item.onlineInfo.ifEmpty { "即将上线" })
                }
            },
            labelName = {
                it//标签内容
            },
            labelEnable = { _, _ -> true }//是否可点击
        )

        binding.centreFirstText.run {
            visibility = if (item.shortdesc.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.shortdesc
        }

        binding.centreSecondText.visibility = View.GONE//第二行描述隐藏

        // Status 0 enables the button with the download text; any other status disables it and
        // shows the reserved text.
        val buttonState = if (item.onlineStatus == 0) {
            true to "去下载"
        } else {
            false to "已预约"
        }

        holder.buttonBinding.button.run {
            isEnabled = buttonState.first
            text = buttonState.second
            // The listener is replaced on every bind, so a recycled holder never keeps the
            // previous item.
            setOnClickListener(ClickHandler(item, 19, holder))
        }

        binding.root.setOnClickListener(
            LoadMoreClickListener(
                holder,
                18,
                item
            )
        )
    }
}
