/*
 * A test builds one instance and calls start before launching a screen. It registers answers by
 * path fragment, reads back sent, request or count afterwards, and calls shutdown to stop the
 * server. start first resets statics that outlive a test in the shared process, then installs a
 * dispatcher that records every request and answers with the first registered fragment found in
 * the path. The static helpers drive the main looper and search view trees, so tests can wait for
 * a text or a list row.
 */
package com.obredex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the job tests share: a MockWebServer that answers each path with the data a test gives (in the
 * app's envelope; other paths get an empty success) and records what was sent, a stored user, and a
 * main looper run until the screen shows what a test waits for.
 */
public class JobTestSupport {
    public final MockWebServer server = new MockWebServer();
    /**
     * LinkedHashMap keeps insertion order, so when two fragments match one path, the one
     * registered first wins. Answering an existing fragment again replaces its data but keeps its
     * place.
     */
    private final Map<String, String> answers = new LinkedHashMap<>();
    /** Each request as "path body", in the order they came. */
    public final List<String> sent = new ArrayList<>();

    /**
     * Starts the server and points the app's API domain at it. ButterKnife's click debounce (a static
     * flag that a tap clears until the looper runs again) is opened again, as a previous test may
     * have ended right after a tap.
     */
    public JobTestSupport start() throws Exception {
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // The app's click and jump interval guards keep their last time in statics, on the wall clock: a
        // tap at the end of an earlier test would swallow this test's first one.
        setStatic(Class.forName("com.obredex.util.ExtFunUtilKt__ViewExtKt"), "lastClickTime", 0L);
        setStatic(com.obredex.app.book.index.BookDetailActivity.class, "lastClickTime2", 0L);
        setStatic(com.obredex.app.push.PushJumpActivity.class, "lastJumpTime", 0L);
        // Screens of earlier tests are never destroyed here, so they never unregister: without this their
        // subscribers would answer this test's events, reloading against this server and showing dialogs.
        java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
        // The mine tab adds its store entry to this shared menu list when the configuration shows stores;
        // a new process starts without it.
        com.obredex.config.OptionLists.profileMenuItems.removeIf(item -> item.getDrawableRes() == R.mipmap.icon_merchant_address);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Both collections are guarded because the dispatcher runs on the server's threads
                // while the test reads them on its own thread.
                synchronized (sent) {
                    // readUtf8 drains the recorded body, so it is read once, here. A request with
                    // no body is stored as the path followed by a space.
                    sent.add(path + " " + request.getBody().readUtf8());
                }
                synchronized (answers) {
                    for (Map.Entry<String, String> answer : answers.entrySet()) {
                        if (path.contains(answer.getKey())) {
                            String body = answer.getValue();
                            // An answer that already starts with the envelope's code field is sent
                            // as is, which lets a test return an error code. Anything else is
                            // wrapped as data; for example, answer("order", "[1]") yields
                            // {"code":200,"msg":"ok","data":[1]}.
                            return new MockResponse().setBody(body.startsWith("{\"code\"") ? body
                                    : "{\"code\":200,\"msg\":\"ok\",\"data\":" + body + "}");
                        }
                    }
                }
                // Unmatched paths get a success with null data, so every extra request a screen
                // makes still gets an answer.
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        server.start();
        // Maps the RetrofitUrlManager domain name "path" to this server's root URL.
        RetrofitUrlManager.getInstance().putDomain("path", server.url("/").toString());
        return this;
    }

    /**
     * Passing null as the instance means only static fields can be set this way.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Answers requests whose path holds pathPart with data (or with a whole envelope starting {"code"). */
    public JobTestSupport answer(String pathPart, String data) {
        synchronized (answers) {
            answers.put(pathPart, data);
        }
        return this;
    }

    /** The first request whose path holds pathPart, as "path body", or null. */
    public String request(String pathPart) {
        synchronized (sent) {
            for (String request : sent) {
                // Only the part before the first space, the path, is matched, so text inside a
                // body never counts.
                if (request.split(" ", 2)[0].contains(pathPart)) return request;
            }
        }
        return null;
    }

    /** How many requests whose path holds pathPart came so far. */
    public int count(String pathPart) {
        int count = 0;
        synchronized (sent) {
            for (String request : sent) {
                if (request.split(" ", 2)[0].contains(pathPart)) count++;
            }
        }
        return count;
    }

    public void shutdown() throws Exception {
        server.shutdown();
    }

    /** Stores a logged-in user, as login does. */
    public static User login() {
        // Tests can look for the token tk or the id 7 in recorded requests.
        User user = new User();
        user.setUser_id("7");
        user.setToken("tk");
        user.setID("7");
        AppPrefs.saveUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds, at most ~5 s of its time and of the wall clock;
     * answers come back through it, from the server's threads, so a slow machine needs the real time.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each looper step, so it can pass in the first round
        // before any sleep.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Waits for the Intent that started the given screen; Intents of other screens started meanwhile
     * (such as a permission screen that opens on a delay) are passed over.
     */
    public static android.content.Intent startedIntent(android.app.Activity activity, Class<?> screen) throws InterruptedException {
        // A one-slot array, because a lambda can only capture effectively final locals.
        android.content.Intent[] found = new android.content.Intent[1];
        // Fails the test when the screen does not start within waitFor's limit.
        org.junit.Assert.assertTrue(waitFor(() -> {
            // Drains started Intents until the wanted one appears. Intents passed over are
            // consumed and will not be seen by a later call.
            for (android.content.Intent intent; found[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Intents with no component are passed over.
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    public static boolean waitForText(View root, String text) throws InterruptedException {
        return waitFor(() -> findText(root, text) != null);
    }

    /** The first TextView under root whose text is text; lists are laid out first so their rows exist. */
    public static TextView findText(View view, String text) {
        if (view instanceof RecyclerView) {
            // A RecyclerView creates row views only when laid out, so it is laid out 1080 px wide
            // and 20000 px tall, tall enough to bind many rows at once.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        // contentEquals compares the whole text character by character, so styled text matches
        // too, but a substring does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The id-th view in the row of list at position, once the list has laid the row out. */
    public static View rowView(RecyclerView list, int position, int id) {
        View row = rowView(list, position);
        // Null when the row is not laid out, for example when the position is past the adapter's
        // count or beyond what fits in 20000 px.
        return row == null ? null : row.findViewById(id);
    }

    /** The row of list at position, once the list has laid out what its adapter holds now. */
    public static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Laid out again on every call, so adapter changes since the last call are picked up.
        list.layout(0, 0, 1080, 20000);
        // findViewHolderForAdapterPosition returns null when no bound holder has that position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
