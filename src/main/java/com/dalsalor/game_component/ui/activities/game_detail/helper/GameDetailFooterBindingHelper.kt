/*
 * Drives the game-detail download footer: the follow button, the "not available" label and the
 * download progress button. It reaches GameDetailViewModel through the hosting GameDetailActivity,
 * so every action does nothing when the footer's context is not that activity. gameDetail must be
 * set by the caller before updateOfflineVisible, or the label stays hidden. Unfollowing needs a
 * confirmation dialog, but following happens at once.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import androidx.core.view.isVisible
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import androidx.lifecycle.ViewModelProvider
import app.binding2.GameDetailBinding
import app.binding2.GameDownloadBinding
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel

class GameDetailFooterBindingHelper(dataBinding: GameDetailBinding) {

    /**
     * Reads the activity's gameSource on first access only; the result is null if the footer's
     * context is not a GameDetailActivity.
     */
    private val gameSourceLazy = lazy {
        (dataBinding.footer.context as? GameDetailActivity)?.gameSource
    }
    internal val gameSource: GameSource? by gameSourceLazy
    
    // 游戏详情数据
    var gameDetail: GameDetailBean? = null
    
    /**
     * Bound eagerly in the constructor, so dataBinding.footer must exist when the helper is
     * created.
     */
    internal val footerBinding = GameDownloadBinding.bind(dataBinding.footer)

    /**
     * 关注按钮点击事件
     */
    fun onFollowButtonClick(view: View) {
        getViewModel()?.let {
            // Requires detailState to hold a GameDetailBean; the plain cast throws otherwise.
            // A value of 1 means followed.
            val isFollowed = (it.detailState.value as GameDetailBean).haveFollowClassify == 1
            if (isFollowed) {
                // The confirm button fetches the view model again, so it still works after the
                // dialog outlives the first lookup.
                CommonDialog.Builder(footerBinding.btnDownload.context).apply {
                    title = "取消关注"
                    content = "取消后，您将无法及时收到游戏开放下载、福利上新、充值折扣变动等消息，确定取消吗？"
                    setNegative("关闭")
                    setPositive {
                        getViewModel()?.cancelFollowGame()
                    }
                }.build().show()
            } else {
                // Following needs no confirmation and calls the view model straight away.
                it.followGame()
            }
        }
    }

    /**
     * The not-available text shows only for an online game whose detail and platform list both
     * have no download platform, so it agrees with the detail's own binding.
     */
    fun updateOfflineVisible(platforms: List<DownloadEntityOwner<GameDownloadPlatformBean>>) {
        val detail = gameDetail
        val show = detail != null && detail.isOnline && !detail.hasDownloadPlatform && platforms.isEmpty()
        footerBinding.tvNotGame.isVisible = show
        // Reports the same visibility to the analytics agent so its view tracking matches the
        // label.
        VdsAgent.onSetViewVisibility(footerBinding.tvNotGame, if (show) View.VISIBLE else View.GONE)
    }

    /** 按下载任务刷新底部下载按钮状态 */
    fun updateDownloadState(entity: DownloadTaskEntity) {
        // If there is no view model or no detail, the size argument falls back to an empty string.
        UIDownload.setDownloadStatus(
            footerBinding.btnDownload as DownloadProgressButton,
            entity,
            DownloadAdapter.Position.GAME_INFO_AC,
            getViewModel()?.detailState?.value?.size ?: ""
        )
    }

    internal fun getViewModel(): GameDetailViewModel? {
        val context = footerBinding.btnDownload.context as? GameDetailActivity ?: return null
        // Using the activity as owner returns the same view model instance the activity and other
        // helpers use.
        return ViewModelProvider(context)[GameDetailViewModel::class.java]
    }
}
