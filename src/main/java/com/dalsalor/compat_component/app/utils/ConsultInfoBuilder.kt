package com.dalsalor.compat_component.app.utils

// The consultation helpers (appComponent, putCommonParams, the JSON builders, openCustomerServiceWeb,
// openWebPay ...) are HelperUtils' companion members; Kotlin callers also name them ConsultInfoBuilder.
typealias ConsultInfoBuilder = HelperUtils
