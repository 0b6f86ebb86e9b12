/*
 * An integer-keyed callback bundle: one instance, built with a type number, can act as an error
 * Consumer, an Observable source or a transform. The Consumer and transform methods each branch on
 * that number. As a Consumer, types 0 and 2 log the throwable's message under UserInfoPresenter,
 * type 1 prints its stack trace, type 3 logs the message at error level, and other types do
 * nothing with it. As a source, it hands its emitter to UserInfoSyncCompat.syncUserInfo.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.animation.ValueAnimator;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.qiyukf.nimlib.j.b_2;
import com.qiyukf.nimlib.push.packet.b.c_2;
import com.qiyukf.nimlib.r.d_2.a_2;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.qiyukf.nimlib.session.q_2;
import com.qiyukf.nimlib.session.w_2;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UserInfoCallbacks implements Consumer, ObservableOnSubscribe, a_2 {
    // selects which callback body runs
    public final int type;

    public UserInfoCallbacks(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Throwable throwable = (Throwable) obj;
                        return;
                    }
                    Throwable throwable = (Throwable) obj;
                    LogUtils.e("", throwable.getMessage());
                    return;
                }
                Throwable throwable = (Throwable) obj;
                LogUtils.e("UserInfoPresenter", throwable.getMessage());
                return;
            }
            ((Throwable) obj).printStackTrace();
            return;
        }
        Throwable throwable = (Throwable) obj;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }

    /**
     * Ignores type and sets the view's alpha from the animator's current value, which must be a
     * Float or the cast fails.
     */
    public final void b(ValueAnimator valueAnimator, View view) {
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        UserInfoSyncCompat.syncUserInfo(emitter);
    }

    @Override
    public final Object transform(Object obj) {
        // Type 10 is checked before the switch and passes a q_2 to b_2.d. Types 7 and 8 build
        // message-delete options from a c_2, and type 9 calls w_2.a on it. Any other type formats
        // a Long as its decimal string, so 42L gives 42.
        int i = this.type;
        if (i == 10) {
            return b_2.d((q_2) obj);
        }
        switch (i) {
            case 7:
                return new MsgDeleteSelfOption((c_2) obj);
            case 8:
                return SessionMsgDeleteOption.fromProperty((c_2) obj);
            case 9:
                return w_2.a((c_2) obj);
            default:
                return String.valueOf((Long) obj);
        }
    }
}
