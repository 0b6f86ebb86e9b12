/*
 * Carries optional withdraw-sign navigation values as a Parcelable, built through create or
 * derived through copyWith. writeToParcel and CREATOR share one layout: before each nullable
 * number or enum goes an int flag, 0 for null and 1 for present, while signUrl is written
 * directly. The reader consumes fields in exactly the writer's order, so any field change must be
 * made in both.
 */
package com.dalsalor.data_component.bean

import android.os.Parcel
import android.os.Parcelable
import com.dalsalor.data_component.enums.SignEnterType

class WithdrawSignJumpParams(
    val workerId: Int?,
    val signUrl: String?,
    val commitTime: Long?,
    val signEnterType: SignEnterType?
) : Parcelable {
    companion object {
        const val KEY_JUMP_PARAMS = "jump_params"

        fun create(
            workerId: Int? = null,
            signUrl: String? = null,
            commitTime: Long? = null,
            signEnterType: SignEnterType? = null
        ): WithdrawSignJumpParams {
            return WithdrawSignJumpParams(workerId, signUrl, commitTime, signEnterType)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawSignJumpParams> = object : Parcelable.Creator<WithdrawSignJumpParams> {
            // Example: the sequence 1, 5, url, 0, 0 rebuilds workerId 5 with null commitTime and
            // signEnterType, since each flag int is read first and its value only when the flag is
            // non-zero.
            override fun createFromParcel(parcel: Parcel): WithdrawSignJumpParams {
                return WithdrawSignJumpParams(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else SignEnterType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WithdrawSignJumpParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (workerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workerId)
        }
        dest.writeString(signUrl)
        if (commitTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(commitTime)
        }
        if (signEnterType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            signEnterType.writeToParcel(dest, flags)
        }
    }

    /**
     * A null argument keeps the current value, so copyWith can replace fields but cannot reset one
     * to null; create does that.
     */
    fun copyWith(workerId: Int? = null, signUrl: String? = null, commitTime: Long? = null, signEnterType: SignEnterType? = null): WithdrawSignJumpParams {
        return WithdrawSignJumpParams(
            workerId ?: this.workerId,
            signUrl ?: this.signUrl,
            commitTime ?: this.commitTime,
            signEnterType ?: this.signEnterType
        )
    }
}
