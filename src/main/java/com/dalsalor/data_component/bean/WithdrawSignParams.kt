/*
 * Pairs a worker id with its SignResultBean; both are required and non-null.
 */
package com.dalsalor.data_component.bean

import com.dalsalor.data_component.data.SignResultBean

class WithdrawSignParams(
    val workerId: Int,
    val signResultBean: SignResultBean
)
