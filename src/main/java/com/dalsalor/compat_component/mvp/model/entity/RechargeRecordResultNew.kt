/*
 * Recharge record response with a code, a message and entries of account, server and role.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class RechargeRecordResultNew(

    var code: Int,
    var dataList: ArrayList<DataList>,
    var message: String

) {
    /**
     * isCurrent defaults to false when a caller leaves it out.
     */
    data class DataList(
        var account: String,
        var inputServer: String,
        var inputRolename: String,
        var isCurrent: Boolean = false
    )
}
