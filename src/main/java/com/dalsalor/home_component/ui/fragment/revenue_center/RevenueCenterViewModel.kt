package com.dalsalor.home_component.ui.fragment.revenue_center

import com.dalsalor.common_component.base.BaseViewModel

/** View model of the revenue centre tab; the page keeps its state in the web view. */
class RevenueCenterViewModel : BaseViewModel()
