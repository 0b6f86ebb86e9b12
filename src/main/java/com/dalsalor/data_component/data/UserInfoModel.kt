/*
 * Fixes BaseDataModel's type argument to UserInfoBean and adds no members.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

class UserInfoModel : BaseDataModel<UserInfoBean>()
