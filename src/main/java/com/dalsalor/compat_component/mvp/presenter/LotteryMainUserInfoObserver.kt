package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.BoxUserInfoResult

/** The box user info's observer (LotteryMainPresenter.loadUserInfo), as the model contract takes it. */
abstract class LotteryMainUserInfoObserver(lifecycle: Lifecycle?) :
    BaseDataModelObserver<BaseDataModel<BoxUserInfoResult>>(lifecycle)
