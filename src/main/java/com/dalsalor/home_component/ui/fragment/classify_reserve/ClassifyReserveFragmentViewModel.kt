/*
 * Exposes a paged list of reserve games, each wrapped in a DownloadEntityOwner whose entity
 * DownloadTaskMapper builds from the bean. updateDownloadTask re-maps the current PagingData to
 * apply reserveStatusMap overrides or refresh items matching a download task.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.ClassifyRepository
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.map
import app.download.mapper.DownloadTaskMapper

class ClassifyReserveFragmentViewModel : BaseViewModel() {
    /**
     * Keyed by classifygameId and cleared on each repository emission; an entry overrides the
     * bean's reservestatus when items are re-mapped with a null task.
     */
    val reserveStatusMap = mutableMapOf<Int, Boolean>()

    // asLiveData is backed by a MutableLiveData, which lets updateDownloadTask replace the value
    @Suppress("UNCHECKED_CAST")
    val reserveGamePagesLiveData: MutableLiveData<PagingData<DownloadEntityOwner<ClassifyReserveGameBean>>> =
        ClassifyRepository.getGameReservePage().map { pagingData ->
            reserveStatusMap.clear()
            pagingData.map { bean ->
                DownloadEntityOwner(bean).updateOwner(null)
            }
        }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<DownloadEntityOwner<ClassifyReserveGameBean>>>

    private fun DownloadEntityOwner<ClassifyReserveGameBean>.updateOwner(task: DownloadTaskEntity?): DownloadEntityOwner<ClassifyReserveGameBean> {
        return if (task == null) {
            val bean = bean.let {
                val reserveStatus = reserveStatusMap[it.classifygameId]
                if (reserveStatus != null) {
                    // Example: an entry of true gives reservestatus 2 and false gives 1, and the
                    // entity is rebuilt from this copied bean.
                    it.copy(reservestatus = if (reserveStatus) 2 else 1)
                } else it
            }
            this.copy(bean = bean, entity = DownloadTaskMapper.fromClassifyReserveGame(bean))
        } else {
            // A task matches only when both pfGameId and platformId equal the bean's gameDownObj
            // values, and the entity is rebuilt from the unchanged bean.
            if (bean.gameDownObj?.pfgameId == task.pfGameId && bean.gameDownObj?.platformId == task.platformId) {
                this.copy(entity = DownloadTaskMapper.fromClassifyReserveGame(this.bean))
            } else {
                this
            }
        }
    }

    /**
     * Does nothing until the LiveData holds a value.
     */
    fun updateDownloadTask(downloadEntity: DownloadTaskEntity?) {
        reserveGamePagesLiveData.value?.let { pagingData ->
            reserveGamePagesLiveData.value = pagingData.map { owner ->
                owner.updateOwner(downloadEntity)
            }
        }
    }
}
