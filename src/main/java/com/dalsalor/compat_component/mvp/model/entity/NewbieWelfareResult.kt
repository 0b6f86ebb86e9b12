/*
 * Holds a newbie welfare response: a BaseResult whose single Data block carries a title, section,
 * icon and a list of games.
 */
package com.dalsalor.compat_component.mvp.model.entity

/**
 * 新手福利列表
 */
data class NewbieWelfareResult(
    var data: Data
) : BaseResult() {

    data class Data(
        var title: String,
        var section: String,
        var icon: String,
        var games: List<Games>
    ) {
        data class Games(
            var game: String,
            var icon: String,
            var fullAmount: String,
            var reduceAmount: String
        )
    }
}
