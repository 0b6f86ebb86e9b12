package com.dalsalor.home_component.ui.fragment.classify_test_open

import com.dalsalor.common_component.base.BaseViewModel

/** View model of the open-test / open-server page; its lists keep their own view models. */
class ClassifyTestOpenViewModel : BaseViewModel()
