/*
 * Carries a single integer status for rebate welfare detail.
 */
package com.dalsalor.data_component.data.welfare

data class RebateWelfareDetailStatusBean(val status: Int)
