// Stand-in for AndroidEventBus (org.simple:androideventbus): objects register their @Subscriber methods;
// post(event[, tag]) hands the event to every registered method with that tag whose parameter type takes it,
// on the thread its mode names (MAIN: at once when posted on the main thread, else through the main looper).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the object's @Subscriber methods, its superclasses' included; a second call adds nothing. */
    public void register(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) {
                return;
            }
        }
        for (Class<?> type = subscriber.getClass(); type != null && !isFramework(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber mark = method.getAnnotation(Subscriber.class);
                if (mark != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, method, mark.tag(), mark.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) {
                subscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            final Object payload = event;
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    if (subscriptions.contains(s)) {
                        s.deliver(payload);
                    }
                }
            };
            if (s.mode == ThreadMode.POST || (s.mode == ThreadMode.MAIN && Looper.myLooper() == Looper.getMainLooper())) {
                delivery.run();
            } else if (s.mode == ThreadMode.MAIN) {
                mainHandler.post(delivery);
            } else {
                background.execute(delivery);
            }
        }
    }

    private static boolean isFramework(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android") || name.startsWith("java");
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void deliver(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
