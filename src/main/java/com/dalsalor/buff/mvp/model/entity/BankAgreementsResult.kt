/*
 * Response wrapper holding a code, a message and a list of named links.
 */
package com.dalsalor.buff.mvp.model.entity

data class BankAgreementsResult(
    var code: Int,
    var message: String,
    var dataList: ArrayList<DataList>
) {
    data class DataList(
        var link: String,
        var name: String
    )
}
