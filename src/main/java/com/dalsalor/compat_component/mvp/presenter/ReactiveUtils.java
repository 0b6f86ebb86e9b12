package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.QueueDrainObserver;

public final class ReactiveUtils implements Consumer {

    /**
     * True when bit 1 or bit 2 of flags is set: 2, 4 and 6 match, while 1 and 8 do not.
     */
    public static boolean hasMaskedFlags(int flags) {
        return (flags & 6) != 0;
    }

    /**
     * Splits a 0..1 fraction into two halves: the first half fades out, the second fades in.
     */
    public static void splitFraction(float fraction, float[] out) {
        // out needs at least two slots. For example, 0.25 gives {0.5, 0}, 0.75 gives {0, 0.5} and
        // 0.5 gives {0, 0}. Inputs outside 0..1 are not clamped, so -0.5 yields 2.0.
        if (fraction <= 0.5F) {
            out[0] = 1.0F - fraction * 2.0F;
            out[1] = 0.0F;
        } else {
            out[0] = 0.0F;
            out[1] = fraction * 2.0F - 1.0F;
        }
    }

    /**
     * Returns true once a terminal state has been handled. When drain.e is set, the queue is
     * dropped with no signal. When done, an error wins even with items still queued, while
     * completion waits for an empty queue.
     */
    public static boolean checkTerminated(boolean done, boolean empty, Observer observer, SimpleQueue queue,
            Disposable disposable, QueueDrainObserver drain) {
        if (drain.e) {
            queue.clear();
            disposable.dispose();
            return true;
        }
        if (done) {
            Throwable error = drain.g;
            if (error != null) {
                // Pending items are cleared before onError, so they are never delivered.
                queue.clear();
                if (disposable != null) {
                    disposable.dispose();
                }
                observer.onError(error);
                return true;
            }
            if (empty) {
                if (disposable != null) {
                    disposable.dispose();
                }
                observer.onComplete();
                return true;
            }
        }
        return false;
    }

