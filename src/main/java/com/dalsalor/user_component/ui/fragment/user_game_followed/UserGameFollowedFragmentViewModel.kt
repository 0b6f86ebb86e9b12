/*
 * Builds the followed-games list as LiveData from the repository's paged flow, scoped to this view
 * model. It first drops any rows with the -101 or -102 ids, then adds one -101 header before the
 * first item and one -102 footer after the last.
 */
package com.dalsalor.user_component.ui.fragment.user_game_followed

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.filter
import androidx.paging.insertSeparators
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.data_component.data.GameFollowBean
import kotlinx.coroutines.flow.map

class UserGameFollowedFragmentViewModel : BaseViewModel() {

    val userFollowList = UserRepository.instance.getUserFollowGame(viewModelScope)
        .map { pagingData ->
            pagingData.filter {
                // 过滤掉头部(-101)/尾部(-102)占位数据
                it.classifygameId != -101 && it.classifygameId != -102
            }.insertSeparators { before: GameFollowBean?, after: GameFollowBean? ->
                return@insertSeparators when {
                    // Both sides are null only for an empty list, which gets neither header nor
                    // footer.
                    before == null && after == null -> {
                        null
                    }
                    before == null -> {
                        GameFollowBean(-101) // header
                    }
                    // Nothing after means the end of the list.
                    after == null -> {
                        GameFollowBean(-102) // footer
                    }
                    else -> {
                        null
                    }
                }
            }
    }.asLiveData()
}
