package com.dalsalor.user_component.ui.activities.active_center

import com.dalsalor.common_component.base.BaseViewModel

/**
 * View model of the activity centre screen; its two pages keep their own state.
 */
class ActiveCenterViewModel : BaseViewModel()
