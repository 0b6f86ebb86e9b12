/*
 * Requests the message list from UserRepository once, at construction, passing viewModelScope; the
 * activity observes the result.
 */
package com.dalsalor.user_component.ui.activities.message_center

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository

class MessageCenterViewModel : BaseViewModel() {
    val messageList = UserRepository.instance.getUserMessageList(viewModelScope)

}
