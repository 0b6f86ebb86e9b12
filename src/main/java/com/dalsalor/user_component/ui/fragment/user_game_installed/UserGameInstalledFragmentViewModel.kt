/*
 * Holds the installed-games screen state: a cached paged list of wrapped game rows, plus the id
 * sets and gift-status cache that toBeanOwner and the helper functions read.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.data_component.data.ReceiveGiftBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import kotlinx.coroutines.flow.map

class UserGameInstalledFragmentViewModel : BaseViewModel() {

    /**
     * Each new PagingData clears giftStatusMap first, and the cast lets removeGameFromInstalled
     * assign filtered data to value.
     */
    val gameListLiveData: MutableLiveData<PagingData<UserInstalledBeanOwner>> = UserRepository.getUserInstalledGames()
        .map { pagingData ->
            giftStatusMap.clear()

            // Rows take their flags from the sets at mapping time, so a game expanded before a
            // refresh stays expanded after it.
            pagingData.map {
                it.toBeanOwner(this)
            }
        }
        .cachedIn(viewModelScope)
        .asLiveData() as MutableLiveData<PagingData<UserInstalledBeanOwner>>

    internal companion object {

        /**
         * [UserInstalledGameBean] -> [UserInstalledBeanOwner]
         */
        fun UserInstalledGameBean.toBeanOwner(model: UserGameInstalledFragmentViewModel): UserInstalledBeanOwner {
            // welfareExpanded comes from expandedGameIds and giftExpanded from checkedGameIds,
            // both looked up by classifygameId.
            return UserInstalledBeanOwner(
                bean = this,
                welfareExpanded = model.expandedGameIds.contains(classifygameId),
                giftExpanded = model.checkedGameIds.contains(classifygameId)
            )
        }
    }

    /**
     * key: giftId [GameGiftBean.id]
     */
    val giftStatusMap = LinkedHashMap<Int, ReceiveGiftBean>()

    /**
     * Insertion-ordered sets of game ids; removeGameFromInstalled deletes from them and
     * toBeanOwner reads them.
     */
    val expandedGameIds = LinkedHashSet<Int>()
    val checkedGameIds = LinkedHashSet<Int>()
}
