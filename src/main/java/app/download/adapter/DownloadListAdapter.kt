/*
 * Shows download tasks in a RecyclerView with three row kinds, chosen from each task's pfGameId.
 * Marker ids -101 and -102 give a header and a footer, and any other entry is a game row.
 * onCreateViewHolder and onBindViewHolder dispatch on the same type codes that getItemViewType
 * returns, so all three must stay in step. Game rows show the icon, name, platform and a status
 * line; for downloading tasks, updateGroupNetwork fills in the network icon, speed and remaining
 * time instead. The onGameRemove callback passes from the constructor into each item holder and on
 * to the long-press popup.
 */
package app.download.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.NetworkUtil
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.GamePlatform
import com.dalsalor.user_component.R
import user.binding.ItemUserDownloadingGameBinding
import user.binding.ItemUserDownloadingGameFooterBinding
import user.binding.ItemUserDownloadingGameHeaderBinding

class DownloadListAdapter(
    mList: ArrayList<DownloadTaskEntity>,
    val onGameRemove: (DownloadTaskEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's ArrayList itself, not a copy, so every count and bind reads whatever the
     * owner has last put in it.
     */
    val mList: List<DownloadTaskEntity> = mList

    /**
     * A position with no entry yields null, and null falls to game-row type 1, the same as any
     * ordinary id.
     */
    override fun getItemViewType(position: Int): Int {
        val game = mList.getOrNull(position)
        return when (game?.pfGameId) {
            -101 -> DownloadHeaderViewHolder.TYPE_HEADER
            -102 -> 2
            else -> 1
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DownloadHeaderViewHolder.TYPE_HEADER ->
                DownloadHeaderViewHolder(ItemUserDownloadingGameHeaderBinding.inflate(inflater, parent, false))
            2 ->
                DownloadFooterViewHolder(ItemUserDownloadingGameFooterBinding.inflate(inflater, parent, false))
            else ->
                DownloadItemViewHolder(ItemUserDownloadingGameBinding.inflate(inflater, parent, false), onGameRemove)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = mList
        when (holder) {
            is DownloadHeaderViewHolder -> {
                // The header uses the first list entry's gamename, or an empty string when the
                // list is empty or that name is null. The name goes to the click handler together
                // with the holder and code 17.
                val gameName = list.firstOrNull()?.gamename ?: ""
                holder.binding.headerAction.setOnClickListener(
                    ClickHandler(holder, 17, gameName)
                )
            }

            is DownloadFooterViewHolder -> Unit

            is DownloadItemViewHolder -> {
                // Read by direct indexing. The position comes from the adapter's own count, so it
                // lies within mList only as long as the list is not changed without notifying the
                // adapter.
                val item = list[position]
                val binding = holder.binding

                // icon
                item.icon?.let { binding.ivGameIcon.loadImage(it) }

                // 游戏名称和平台
                if (item.realGamename.isNullOrEmpty()) {
                    // realGamename is empty at this point, so a non-empty gamename is shown on its
                    // own. Otherwise the name-and-suffix setter still receives the empty
                    // realGamename together with the suffix.
                    if (item.gamename.isNullOrEmpty()) {
                        binding.tvGameName.setGameNameAndSuffix(item.realGamename, item.suffixGamename)
                    } else {
                        binding.tvGameName.setGameName(item.gamename)
                    }
                } else {
                    binding.tvGameName.setGameNameAndSuffix(item.realGamename, item.suffixGamename)
                }
                // The platform looked up from platformId supplies both the icon, drawn with 2 dp
                // rounded corners, and the name text.
                val platform = GamePlatform.getPlatformById(item.platformId)
                binding.ivPlatformIcon.loadImageWithOptions(
                    url = platform.icon,
                    radius = 2.dpToPxInt(),
                )
                binding.tvPlatformName.text = platform.platformName

                // Only status 1 counts as downloading. It shows the network group and replaces the
                // status line with speed and remaining time; every other status hides the group
                // and shows a fixed message.
                val isDownloading = item.status == 1
                binding.groupNetwork.isVisible = isDownloading

                // 仅在需要显示下载速度时更新速度信息
                if (isDownloading) {
                    updateGroupNetwork(binding, item)
                } else {
                    binding.tvDownloadStatus.apply {
                        // Statuses 0 and 5 share the same retry message, and any status not listed
                        // leaves the line empty.
                        text = when (item.status) {
                            0 -> "下载失败请重试"
                            2 -> "下载完成"
                            7 -> "已暂停"
                            5 -> "下载失败请重试"
                            15 -> "分包失败请重试"
                            6 -> "等待中，最多同时下载2个游戏"
                            13 -> "准备下载请稍等"
                            14 -> "网络链接中断"
                            else -> ""
                        }
                    }
                }

                // Listeners are set on every bind so that a recycled holder acts on the current
                // item rather than the one it showed before.
                binding.btnDownload.setOnClickListener(
                    LoadMoreClickListener(holder, 14, item)
                )
                binding.root.setOnClickListener(
                    ViewClickDispatcher(holder, 17, item)
                )
                binding.root.setOnLongClickListener(DownloadItemLongClickListener(holder, item))

                binding.btnDownload.setOnCustomStyle(DownloadButtonStyle())
                // The button style is set before UIDownload applies the item's download state,
                // using the default position and an empty string as the last argument.
                UIDownload.setDownloadStatus(binding.btnDownload, item, DownloadAdapter.Position.DEFAULT, "")
            }
        }
    }

    /**
     * 更新下载进度和速度信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateGroupNetwork(binding: ItemUserDownloadingGameBinding, item: DownloadTaskEntity) {
        val currentNetworkTypeIcon: Int
        // The network type is queried only when ACCESS_NETWORK_STATE is granted. Without that
        // permission the type is NETWORK_UNKNOWN, which takes the else branch below.
        val currentNetworkTypeText: NetworkUtil.NetworkType = if (
            ContextCompat.checkSelfPermission(
                binding.root.context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NetworkUtil.getNetworkType()
        } else {
            NetworkUtil.NetworkType.NETWORK_UNKNOWN
        }

        // WiFi, 5G and 4G each get their own icon; every other type, including unknown, falls back
        // to the WiFi icon.
        when (currentNetworkTypeText) {
            NetworkUtil.NetworkType.NETWORK_WIFI -> {
                currentNetworkTypeIcon = R.drawable.ic_network_type_wifi
            }

            NetworkUtil.NetworkType.NETWORK_5G -> {
                currentNetworkTypeIcon = R.drawable.ic_network_type_5g
            }

            NetworkUtil.NetworkType.NETWORK_4G -> {
                currentNetworkTypeIcon = R.drawable.ic_network_type_4g
            }

            else -> {
                currentNetworkTypeIcon = R.drawable.ic_network_type_wifi
            }
        }
        binding.ivNetworkType.setImageResource(currentNetworkTypeIcon)

        // 计算文字
        val curKB = item.progress * 2
        // The displayed speed is curKB, which is twice progress, with the unit chosen by progress
        // thresholds. For example, progress 2048 gives curKB 4096, lands in the 1024..<1024000
        // branch and shows 4 KB/s. Zero or negative progress shows a fixed 0 KB/s.
        binding.tvDownloadSpeed.text = when {
            item.progress <= 0 -> "0 KB/s"
            item.progress < 1024 -> "${curKB}B/s"
            item.progress in 1024..<1024000 -> "${curKB / 1024}KB/s"
            item.progress in 1024000..<1024000000 -> "${curKB / 1024000}MB/s"
            else -> "${curKB / 1024000000}GB/s"
        }
        // space is progress in units of 1024000, divided by 0.5. For example, progress 512000
        // gives 0.5 / 0.5 = 1.0.
        val space = (item.progress / 1024000.0) / 0.5
        // Seconds left are total, in the same units, divided by space: total 10240000 with space
        // 1.0 gives 10, which shows as the seconds-only text. Progress 0 makes space 0, so a
        // positive total gives an infinite quotient; toInt clamps that to Int.MAX_VALUE, and the
        // over-one-hour text is shown.
        val shengxiangTime = ((item.total / 1024000.0) / space).toInt()
        binding.tvDownloadStatus.text = when {
            shengxiangTime > 3600 -> "（大于1小时）"
            // Values over 60 seconds split into minutes and seconds; for example, 125 shows as 2
            // minutes 5 seconds.
            shengxiangTime > 60 -> "（剩${shengxiangTime / 60}分${shengxiangTime % 60}秒）"
            else -> "（剩${shengxiangTime}秒）"
        }
    }
}
