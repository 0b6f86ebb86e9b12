/*
 * Turns the repository's reserved-game paging stream into LiveData for the list, first dropping
 * any items that already carry the marker ids -101 or -102, so a non-empty list gets exactly one
 * header marker first and one footer marker last.
 */
package com.dalsalor.user_component.ui.fragment.user_game_reserved

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.filter
import androidx.paging.insertSeparators
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.data_component.data.GameReservedBean
import kotlinx.coroutines.flow.map

class UserGameReservedFragmentViewModel : BaseViewModel() {

    val userGameReservedList = UserRepository.instance
        .getUserGameReserved(viewModelScope)
        //将满足条件的数据过滤出来，然后在列表头和列表尾各添加一条辅助item（即添加一个头和一个尾）
        .map { userGameReservedFlow ->
            userGameReservedFlow.filter {
                //-101为列表头辅助item，-102为列表尾辅助item
                it.classifygameId != -101
                        && it.classifygameId != -102
            }.insertSeparators { before: GameReservedBean?, after: GameReservedBean? ->
                if (before != null || after != null) {
                    // The list start is called with before null and the end with after null; for
                    // items A,B this yields -101,A,B,-102, with nothing between A and B.
                    when {
                        before == null -> {
                            //表头
                            GameReservedBean(-101)
                        }
                        after == null -> {
                            //表尾
                            GameReservedBean(-102)
                        }
                        else -> null
                    }
                } else {
                    // Both neighbours null means there are no items, so an empty list stays empty.
                    null
                }
            }
        }
        .asLiveData()

}
