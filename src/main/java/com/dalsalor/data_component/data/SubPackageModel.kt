/*
 * Holds status, isSpread and agent; integers default to zero, agent to empty.
 */
package com.dalsalor.data_component.data

import com.dalsalor.data_component.model.BaseDataModel

data class SubPackageModel(
    val status: Int = 0,
    val isSpread: Int = 0,
    val agent: String = ""
) : BaseDataModel<String>()
