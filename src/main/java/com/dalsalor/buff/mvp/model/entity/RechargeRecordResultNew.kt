/*
 * Holds a recharge-record response: a status code, a message and a mutable list of account
 * entries.
 */
package com.dalsalor.buff.mvp.model.entity

data class RechargeRecordResultNew(var code: Int,
                                   var dataList: ArrayList<DataList>,
                                   var message: String) {
    /**
     * One account entry with server and role name; isCurrent starts false unless the caller sets
     * it.
     */
    data class DataList(var account: String,
                        var inputServer: String,
                        var inputRolename: String,
                        var isCurrent: Boolean = false)
}
