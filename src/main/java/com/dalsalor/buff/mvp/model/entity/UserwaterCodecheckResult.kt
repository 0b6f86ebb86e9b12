package com.dalsalor.buff.mvp.model.entity

/**
 * Only data is declared here; any other fields come from BaseResult.
 */
class UserwaterCodecheckResult(var data: Boolean) : BaseResult()
