/*
 * Exercises book screens opened from outside the home tab. Each test builds the Intent, or calls
 * the start method, that the screen's caller uses, and then reads the screen with
 * BookHomeJobsTest's static stub, tap, next, waitFor and sent helpers. Each test starts its own
 * answering server, logs in, and stubs only the paths its screen asks for. Unlike the home tests,
 * setUp does not reset the detail screen's start clock, since no test here opens that screen.
 */
package com.obredex.app.book.index;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.login;
import static com.obredex.JobTestSupport.rowView;
import static com.obredex.app.book.index.BookHomeJobsTest.next;
import static com.obredex.app.book.index.BookHomeJobsTest.root;
import static com.obredex.app.book.index.BookHomeJobsTest.sent;
import static com.obredex.app.book.index.BookHomeJobsTest.stub;
import static com.obredex.app.book.index.BookHomeJobsTest.tap;
import static com.obredex.app.book.index.BookHomeJobsTest.waitFor;
import static com.obredex.app.book.index.BookHomeJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.local.BannerSkipBean;
import com.obredex.util.ShareInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Book jobs reached from outside the home tab, each by the Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookMoreJobsTest {
    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start();
        login();
        // Re-arms ButterKnife's shared static click gate, so a click left pending by an earlier
        // test cannot swallow this test's first click.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void categoriesOpenTheBooksOfAChildCategory() throws Exception {
        stub(api, "book/index/top_homepage_book_type_child", "book/index/top_homepage_book_type", "book/index/top_homepage_search");
        // Started with the application context; the Intent waits in the queue until next() takes
        // it and builds the screen.
        BookIndexTypeActivity.start(RuntimeEnvironment.getApplication());
        Activity types = next(BookIndexTypeActivity.class);
        tap(root(types), "行为习惯");
        Activity type = next(TypeActivity.class);
        // The tapped child category's id, 12, travels as an int extra and is also sent in the
        // request.
        assertEquals(12, type.getIntent().getIntExtra("book_class_id", 0));
        assertTrue(waitForText(root(type), "东方娃娃"));
        assertTrue(sent(api, "book_class_id=12"));
    }

    @Test
    public void finishedOrdersBooksAreRated() throws Exception {
        stub(api, "book/order/mycomment");
        // Answered inline because the test only reads the request the screen sends, not what it
        // does with the reply.
        api.answer("/book/order/orderComment", "{\"score\":\"0\"}");
        // As the order list's "rate" button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookOrderCommentActivity.class)
                .putExtra("orderId", "5001").putExtra("comment", true).putExtra("merchant_id", 90);
        Activity screen = Robolectric.buildActivity(BookOrderCommentActivity.class, intent).setup().get();
        RecyclerView books = screen.findViewById(R.id.mRecycler);
        assertTrue(waitForText(books, "逃家小兔"));
        // Both rows get the same choice: the "very" like type and a full star rating.
        for (int row = 0; row < 2; row++) {
            rowView(books, row, R.id.comment_very).performClick();
            View stars = rowView(books, row, R.id.comment_rating);
            // A press one pixel in from the right edge of the star bar sets the rating from that x
            // position; the request is expected to carry 5.0.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        }
        screen.findViewById(R.id.mTvComment).performClick();
        assertTrue(waitFor(() -> api.request("/book/order/orderComment") != null));
        String sent = api.request("/book/order/orderComment");
        // On failure the request itself is the message, showing what was sent.
        assertTrue(sent, sent.contains("\"order_id\":\"5001\"") && sent.contains("\"like_type\":\"very\"") && sent.contains("5.0"));
    }

    @Test
    public void referralPosterShowsTheShareInfo() throws Exception {
        // As the Mine menu's "我要裂变" opens it.
        NewUserShareActivity.Companion.start(RuntimeEnvironment.getApplication(), ShareInfoProvider.instance.createShareInfo());
        Activity poster = next(NewUserShareActivity.class);
        assertTrue(waitForText(root(poster), "晴空童书"));
    }

    /** A banner page as a push or link would have to hand it over: no screen builds one. */
    public static class LandingPage extends BannerSkipBean implements Parcelable {
        @Override
        public int describeContents() {
            // 0 means the object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void bannerLandingPageShowsItsTitle() throws Exception {
        // src and btns are empty, so the title is the only content the page has to show.
        LandingPage page = new Gson().fromJson("{\"title\":\"%E5%85%8D%E8%B4%B9%E9%A2%86%E5%8D%A1\",\"src\":\"\",\"btns\":[]}", LandingPage.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class).putExtra("bannerSkipBean", page);
        Activity landing = Robolectric.buildActivity(MiddleActivity.class, intent).setup().get();
        assertTrue(waitForText(root(landing), "免费领卡"));
        // isShown also needs every ancestor to be visible, so the title must really be on screen,
        // not merely in the tree.
        assertTrue(findText(root(landing), "免费领卡").isShown());
    }
}
