/*
 * Bundles several callbacks in one class: image compression for the picture selector, an error
 * consumer, a corner-size operator, an object transform and a scale-animation helper. The kind
 * given at construction never changes and picks the branch in accept and transform.
 * onStartCompress, apply and b ignore it.
 */
package com.dalsalor.common.utils.picture_selector;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.qiyukf.nimlib.d.b.i.e_2;
import com.qiyukf.nimlib.d.c.g.l_2;
import com.qiyukf.nimlib.r.d_2;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.k_2;
import com.qiyukf.nimlib.session.v_2;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of each callback.
 */
public final class PictureEngineHandler implements
		CompressFileEngine,
		Consumer,
		ShapeAppearanceModel.CornerSizeUnaryOperator,
        d_2.a_2 {
	@Override
	public final void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
		// All compression work is handed to PictureUtils.compressImages, together with the
		// caller's result listener.
		PictureUtils.compressImages(context, source, call);
	}


    public final int kind;

    public PictureEngineHandler(int kind) {
        this.kind = kind;
    }

    @Override
	public final void accept(Object throwable) {
		// Every branch casts to Throwable, so any other argument throws ClassCastException. Kind 1
		// logs only the message under the UserInfoPresenter tag, and every other kind prints the
		// stack trace.
		switch (kind) {
			case 1:
				LogUtils.e("UserInfoPresenter", ((Throwable) throwable).getMessage());
				break;
			case 2:
				((Throwable) throwable).printStackTrace();
				break;
			default:
				((Throwable) throwable).printStackTrace();
				break;
		}
	}

    @Override
    public final CornerSize apply(CornerSize size) {
        // Only AbsoluteCornerSize is rewrapped; any other CornerSize is returned as is.
        if (size instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize plainSize = (AbsoluteCornerSize) size;
            // Example: an absolute size of 16 becomes a ClampedCornerSize built from 16.
            return new ClampedCornerSize(plainSize.getCornerSize());
        }
        return size;
    }

    @Override
    public final Object transform(Object obj) {
        // Kinds 7 to 10 each select a conversion. Any other kind falls to the default, which needs
        // an IMMessage.
        switch (kind) {
            case 7:
                com.qiyukf.nimlib.session.c_2 cVar = (com.qiyukf.nimlib.session.c_2) obj;
                return e_2.d(cVar);
            case 8:
                return l_2.g((MsgTypeEnum) obj);
            case 9:
                return String.valueOf(obj);
            case 10:
                return k_2.e((IMMessage) obj);
            default:
                return v_2.b((IMMessage) obj);
        }
    }

    public final void b(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float. Applying it to both axes keeps the scaling uniform,
        // so 0.5 halves both width and height.
        Float valueOf = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(valueOf);
        view.setScaleY(valueOf);
    }
}
