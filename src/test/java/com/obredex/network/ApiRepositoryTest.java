/*
 * Tests ApiRepository over real HTTP. A MockWebServer is mapped to the "path" domain through
 * RetrofitUrlManager. Its dispatcher answers the recommend endpoint with whatever body the current
 * test stored in `answer`. Success and error callbacks store into atomic references that the
 * assertions read. Replies arrive off the test thread, so requestBooks alternates sleeping and
 * idling the main looper until one callback has fired. LoginActivity serves only as the context
 * passed to the repository.
 */
package com.obredex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obredex.app.login.LoginActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.manager.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Requests through ApiRepository against a MockWebServer: list answers, error codes, an expired login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ApiRepositoryTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Atomic references because the callbacks may set them on another thread than the one
     * asserting.
     */
    private final AtomicReference<List<BookBean>> books = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();
    /**
     * Holds the UTF-8 body of the last recommend request, for checking the form parameters.
     */
    private final AtomicReference<String> sent = new AtomicReference<>();
    /**
     * Volatile because the dispatcher reads it on the server's thread.
     */
    private volatile String answer;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every other path gets a body with code 404 rather than the list answer.
                if (!request.getPath().endsWith("book/index/recommend")) {
                    return new MockResponse().setBody("{\"code\":404,\"msg\":\"none\"}");
                }
                sent.set(request.getBody().readUtf8());
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        // Redirects requests using the "path" domain key to the mock server; this must happen
        // before any request is made.
        RetrofitUrlManager.getInstance().putDomain("path", server.url("/").toString());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Asks the home list of a class type and waits until one of its callbacks has run. */
    private void requestBooks(String answer) throws InterruptedException {
        this.answer = answer;
        // The arguments 1 and "picture_book" are expected in the body as order_method=1 and
        // class_type=picture_book.
        ApiRepository.getInstance().fetchBooksByFlag(activity, 1, "picture_book", false, books::set, error::set);
        // Up to 100 rounds of 50 ms sleep plus 50 ms of looper idling. It stops once either
        // reference is set; if neither is, it simply returns and the assertions fail.
        for (int i = 0; i < 100 && books.get() == null && error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void listAnswerFillsTheCallback() throws Exception {
        requestBooks("{\"code\":200,\"msg\":\"ok\",\"data\":[{\"book_id\":\"31\",\"title\":\"小熊\"}]}");
        // The one data element's book_id "31" must reach the success callback.
        assertEquals("31", books.get().get(0).getBook_id());
        assertTrue(sent.get(), sent.get().contains("class_type=picture_book") && sent.get().contains("order_method=1"));
    }

    @Test
    public void failingCodeReachesTheErrorCallback() throws Exception {
        // Code 500 must skip the success callback and deliver a ResultError carrying both the code
        // and msg.
        requestBooks("{\"code\":500,\"msg\":\"库存不足\"}");
        assertNull(books.get());
        assertEquals(500, ((ResultError) error.get()).getCode());
        assertEquals("库存不足", error.get().getMessage());
    }

    @Test
    public void expiredLoginClearsTheUserAndOpensLogin() throws Exception {
        // A saved user with a token, so the expired-login path has something to clear.
        User user = new User();
        user.setUser_id("7");
        user.setToken("tk");
        AppPrefs.saveUser(user);
        // Code 400 with log_code "login" is the expired-session answer.
        requestBooks("{\"code\":400,\"msg\":\"token expired\",\"log_code\":\"login\"}");
        assertNotNull(error.get());
        assertNull(AppPrefs.getUser());
        // The login screen is started from the application, so the application's shadow records
        // it.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginThatTheServerRefusesFallsBackOnceAndShowsWhy() throws Exception {
        AtomicInteger logins = new AtomicInteger();
        // Replaces setUp's dispatcher so every path, not only one_key_login, answers code 401.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("index/user/one_key_login")) logins.incrementAndGet();
                return new MockResponse().setBody("{\"code\":401,\"msg\":\"请使用验证码登录\"}");
            }
        });
        ApiRepository.getInstance().loginWithPlatform(1, "phone-token", "", activity, user -> { });
        // A fixed 40 rounds because the empty success callback gives no completion signal to wait
        // on.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(2, logins.get()); // the login and its one fallback
        // The toast must show the server's msg.
        assertEquals("请使用验证码登录", ShadowToast.getTextOfLatestToast());
    }
}
