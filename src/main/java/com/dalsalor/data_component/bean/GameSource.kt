/*
 * Records where a game was opened from as a numeric page code plus two text labels, and makes that
 * record Parcelable. Each Page entry builds an instance with its own code, filling missing labels
 * with empty strings, and default() uses Other. Creator rebuilds an instance by reading an int and
 * two strings in the same order writeToParcel writes them.
 */
package com.dalsalor.data_component.bean

import android.os.Parcel
import android.os.Parcelable

data class GameSource(val page:Int, val first:String, val second:String):Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameSource> = Creator()

        fun default() = Page.Other.build()
    }

    class Creator : Parcelable.Creator<GameSource> {

        override fun createFromParcel(parcel: Parcel): GameSource {
            // Reads must match the write order of page, first, then second; a null string read
            // here throws.
            return GameSource(parcel.readInt(), parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GameSource?> {
            return arrayOfNulls(size)
        }
    }

    enum class Page(val value:Int){
        Home(1),
        Classify(2),
        IncomeCenter(3),
        My(4),
        Search(5),
        GameDetail(6),
        Activity(7),
        Recharge(8),//充值中心
        MonthCard(9),//月卡
        Lottery(10),//抽奖
        LimitDiscount(11),//限时折扣
        Other(12);

        fun build(first: String, second: String) = GameSource(value, first, second)
        fun build(first: String) = GameSource(value, first, "")
        /**
         * With both labels empty, trackSource yields just "-".
         */
        fun build() = GameSource(value, "", "")
    }

    // 跟踪埋点来源，合并为一个字符串
    val trackSource: String get() = "$first-$second"
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(page)
        out.writeString(first)
        out.writeString(second)
    }

}
