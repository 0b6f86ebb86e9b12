/*
 * Adds a Boolean data field to whatever fields BaseResult already provides.
 */
package com.dalsalor.buff.mvp.model.entity

import com.dalsalor.compat_component.mvp.model.entity.BaseResult

class UserwaterCodecheckResult(var data: Boolean) : BaseResult()