    /**
     * Null is ignored. Checked exceptions from close are swallowed, but runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {}
        }
    }

    /**
     * The new alpha is the color's alpha times alpha/255 with integer division, so 200 and 128
     * give 100. Values within 0..255 keep the product far from overflow.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return b0.d_2.i(color, Color.alpha(color) * alpha / 255);
    }

    public static void drainLoop(SimplePlainQueue queue, Observer observer, Disposable disposable,
            QueueDrainObserver drain) {
        // missed starts at 1 for this pass. The outer loop rechecks termination whenever another
        // pass is needed.
        int missed = 1;
        while (!checkTerminated(drain.f, queue.isEmpty(), observer, queue, disposable, drain)) {
            while (true) {
                // done is read before poll, so done together with a null poll means nothing more
                // can arrive.
                boolean done = drain.f;
                Object value = queue.poll();
                boolean empty;
                if (value == null) {
                    empty = true;
                } else {
                    empty = false;
                }
                if (checkTerminated(done, empty, observer, queue, disposable, drain)) {
                    return;
                }
                if (empty) {
                    // missed is refreshed from drain.i(-missed). Zero ends draining; otherwise the
                    // outer loop runs again.
                    missed = drain.i(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                drain.d(observer, value);
            }
        }
    }

    public static int getThemeColor(int attr, View view) {
        Context context = view.getContext();
        Context themeContext = view.getContext();
        TypedValue value = la.b_2.c(attr, view.getClass().getCanonicalName(), themeContext);
        int resourceId = value.resourceId;
        // A non-zero resourceId is resolved through the view's context. Otherwise value.data is
        // used directly as the color.
        return resourceId != 0 ? z.b_2.b(context, resourceId) : value.data;
    }

    public static int getThemeColorOrDefault(Context context, int attr, int defaultColor) {
        // A null lookup falls back to defaultColor; otherwise the same resourceId-or-data rule
        // applies.
        TypedValue value = la.b_2.a(attr, context);
        if (value != null) {
            int resourceId = value.resourceId;
            return resourceId != 0 ? z.b_2.b(context, resourceId) : value.data;
        }
        return defaultColor;
    }

    public static boolean isColorLight(int color) {
        // 0 is never light, whatever b0.d_2.e returns. The threshold is strictly above 0.5.
        return color != 0 && b0.d_2.e(color) > 0.5;
    }

    public static boolean isBlank(String s) {
        // trim removes only chars up to U+0020, so a string of other whitespace such as U+3000 is
        // not blank.
        return s == null || s.trim().length() == 0;
    }

    public static int layerColors(int backgroundColor, float overlayAlpha, int overlayColor) {
        // The overlay alpha is scaled and rounded before layering, so alpha 200 with overlayAlpha
        // 0.5 becomes 100.
        return b0.d_2.g(b0.d_2.i(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    /**
     * Drains the queue after completion; the top bit of the requested count marks completion.
     */
    public static boolean postCompleteDrain(long requested, Subscriber subscriber, ArrayDeque queue, AtomicLong state,
            BooleanSupplier isCancelled) {
        // emitted carries the top bit of requested so the two compare directly. For example,
        // requested = bit|3 starts emitted at bit|0 and allows three onNext calls.
        long emitted = requested & 0x8000000000000000L;
        while (true) {
            if (emitted != requested) {
                boolean cancelled;
                try {
                    // A throwing cancellation check counts as cancelled, and the throwable is
                    // passed to r2.c_2.D.
                    cancelled = isCancelled.getAsBoolean();
                } catch (Throwable e) {
                    r2.c_2.D(e);
                    cancelled = true;
                }
                if (cancelled) {
                    return true;
                }
                Object value = queue.poll();
                // An empty queue before demand runs out completes at once.
                if (value == null) {
                    subscriber.onComplete();
                    return true;
                }
                subscriber.onNext(value);
                emitted += 1L;
                continue;
            }
            boolean cancelled;
            try {
                cancelled = isCancelled.getAsBoolean();
            } catch (Throwable e) {
                r2.c_2.D(e);
                cancelled = true;
            }
            if (cancelled) {
                return true;
            }
            // Demand is used up here, but an empty queue still completes without waiting for
            // further requests.
            if (queue.isEmpty()) {
                subscriber.onComplete();
                return true;
            }
            requested = state.get();
            if (requested == emitted) {
                // When no new demand arrived, the emitted count (low 63 bits) is subtracted from
                // state. Zero remaining demand returns false and leaves items queued.
                requested = state.addAndGet(-(emitted & 0x7fffffffffffffffL));
                if ((0x7fffffffffffffffL & requested) == 0L) {
                    return false;
                }
                // Counting restarts from zero with the top bit kept.
                emitted = requested & 0x8000000000000000L;
            }
        }
    }

    /**
     * Only a Callable source is handled, and false tells the caller to subscribe normally. A null
     * callable value completes without calling mapper. Any throwable, including a null mapper
     * result or a failed cast, goes to observer as an error and still returns true.
     */
    public static boolean tryAsCompletable(Observable source, Function mapper, CompletableObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            CompletableSource completableSource;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                    completableSource = (CompletableSource) mapped;
                } else {
                    completableSource = null;
                }
            } catch (Throwable e) {
                r2.c_2.D(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (completableSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                completableSource.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Same rules as tryAsCompletable; a mapped MaybeSource reaches observer through
     * MaybeToObservable.
     */
    public static boolean tryAsMaybe(Observable source, Function mapper, Observer observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            MaybeSource maybeSource;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                    maybeSource = (MaybeSource) mapped;
                } else {
                    maybeSource = null;
                }
            } catch (Throwable e) {
                r2.c_2.D(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (maybeSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                maybeSource.subscribe(MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Same rules as tryAsCompletable, with SingleToObservable adapting observer.
     */
    public static boolean tryAsSingle(Observable source, Function mapper, Observer observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            SingleSource singleSource;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null SingleSource");
                    singleSource = (SingleSource) mapped;
                } else {
                    singleSource = null;
                }
            } catch (Throwable e) {
                r2.c_2.D(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            if (singleSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                singleSource.subscribe(SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Logs only the message under the "ReactiveUtils" tag, with no stack trace.
        Throwable  t = (Throwable) obj;
        LogUtils.e(ReactiveUtils.class.getSimpleName(), t.getMessage());

    }
}
