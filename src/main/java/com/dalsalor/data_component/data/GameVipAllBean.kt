/*
 * Groups a VIP type flag with a list of VIP tiers, each tier carrying its own mutable display
 * flag.
 */
package com.dalsalor.data_component.data

data class GameVipAllBean(
    val isVipType : Int = 0,
    val vipList : List<GameVipBean> = listOf()
) {
    data class GameVipBean(
        val level : String = "",
        val money : Float = 0F,
        val vipMoney : Float = 0F,
        val consume : String = "",
        var localVipType : Int = 2,
    ){
        fun isShowVip() : Boolean{
            return localVipType ==2;
        }
        /**
         * A null argument falls back to 2, which isShowVip reads as showing; any other value hides
         * the tier.
         */
        fun setShowVip(show : Int?){
            localVipType = show ?: 2;
        }
    }
}
