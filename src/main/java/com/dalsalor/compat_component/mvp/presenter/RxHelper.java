package com.dalsalor.compat_component.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class RxHelper implements Consumer {
    public static boolean enabled = false;

    /**
     * Type 1 returns oa.e_2. Type 0 and every other value fall back to oa.l_2.
     */
    public static r2.d_2 createInterpolator(int type) {
        return type != 0 ? type != 1 ? new oa.l_2() : new oa.e_2() : new oa.l_2();
    }

    /**
     * The counter acts as a work-in-progress guard, so only the caller that moves it off 0 emits
     * the terminal event. A collected error wins over completion.
     */
    public static void drainTerminal(Subscriber subscriber, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = atomicThrowable.terminate();
            if (terminate != null) {
                subscriber.onError(terminate);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * Same as drainTerminal, for the observer parameter type.
     */
    public static void drainTerminalObserver(Observer observer, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = atomicThrowable.terminate();
            if (terminate != null) {
                observer.onError(terminate);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Once the error is recorded, onError fires at once only if nobody is emitting. An error
     * rejected after termination goes to RxJavaPlugins.b instead.
     */
    public static void addErrorAndEmit(Subscriber subscriber, Throwable error, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.addThrowable(error)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(atomicThrowable.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Observer counterpart of addErrorAndEmit.
     */
    public static void addErrorAndEmitObserver(Observer observer, Throwable error, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.addThrowable(error)) {
            if (atomicInteger.getAndIncrement() == 0) {
                observer.onError(atomicThrowable.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * An item offered while the counter is non-zero is dropped. If a terminal call arrived during
     * onNext, it is delivered here. Example: counter 0→1, terminal bumps it to 2, and the
     * decrement leaves 1, so the terminal fires.
     */
    public static void drainEmitItem(Subscriber subscriber, Object t, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = atomicThrowable.terminate();
                if (terminate != null) {
                    subscriber.onError(terminate);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    /**
     * Observer counterpart of drainEmitItem.
     */
    public static void drainEmitItemObserver(Observer observer, Object obj, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            observer.onNext(obj);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = atomicThrowable.terminate();
                if (terminate != null) {
                    observer.onError(terminate);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Only oa.h_2 backgrounds are updated. Any other drawable, or none, is left unchanged.
     */
    public static void setBackgroundOffset(View view, float offset) {
        Drawable background = view.getBackground();
        if (background instanceof oa.h_2) {
            ((oa.h_2) background).m(offset);
        }
    }

    public static void updateBackgroundOffset(View view) {
        Drawable background = view.getBackground();
        if (background instanceof oa.h_2) {
            computeParentOffset(view, (oa.h_2) background);
        }
    }

    /**
     * As a consumer it only logs the error message under the "getRechargeMsg" tag.
     */
    @Override
    public void accept(Object obj) throws Exception {
        LogUtils.e("getRechargeMsg", ((Throwable) obj).getMessage());
    }

    /**
     * Sums androidx.core.view.g0_2.i_2.i over every View ancestor and stops at the first non-View
     * parent. It redraws via w() only when the sum changed.
     */
    public static void computeParentOffset(View view, oa.h_2 drawable) {
        fa.a_2 elevationOverlayProvider = drawable.a.b;
        // Nothing happens when the provider is null or its flag a is false.
        if (elevationOverlayProvider != null && elevationOverlayProvider.a) {
            ViewParent parent = view.getParent();
            float totalZ = 0.0F;
            while (true) {
                if (!(parent instanceof View)) {
                    break;
                }
                View parentView = (View) parent;
                WeakHashMap<View, androidx.core.view.t0_2> viewMap = androidx.core.view.g0_2.a;
                totalZ += androidx.core.view.g0_2.i_2.i(parentView);
                parent = parentView.getParent();
            }
            if (drawable.a.m != totalZ) {
                drawable.a.m = totalZ;
                drawable.w();
            }
        }
    }

    /**
     * Maps each primitive type, including void, to its wrapper. Any other class comes back
     * unchanged. Example: int.class gives Integer.class, and String.class gives String.class.
     */
    public static Class wrapPrimitiveClass(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }
}
