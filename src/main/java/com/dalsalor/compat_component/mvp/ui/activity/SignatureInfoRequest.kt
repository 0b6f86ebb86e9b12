package com.dalsalor.compat_component.mvp.ui.activity

/**
 * What the revenue-share signing sends: the verified name and ID number, the province, city and
 * county codes of the home address with its street detail, the work type and the employer.
 */
data class SignatureInfoRequest(
    val realName: String,
    val idCard: String,
    val provinceCode: Int,
    val cityCode: Int,
    val countyCode: Int,
    val addressDetail: String,
    val occupationCode: String,
    val workOrgName: String,
)
