/*
 * Carries a result code and message with a list of agreements, each holding a name and a link.
 */
package com.dalsalor.compat_component.mvp.model.entity

import java.util.ArrayList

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
