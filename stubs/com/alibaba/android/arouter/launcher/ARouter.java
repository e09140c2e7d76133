// Stand-in for ARouter's launcher (com.alibaba:arouter-api). The served library finds its route tables through
// its Gradle plugin or by scanning the APK's dex files; here the tables are read by name from the
// com.alibaba.android.arouter.routes package (ARouter$$Root$$app, ARouter$$Interceptors$$app and the groups
// they name). A navigation looks up its path, runs the interceptors in priority order, then starts the
// route's Activity with the postcard's extras. inject() fills @Autowired fields through the generated
// *$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final ARouter INSTANCE = new ARouter();

    private static Context appContext;
    private static final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final List<IInterceptor> interceptors = new ArrayList<>();
    /** Injector per target class; null where a class has no generated injector. */
    private static final Map<Class<?>, ISyringe> syringes = new HashMap<>();

    private ARouter() {
    }

    /**
     * Works here before init is called; ARouter's getInstance throws an InitException until init
     * has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Reads the app's route and interceptor tables and sets up each interceptor. */
    public static synchronized void init(Application application) {
        appContext = application;
        groups.clear();
        routes.clear();
        interceptors.clear();
        IRouteRoot root = (IRouteRoot) load(ROUTES + "Root$$app");
        if (root != null) {
            root.loadInto(groups);
        }
        Map<Integer, Class<? extends IInterceptor>> byPriority = new TreeMap<>();
        IInterceptorGroup table = (IInterceptorGroup) load(ROUTES + "Interceptors$$app");
        if (table != null) {
            table.loadInto(byPriority);
        }
        for (Class<? extends IInterceptor> type : byPriority.values()) {
            IInterceptor interceptor = (IInterceptor) create(type);
            interceptor.init(application);
            interceptors.add(interceptor);
        }
    }

    /** A postcard for the path; its group is the path's first segment. */
    public Postcard build(String path) {
        int end = path.indexOf('/', 1);
        return new Postcard(path, end > 0 ? path.substring(1, end) : "");
    }

    /** Services by type: no service is routed in this app, so there is none to hand out. */
    public <T> T navigation(Class<? extends T> service) {
        // Always null here; ARouter looks up the provider routed for the type and returns its
        // initialised instance.
        return null;
    }

    /** Fills the target's @Autowired fields from its extras, for its class and its app superclasses. */
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && !isFramework(type); type = type.getSuperclass()) {
            ISyringe syringe;
            synchronized (syringes) {
                if (!syringes.containsKey(type)) {
                    syringes.put(type, (ISyringe) load(type.getName() + "$$ARouter$$Autowired"));
                }
                syringe = syringes.get(type);
            }
            if (syringe != null) {
                syringe.inject(target);
            }
        }
    }

    /** Finds the route, runs the interceptors and starts the Activity; requestCode >= 0 asks for a result. */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "No route for " + postcard.getPath());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());
        if (callback != null) {
            callback.onFound(postcard);
        }
        // Every route, whatever its type, goes through the interceptors and is then started as an
        // Activity. In ARouter, provider and fragment routes skip the interceptors, and a fragment
        // route returns the new fragment instead of null.
        intercept(0, context, postcard, requestCode, callback);
        return null;
    }

    private void intercept(final int index, final Context context, final Postcard postcard, final int requestCode,
                           final NavigationCallback callback) {
        if (index == interceptors.size()) {
            start(context, postcard, requestCode, callback);
            return;
        }
        // Interceptors run here on the calling thread with no timeout, so one that never calls
        // back leaves the navigation pending. ARouter runs them on its thread pool and interrupts
        // the navigation once the postcard's timeout passes.
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                intercept(index + 1, context, card, requestCode, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                Log.i(TAG, "Interrupted " + postcard.getPath(), exception);
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
    }

    private void start(Context context, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
        final Context from = context != null ? context : appContext;
        final Intent intent = new Intent(from, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // Only the new-task flag is ever added here; ARouter also sets on the intent the flags and
        // action given to the postcard.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && from instanceof Activity) {
                    ((Activity) from).startActivityForResult(intent, requestCode);
                } else {
                    from.startActivity(intent);
                }
                if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && from instanceof Activity) {
                    ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                }
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    private static synchronized RouteMeta find(String path) {
        RouteMeta meta = routes.get(path);
        if (meta == null) {
            int end = path.indexOf('/', 1);
            Class<? extends IRouteGroup> group = groups.remove(end > 0 ? path.substring(1, end) : "");
            if (group != null) {
                ((IRouteGroup) create(group)).loadInto(routes);
                meta = routes.get(path);
            }
        }
        return meta;
    }

    private static boolean isFramework(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android") || name.startsWith("java");
    }

    /** An instance of the named generated class, or null when the app has none. */
    private static Object load(String className) {
        try {
            return create(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Object create(Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
