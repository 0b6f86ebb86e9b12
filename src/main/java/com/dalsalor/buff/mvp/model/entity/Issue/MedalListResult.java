/*
 * Parcelable response that pairs the user's credit data with a list of medals, both written after
 * BaseInfo's part of the parcel; it exposes getters only.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

import java.util.List;

public class MedalListResult extends BaseInfo implements Parcelable {

    private UserCredits user;   //用户积分信息 @see UserCredits
    private List<MedalItem> medal;  //勋章列表 @see MedalItem 是否有勋章 由hasIntegral字段决定

    public UserCredits getUser() {
        return user;
    }

    public List<MedalItem> getMedal() {
        return medal;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.user, flags);
        // writeTypedList omits each item's class, so every element must be a MedalItem.
        // createTypedArrayList rebuilds the elements with MedalItem.CREATOR, and a null list comes
        // back as null.
        dest.writeTypedList(this.medal);
    }

    public MedalListResult() {
    }

    protected MedalListResult(Parcel in) {
        super(in);
        // Read order matches the write: BaseInfo's data through super(in), then user, then the
        // medal list.
        this.user = in.readParcelable(UserCredits.class.getClassLoader());
        this.medal = in.createTypedArrayList(MedalItem.CREATOR);
    }

    public static final Parcelable.Creator<MedalListResult> CREATOR = new Parcelable.Creator<MedalListResult>() {
        @Override
        public MedalListResult createFromParcel(Parcel source) {
            return new MedalListResult(source);
        }

        @Override
        public MedalListResult[] newArray(int size) {
            return new MedalListResult[size];
        }
    };
}
