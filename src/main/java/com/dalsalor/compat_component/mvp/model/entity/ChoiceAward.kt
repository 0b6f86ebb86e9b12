/*
 * Holds the chosen award strings for one welfare content entry.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class ChoiceAward(
    var receiveAward:List<String>,
    var welfareContentId :Int
)
