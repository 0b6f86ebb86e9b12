/*
 * One object plays three roles picked by the selector field: an RxJava error consumer, a
 * picture-selector compression engine that hands files to Luban, and a transform that converts
 * messaging packets, messages and message types into other values. accept reads selector values 0
 * to 3 and transform reads 7 to 12. Each sends any other value to its own default branch, so a
 * selector chosen for one method still runs a body in the other.
 */
package com.dalsalor.compat_component.app.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.utils.picture_selector.CompressCallbackAdapter;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class CallbackDispatcher implements Consumer, CompressFileEngine, com.qiyukf.nimlib.r.d_2.a_2 {
    // Chooses which callback body runs in accept and transform
    public final int selector;

    public CallbackDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Moves the view sideways to the animator's current value; the animated value must be a Float
     * or the cast throws.
     */
    public final void b(ValueAnimator valueAnimator, View view) {
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts obj to Throwable. Cases 0 and 3 drop it, and the others log its
        // message. The default branch takes any value other than 0 to 3 and uses the same tag as
        // case 2.
        switch (this.selector) {
            case 0:
                Throwable th = (Throwable) obj;
                return;
            case 1:
                LogUtils.e("UserPresenter", ((Throwable) obj).getMessage());
                return;
            case 2:
                LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
                return;
            case 3:
                Throwable throwable = (Throwable) obj;
                return;
            default:
                LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public final void onStartCompress(Context context, ArrayList arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(context);
        builder.load(arrayList);
        // A threshold of zero means Luban skips no file for being small.
        builder.ignoreBy(0);
        builder.setCompressListener(new CompressCallbackAdapter(onKeyValueResultCallbackListener));
        builder.launch();
    }

    @Override
    public final Object transform(Object obj) {
        // Case 12 gives the enum's value boxed as an Integer. The default branch expects an
        // IMMessage, so a selector from accept's range that reaches here casts to that type.
        switch (this.selector) {
            case 7:
                return new MsgDeleteSelfOption((com.qiyukf.nimlib.push.packet.b.c_2) obj);
            case 8:
                return com.qiyukf.nimlib.d.b.h.h_2.b((com.qiyukf.nimlib.push.packet.b.c_2) obj);
            case 9:
                return com.qiyukf.nimlib.d.b.h.k_2.d((com.qiyukf.nimlib.push.packet.b.c_2) obj);
            case 10:
                return com.qiyukf.nimlib.d.b.i.e_2.e((IMMessage) obj);
            case 11:
                return com.qiyukf.nimlib.d.c.g.m_2.g((MsgTypeEnum) obj);
            case 12:
                return ((MsgTypeEnum) obj).getValue();
            default:
                return com.qiyukf.nimlib.session.k_2.f((IMMessage) obj);
        }
    }
}
