// Stand-in for AndroidEventBus org.simple.eventbus.EventBus: register(subscriber) finds its @Subscriber
// methods (the class and its superclasses, private ones too); post(event, tag) calls every registered
// method whose tag matches and whose parameter accepts the event, on the thread its mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefaultBus;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefaultBus == null) {
            synchronized (EventBus.class) {
                if (sDefaultBus == null) {
                    sDefaultBus = new EventBus();
                }
            }
        }
        return sDefaultBus;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            java.util.Set<String> seen = new java.util.HashSet<>();
            Class<?> clazz = subscriber.getClass();
            while (clazz != null && !isSystemClass(clazz.getName())) {
                for (Method method : clazz.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1
                            || !seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode(),
                            boxed(method.getParameterTypes()[0])));
                }
                clazz = clazz.getSuperclass();
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (final Subscription s : mSubscriptions) {
            if (!s.tag.equals(tag) || !s.eventType.isInstance(event)) {
                continue;
            }
            switch (s.mode) {
                case MAIN:
                    mMainHandler.post(() -> s.deliver(event));
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(() -> s.deliver(event));
                    break;
                default:
                    s.deliver(event);
                    break;
            }
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private final class Subscription {
        /**
         * Holds the subscriber with a strong reference, so a registered subscriber stays reachable
         * until unregister is called; AndroidEventBus keeps only a weak reference to each
         * subscriber.
         */
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode, Class<?> eventType) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.eventType = eventType;
        }

        void deliver(Object event) {
            if (!mSubscriptions.contains(this)) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
