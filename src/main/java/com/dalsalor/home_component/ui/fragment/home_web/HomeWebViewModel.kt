package com.dalsalor.home_component.ui.fragment.home_web

import com.dalsalor.common_component.base.BaseViewModel

/** View model of a home web tab; the page keeps its state in the web view. */
class HomeWebViewModel : BaseViewModel()
