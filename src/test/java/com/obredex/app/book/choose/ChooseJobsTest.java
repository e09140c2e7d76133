/*
 * Checks the book search and tag-picking screens, opening them through their ARouter paths as
 * callers do and following each started activity with a phone-sized layout. Search shows hot
 * words, then opens a results screen for the typed keyword. The tag screen sends the chosen tags
 * to the search call and lists books whose shelf buttons add or remove them. Each test queues
 * server answers first, then navigates, then reads back the recorded requests.
 */
package com.obredex.app.book.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.application.ObreDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching books and picking them by tags, each from the route its callers open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ChooseJobsTest {
    /**
     * Two books that differ in is_shelf, 0 for 101 and 1 for 102, so the shelf toggle of each row
     * takes the opposite branch.
     */
    private static final String BOOKS = "[{\"book_id\":\"101\",\"title\":\"好饿的毛毛虫\",\"img_medium\":\"\",\"is_shelf\":0},"
            + "{\"book_id\":\"102\",\"title\":\"猜猜我有多爱你\",\"img_medium\":\"\",\"is_shelf\":1}]";
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** Opens the activity that the last navigation started, laid out at a phone's size. */
    private static Activity follow(Activity from) {
        // With null, the intent comes from the application, where ARouter navigation on the
        // application context starts the first screen. Later screens are taken from the activity
        // that started them.
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the window at 1080 by 1920 so lists get a real size and create the
        // rows the tests then tap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Turns the component name back into a class. A missing class fails the test as an
     * AssertionError, so callers need no checked exception.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchShowsHotWordsAndTheResultsOfAKeyword() throws Exception {
        api.answer("get_hot_search_keyword", "[{\"keyword\":\"毛毛虫\"},{\"keyword\":\"恐龙\"}]")
                .answer("top_homepage_search", BOOKS);
        ARouter.getInstance().build("/basics/path/book_search_path").withInt("merchant_id", 90)
                .navigation(RuntimeEnvironment.getApplication(), null);
        Activity search = follow(null);
        assertTrue(JobTestSupport.waitForText(search.getWindow().getDecorView(), "恐龙"));

        EditText input = search.findViewById(R.id.et_content);
        input.setText("毛毛虫");
        // The IME search action, not a button, sends the keyword and starts the results screen.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = follow(search);
        assertTrue(JobTestSupport.waitForText(results.getWindow().getDecorView(), "猜猜我有多爱你"));
        // The keyword must reach the search call as a URL-encoded query parameter.
        assertTrue(api.request("top_homepage_search").contains("keyword=%E6%AF%9B%E6%AF%9B%E8%99%AB"));
    }

    @Test
    public void tagsPickBooksWhoseShelfToggleAddsAndRemoves() throws Exception {
        api.answer("searchCondition", "[{\"condition_id\":\"1\",\"title\":\"年龄\",\"max_pick\":1,"
                        + "\"data\":[{\"name\":\"0-3岁\",\"param_id\":\"1\"},{\"name\":\"3-6岁\",\"param_id\":\"2\"}]}]")
                .answer("book/index/search", BOOKS);
        ARouter.getInstance().build("/basics/path/choose_book_path").navigation(RuntimeEnvironment.getApplication(), null);
        Activity tags = follow(null);
        assertTrue(JobTestSupport.waitForText(tags.getWindow().getDecorView(), "3-6岁"));
        // 3-6岁 has param_id 2 under condition 1, the pair expected in the search body below.
        JobTestSupport.findText(tags.getWindow().getDecorView(), "3-6岁").performClick();
        tags.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity list = follow(tags);
        assertTrue(JobTestSupport.waitForText(list.getWindow().getDecorView(), "猜猜我有多爱你"));
        String searched;
        synchronized (api.sent) { // the tag list's path also starts with book/index/search
            // Matching with the trailing space picks exactly this path and not the longer tag-list
            // path that shares its prefix.
            searched = api.sent.stream().filter(sent -> sent.startsWith("/book/index/search ")).findFirst().orElse("");
        }
        assertTrue(searched, searched.contains("{\"condition_id\":\"1\",\"checked_ids\":[\"2\"]}"));
        RecyclerView books = list.findViewById(R.id.recyclerView);
        // Book 101 is off the shelf, so its toggle adds it; 102 is on it, so its toggle deletes
        // it.
        JobTestSupport.rowView(books, 0, R.id.iv_shelf).performClick();
        JobTestSupport.rowView(books, 1, R.id.iv_shelf).performClick();
        assertTrue(JobTestSupport.waitFor(() -> api.request("delBookshelf") != null && api.request("addBookshelf") != null));
        assertTrue(api.request("addBookshelf").contains("\"book_ids\":[\"101\"]"));
        assertTrue(api.request("delBookshelf").contains("\"book_ids\":[\"102\"]"));
        // The toggles must only add and remove, never subscribe to an arrival notice.
        assertEquals(null, api.request("arrival_notify_sub"));
    }
}
