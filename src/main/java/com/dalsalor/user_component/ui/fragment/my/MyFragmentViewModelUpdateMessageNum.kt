/*
 * Fetches the user's message count from UserRepository and stores it in messageNum, keeping the
 * previous value when the call fails or returns no data.
 */
package com.dalsalor.user_component.ui.fragment.my

import com.dalsalor.common_component.network.repository.UserRepository

/**
 * 更新我的消息数量
 */
internal suspend fun MyFragmentViewModel.updateMessageNum() {
    val baseDataModel = UserRepository.getUserMessageNum()
    val data = baseDataModel.data
    if (baseDataModel.isFail || data == null) {
        return
    }

    messageNum.value = data
}
