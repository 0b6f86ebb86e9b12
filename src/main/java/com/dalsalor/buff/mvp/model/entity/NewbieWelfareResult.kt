/*
 * Wraps the newbie welfare payload in BaseResult. The payload is a titled section with an icon and
 * a list of games.
 */
package com.dalsalor.buff.mvp.model.entity

import com.dalsalor.compat_component.mvp.model.entity.BaseResult

data class NewbieWelfareResult(var data: Data): BaseResult(){
    data class Data(
            var title: String,
            var section: String,
            var icon: String,
            var games: List<Games>
    ){
        /**
         * Each game pairs a full amount with a reduce amount, both kept as strings.
         */
        data class Games(
                var game: String,
                var icon: String,
                var fullAmount: String,
                var reduceAmount: String
        )
    }
}
