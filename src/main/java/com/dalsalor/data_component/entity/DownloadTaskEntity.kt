/*
 * Describes one download task as a Room table row: where the file is saved, the link and request
 * header used, progress counters, and game and platform attributes. Room assigns id on insert when
 * it is left at 0. The hand-written equals and hashCode cover the same properties in the same
 * order, so equal tasks hash alike. All fields are var, so changing a task after using it as a
 * hash key changes its hash.
 */
package com.dalsalor.data_component.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, Room names the table after the class and each column after its
 * property.
 */
@Entity
data class DownloadTaskEntity(/** 下载任务id*/
                              @PrimaryKey(autoGenerate = true)
                              var id: Long = 0,
                              var path: String? = null,/** 文件保存路径*/
                              var key: String? = null,
                              var url: String? = null,/** 下载文件链接*/
                              var extra: String? = null, /** 下载任务唯一标识*/
                              var gameId: Int = 0, /** 游戏id*/
                              var icon: String? = null, /**  游戏图标*/
                              var packageName: String? = null, /** 包名*/
                              var agent: String? = null, /** 请求头部UA*/
                              var createTime: Long = 0, /** 任务创建时间*/
                              var isGame: Int = 0,
                              var status: Int = 0, /** 任务状态*/
                              var subpackTimes: Int = 0, /** 分包属次*/
                              var progress: Int = 0, /** 下载进度百分比*/
                              var gamename: String? = null, /** 游戏名称*/
                              var classifygameId: Int = 0, /** 游戏类别*/
                              var pfgamename: String? = null, /** 内购商品名*/
                              var showInstalled: Boolean = false, /** 是否显示安装*/
                              var offset: Long = 0, /** 已下载的文件大小*/
                              var time: Long = 0, /** 下载完成时间*/
                              var total: Long = 0, /** 文件总大小*/
                              var pfGameId: Int = 0, /** 礼包id*/
                              var platformId: Int = 0, /** 平台id*/
                              var formType: Int = 0, /** 平台类型*/
                              var packageType: Int = 0, /** 游戏版本类型*/
                              var realGamename: String? = null, /** 真实游戏名*/
                              var suffixGamename: String? = null, /** 真实游戏名后缀*/
                              var direction: Int = 1) {
    // Checks each constructor property in declaration order and returns false at the first
    // mismatch; nullable strings match when both are null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this accepts only DownloadTaskEntity and smart-casts other
        // for the reads below.
        if (other !is DownloadTaskEntity) return false
        // Because id takes part, an unsaved copy with id 0 differs from the stored row with id 5
        // even if every other field matches.
        if (id != other.id) return false
        if (path != other.path) return false
        if (key != other.key) return false
        if (url != other.url) return false
        if (extra != other.extra) return false
        if (gameId != other.gameId) return false
        if (icon != other.icon) return false
        if (packageName != other.packageName) return false
        if (agent != other.agent) return false
        if (createTime != other.createTime) return false
        if (isGame != other.isGame) return false
        if (status != other.status) return false
        if (subpackTimes != other.subpackTimes) return false
        if (progress != other.progress) return false
        if (gamename != other.gamename) return false
        if (classifygameId != other.classifygameId) return false
        if (pfgamename != other.pfgamename) return false
        if (showInstalled != other.showInstalled) return false
        // Progress counters are compared too, so a snapshot taken at offset 100 no longer equals
        // the same task at offset 200.
        if (offset != other.offset) return false
        if (time != other.time) return false
        if (total != other.total) return false
        if (pfGameId != other.pfGameId) return false
        if (platformId != other.platformId) return false
        if (formType != other.formType) return false
        if (packageType != other.packageType) return false
        if (realGamename != other.realGamename) return false
        if (suffixGamename != other.suffixGamename) return false
        // A property added to the constructor must be compared here and folded into hashCode
        // together, keeping the two methods consistent.
        if (direction != other.direction) return false
        return true
    }

    // Folds the same properties as equals, multiplying by 31 before each step; Int overflow wraps
    // silently, which only changes the hash value.
    override fun hashCode(): Int {
        // Long.hashCode xors the high and low 32 bits, so id 1 seeds result with 1.
        var result = id.hashCode()
        // Null strings add 0, so with id 1 and a null path the result becomes 31.
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        // An Int is its own hash, so Int fields are added directly.
        result = 31 * result + gameId
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (agent?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + isGame
        result = 31 * result + status
        result = 31 * result + subpackTimes
        result = 31 * result + progress
        result = 31 * result + (gamename?.hashCode() ?: 0)
        result = 31 * result + classifygameId
        result = 31 * result + (pfgamename?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + showInstalled.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + pfGameId
        result = 31 * result + platformId
        result = 31 * result + formType
        result = 31 * result + packageType
        result = 31 * result + (realGamename?.hashCode() ?: 0)
        result = 31 * result + (suffixGamename?.hashCode() ?: 0)
        result = 31 * result + direction
        return result
    }
}
