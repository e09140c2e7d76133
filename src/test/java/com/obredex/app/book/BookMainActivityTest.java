/*
 * Tests the main tabbed screen against a MockWebServer whose dispatcher answers the home category
 * and recommend calls. Each test opens the screen on a chosen tab through the tab_index extra.
 * waitForText then alternates real sleeps, which let the HTTP answer arrive, with main-looper
 * idling, which delivers the answer to the views. A static ButterKnife flag is reset in setUp
 * because that state outlives a single test.
 */
package com.obredex.app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.R;
import com.obredex.app.login.LoginActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.widget.dialog.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The main screen's tabs against a MockWebServer that answers the home channels and their books. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookMainActivityTest {
    /**
     * JUnit creates one server per test, and each one is started in setUp and shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Paths are matched by substring. Any other call still gets HTTP 200, because that is
        // MockResponse's default, but its body carries code 404 inside the envelope.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("book/index/commen_category")) {
                    return ok("{\"new_pub_class\":[{\"class_type\":\"picture_book\",\"name\":\"绘本馆\"}],"
                            + "\"new_pub_age\":[{\"min_age\":0,\"max_age\":3}]}");
                } else if (path.contains("book/index/recommend")) {
                    return ok("[{\"book_id\":\"31\",\"title\":\"小熊过河\"},{\"book_id\":\"32\",\"title\":\"月亮船\"}]");
                }
                return new MockResponse().setBody("{\"code\":404,\"msg\":\"none\"}");
            }
        });
        server.start();
        // Requests that name the "path" domain are pointed at this server's root URL. Without this
        // they would go to the real host.
        RetrofitUrlManager.getInstance().putDomain("path", server.url("/").toString());
        // ButterKnife takes one click per main-looper turn; a test that ended right after a tap would swallow ours.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so the target passed to set is null.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MockResponse ok(String data) {
        // Wraps data in the same code/msg/data envelope that the app parses, with code 200.
        return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private BookMainActivity open(int tab) {
        // tab_index selects which tab the screen opens on. The tests use 0 for home and 3 for the
        // shelf.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", tab);
        return Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
    }

    /** Runs the main looper (answers come back through it) until the text shows, at most ~5 s. */
    private static boolean waitForText(View root, String text) throws InterruptedException {
        // There are 100 rounds of 50 ms each. The real sleep gives the server thread time to
        // reply, and idleFor then advances the looper clock by the same amount so that posted
        // callbacks run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (showsText(root, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Robolectric gives views no size by default, so a RecyclerView creates no rows until
            // it is measured and laid out. The 20000-pixel height makes it bind a long list in one
            // pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        // contentEquals compares the whole text, so a view that only contains the text as part of
        // a longer string does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeTabListsTheChannelsBooks() throws Exception {
        BookMainActivity activity = open(0);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitForText(root, "绘本馆"));
        assertTrue(waitForText(root, "小熊过河"));
    }

    @Test
    public void shelfTabAsksForLoginWithoutAUser() throws Exception {
        // No login happens in this test, so the shelf tab has no user to show.
        BookMainActivity activity = open(3);
        // Idling first lets the tab's fragment attach before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_sure).performClick();

        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clearing the list first makes sure the next started activity comes from the dialog's
        // confirm button and not from anything started earlier.
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedScreenShowsOnePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 0);
        // recreate rebuilds the activity as a configuration change would. One child in the content
        // frame means the restored fragment and the newly added one do not stack up.
        ActivityController<BookMainActivity> main = Robolectric.buildActivity(BookMainActivity.class, intent).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.fl_main_content)).getChildCount());
    }
}
