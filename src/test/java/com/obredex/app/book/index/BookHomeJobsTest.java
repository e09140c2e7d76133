/*
 * Drives the book home tab of the main screen, and the screens its icons, sections and links
 * start, under Robolectric against a local answering server. Each test starts the server, logs in
 * and answers the home paths from JSON files under stubs/server/data. home() then opens the main
 * screen once and switches its pager to the channel asked for. tap() and next() work as a pair:
 * tap clicks until some screen has been started, and next takes that Intent, checks its target
 * class and builds that screen so the test can read it. sent() and count() read the server's
 * request log under its lock.
 */
package com.obredex.app.book.index;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.cart.BookCartOrderActivity;
import com.obredex.app.webview.WebviewActivity;
import com.obredex.application.ObreDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The home tab's jobs, each from the main screen: its channels and sections, and the lists its
 * icons, sections and links open. Answers come from the shipped stand-in data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookHomeJobsTest {
    /**
     * Paths the home tab asks for. stub() maps each entry to stubs/server/data/<path>.json, so
     * each entry needs such a file or setUp fails on the read. Paths that only a later screen asks
     * for are stubbed inside that test before the screen opens.
     */
    static final String[] HOME = {"book/index/commen_category", "book/reclaim/configuration", "book/index/recommend",
            "book/index/homepage_channel_list", "index/banner/lists", "book/recommendbook/recommend_booklist_search",
            "book/index/theme_channel_home_show", "book/recommendbook/recommend_category", "book/index/bookList",
            "book/index/search", "book/index/age_book_search", "book/index/picture_channel_show",
            "book/index/get_child_channel", "book/index/get_channel_item", "book/index/channel_brand_list",
            "book/index/classifiedSearch", "book/index/adult_book_category", "book/index/adult_book_list",
            "book/index/top_homepage_search", "book/index/aisearchCondition", "book/index/aisearchBooks",
            "book/user/bookShelfNum"};

    /**
     * One server per test instance: started in setUp, shut down in tearDown, and queried in
     * between for what the app sent and how often.
     */
    final JobTestSupport api = new JobTestSupport();
    /**
     * Built lazily by home() and kept for the rest of the test, so later home() calls switch pages
     * on the same screen instead of building a new one.
     */
    BookMainActivity main;

    @Before
    public void setUp() throws Exception {
        api.start();
        login();
        // Only the home paths are answered here; tests that reach further screens stub those paths
        // themselves before opening the screen that asks.
        stub(api, HOME);
        // ButterKnife takes one click per main-looper turn; a click left by another test would swallow ours.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands for the instance; setting true re-arms the one gate
        // shared by every ButterKnife click listener.
        enabled.set(null, true);
        // The detail screen ignores a second start within 500 ms of the last, by a clock that each
        // test starts anew.
        java.lang.reflect.Field last = BookDetailActivity.class.getDeclaredField("lastClickTime2");
        last.setAccessible(true);
        // Zero puts the last start at the clock's origin, so the first detail start in any test
        // falls outside the 500 ms window.
        last.set(null, 0L);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** JobTestSupport.waitFor, ten times over: the home tab sends some twenty requests at once. */
    static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Returns true on the first of up to ten rounds whose check succeeds, and false after ten
        // failures. A slow condition therefore gets ten single waits before the assertion around
        // it fails.
        for (int i = 0; i < 10; i++) {
            if (JobTestSupport.waitFor(condition)) return true;
        }
        return false;
    }

    static boolean waitForText(View root, String text) throws InterruptedException {
        // findText searches the whole tree under root; a null result means the text is not shown
        // yet, so the wait keeps going.
        return waitFor(() -> findText(root, text) != null);
    }

    /** Answers each path with its stand-in data file. */
    static void stub(JobTestSupport api, String... paths) throws Exception {
        for (String path : paths) {
            // Each answer is the file read as UTF-8 with surrounding whitespace trimmed. The
            // leading slash is added so that, for example, book/index/recommend answers
            // /book/index/recommend, the same form count() and request() look for.
            api.answer("/" + path, new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), "UTF-8").trim());
        }
    }

    /** The home tab's page of a channel (class type), once the main screen has shown its books. */
    View home(String classType) throws Exception {
        // The first call builds the main screen and takes it through create, start and resume. It
        // then waits for the guess-you-like heading as the sign that the home tab has drawn its
        // books.
        if (main == null) {
            main = Robolectric.buildActivity(BookMainActivity.class).setup().get();
            assertTrue(waitForText(main.getWindow().getDecorView(), "猜你喜欢"));
            // Icons open their channels once the home channels have come (and the reclaim row has
            // replaced the first icon row).
            assertTrue(waitFor(() -> api.request("/book/reclaim/configuration") != null
                    && api.request("/book/index/homepage_channel_list") != null));
            // The result is not asserted, so a home tab without that row still goes on; the wait
            // only gives the row time to appear before icons are tapped.
            waitFor(() -> findText(main.getWindow().getDecorView(), "回收") != null);
        }
        // A page loads its sections (and the home channels its icons open) each time it shows.
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Channel pages are matched by their class_type argument, and pages without one by
        // fragment class name, as in home("AdultBookFragment").
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
            String type = page.getArguments() == null ? null : page.getArguments().getString("class_type");
            if (classType.equals(type) || classType.equals(page.getClass().getSimpleName())) {
                // The count is taken before the switch, so the wait below sees the new page's own
                // load as the count rising past this number.
                int channelLoads = count("/book/index/homepage_channel_list");
                pager.setCurrentItem(i);
                // Only typed pages other than the first are awaited; switching to the first page
                // is not required to send a new channel request.
                if (type != null && pager.getCurrentItem() != 0) {
                    assertTrue(waitFor(() -> count("/book/index/homepage_channel_list") > channelLoads));
                }
                // Ten more rounds with a condition that is already true give queued work time to
                // run, so the page's sections are bound before its view is returned.
                for (int n = 0; n < 10; n++) JobTestSupport.waitFor(() -> true);
                return page.getView();
            }
        }
        // No page matched by type or class name; the failure message is the name that was asked
        // for.
        throw new AssertionError(classType);
    }

    /** Whether any request sent so far holds text (in its path or body). */
    static boolean sent(JobTestSupport api, String text) {
        // The log is locked while it is read because the server writes to it as requests arrive.
        // The whole list's string form is searched, so a match in any request's path or body
        // counts.
        synchronized (api.sent) {
            return api.sent.toString().contains(text);
        }
    }

    int count(String path) {
        synchronized (api.sent) {
            // Counts the requests whose recorded text starts with path. For example, a page that
            // asked twice for /book/index/recommend gives 2.
            return (int) api.sent.stream().filter(request -> request.startsWith(path)).count();
        }
    }

    /**
     * Taps the first view showing text (or the nearest clickable view around it) until a screen
     * starts: a home icon opens its list only once the page's home channels have come, and the
     * page takes one tap a second.
     */
    static void tap(View root, String text) throws Exception {
        // Runs at most five rounds and stops as soon as any screen has been started. The peek
        // leaves that Intent queued for next() to take.
        for (int i = 0; i < 5 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            // Moves the main looper 1100 ms on before every tap, including the first, to get past
            // the page's one-tap-a-second limit.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            assertTrue(text, waitForText(root, text));
            View view = findText(root, text); // found again each time: list rows are rebound
            while (!view.isClickable()) view = (View) view.getParent();
            view.performClick();
            // If no screen starts within one wait, the loop taps again. After five rounds it
            // returns without asserting, and the missing Intent makes next() fail.
            JobTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        }
    }

    /** The screen the app started last, created from the Intent it was started with. */
    static Activity next(Class<? extends Activity> screen) throws Exception {
        // Takes the Intent off the queue, so each started screen is read once and the following
        // call sees the screen started after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the very Intent it was started with, so the extras its caller
        // set reach its onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View root(Activity activity) {
        // The decor view spans the whole window, so text searches also reach bars outside the
        // content area.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void homeShowsEachChannelsSectionsAndOpensABook() throws Exception {
        // Sections are searched from the window's root rather than the page's own view, so text
        // anywhere on the main screen counts.
        View root = home("recommend");
        for (String section : new String[]{"绘本", "玩具", "新品上架", "主题书单", "会员权益", "四季与节气"}) {
            assertTrue(section, waitForText(root.getRootView(), section));
        }
        assertTrue(waitForText(home("toy"), "乐高"));                // the toy channel's brands
        assertTrue(waitForText(home("picture_book"), "凯迪克大奖")); // the picture-book channel's child lists

        ((View) findText(root, "逃家小兔").getParent()).findViewById(R.id.ivPlay).performClick();
        assertEquals("302", next(BookDetailActivity.class).getIntent().getStringExtra("bookId"));
    }

    @Test
    public void adultAndMagazinePagesAreChannelsOfTheHomeTab() throws Exception {
        // Answered inline before the page opens, so the detail request that the later tap sends
        // gets book 601.
        api.answer("/book/index/detail", "{\"book_id\":\"601\",\"title\":\"正面管教\"}");
        assertTrue(waitForText(home("MagazineBookFragment"), "科学杂志"));
        View root = home("AdultBookFragment");
        assertTrue(waitForText(root, "育儿经验"));
        assertTrue(waitForText(root, "好妈妈胜过好老师"));
        tap(root, "正面管教");
        assertEquals("601", next(BookDetailActivity.class).getIntent().getStringExtra("bookId"));
        // A category's "change" asks that category's adult books and shows them in its row.
        ((View) findText(root, "育儿经验").getParent().getParent()).findViewById(R.id.view_refresh_list).performClick();
        // The refresh asks again with the row's category id in category_arr, 121 for this row in
        // the adult data.
        assertTrue(waitFor(() -> sent(api, "\"category_arr\":[121]")));
        // The new book is looked for only inside that category's row, two parents up from its
        // title, not anywhere on the page.
        assertTrue(waitFor(() -> findText((View) findText(root, "育儿经验").getParent().getParent(), "小房子") != null));
    }

    @Test
    public void guessYouLikeBooksGoOnAndOffTheShelf() throws Exception {
        View root = home("recommend");
        assertTrue(waitForText(root, "爷爷一定有办法"));
        // The page asks for its books twice (on showing and with its sections); an answer that came
        // after the tap would put the book's shelf flag back, so tap once both are in.
        assertTrue(waitFor(() -> count("/book/index/recommend") >= 2));
        // Both requests having gone out does not mean both answers are bound, so 1.5 s of
        // wall-clock time also passes before the first tap.
        long settled = System.currentTimeMillis() + 1500;
        JobTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        View shelf = ((View) findText(root, "爷爷一定有办法").getParent()).findViewById(R.id.iv_book);
        shelf.performClick();
        // Waiting for the drawable to switch means the add has been answered before the second
        // tap, which then finds the book on the shelf and removes it.
        assertTrue(waitFor(() -> shadowOf(((android.widget.ImageView) shelf).getDrawable()).getCreatedFromResId() == R.mipmap.jiarushujia));
        // The add carries the book's id, 301 for this book in the recommend data.
        assertTrue(api.request("/book/user/addBookshelf").contains("\"301\""));
        shelf.performClick();
        // The same view tapped again, now showing the book as shelved, sends the removal.
        assertTrue(waitFor(() -> api.request("/book/user/delBookshelf") != null));
        assertTrue(api.request("/book/user/delBookshelf").contains("\"301\""));
    }

    @Test
    public void ageSectionOpensTheAgeListsOnTheChosenAge() throws Exception {
        View root = home("picture_book");
        assertTrue(waitForText(root, "年龄专区"));
        ((View) findText(root, "年龄专区").getParent().getParent()).findViewById(R.id.tv_more).performClick();
        Activity ages = next(AgeActivity.class);
        // The age screen inherits the class type of the page that opened it.
        assertEquals("picture_book", ages.getIntent().getStringExtra("class_type"));
        assertTrue(waitForText(root(ages), "大卫，不可以"));
        // The age list is expected to ask from ageMin=0; only the presence of that text in the log
        // is checked.
        assertTrue(sent(api, "ageMin=0"));
    }

    @Test
    public void rankingIconOpensTheRankingsAndHotSectionItsClasses() throws Exception {
        View root = home("recommend");
        tap(root, "排行榜");
        Activity ranking = next(RankingListActivity.class);
        assertTrue(waitForText(root(ranking), "借阅榜"));
        assertTrue(waitForText(root(ranking), "我爸爸"));

        // Started directly rather than by a tap, with 1 as its argument; the request it sends is
        // expected to carry category_id=82.
        HotClassificationActivity.start(ranking, 1);
        Activity hot = next(HotClassificationActivity.class);
        assertTrue(waitFor(() -> sent(api, "category_id=82")));
        assertTrue(waitForText(root(hot), "大卫，不可以"));
        ((View) findText(root(hot), "大卫，不可以").getParent().getParent()).findViewById(R.id.iv_shelf).performClick();
        assertTrue(waitFor(() -> api.request("/book/user/addBookshelf") != null));
    }

    @Test
    public void seriesIconOpensTheSeriesAndAWholeSeriesGoesOnTheShelf() throws Exception {
        // Stubbed up front because HOME does not cover them and the series screens ask for them
        // later.
        stub(api, "book/index/seriesDetails", "book/user/series_addBookshelf");
        View root = home("picture_book");
        tap(root, "精选系列");
        Activity series = next(SeriesActivity.class);
        tap(root(series), "小哥白尼");
        Activity list = next(SeriesListActivity.class);
        assertTrue(waitForText(root(list), "小哥白尼·宇宙"));
        // The title bar's right icon must be showing on a series list.
        assertTrue(list.findViewById(R.id.iv_title_right).isShown());
        list.findViewById(R.id.tv_all_join_book_cart).performClick();
        assertTrue(waitFor(() -> api.request("/book/user/series_addBookshelf") != null));
        // The whole-series add sends the series in a percent-encoded series parameter.
        assertTrue(api.request("/book/user/series_addBookshelf").contains("series=%E5%B0%8F%E5%93%A5%E7%99%BD%E5%B0%BC"));
    }

    @Test
    public void newBooksSectionOpensTheNewArrivals() throws Exception {
        View root = home("recommend");
        assertTrue(waitForText(root, "新品上架"));
        View section = (View) findText(root, "新品上架").getParent().getParent();
        section.findViewById(R.id.fl_refresh).performClick();
        Activity newBooks = next(NewUpBookActivity.class);
        // The new-arrivals screen inherits the class type of the page it came from.
        assertEquals("recommend", newBooks.getIntent().getStringExtra("class_type"));
        assertTrue(waitForText(root(newBooks), "东方娃娃"));
    }

    @Test
    public void channelListsOpenTheirCelebrityAndDetailLists() throws Exception {
        View root = home("picture_book");
        tap(root, "妈妈读书会");
        Activity celebrity = next(CelebrityBookListActivity.class);
        // The tapped list's channel id, 41, travels as an int extra.
        assertEquals(41, celebrity.getIntent().getIntExtra("channel_id", 0));
        assertTrue(waitForText(root(celebrity), "积木城市"));
        ((View) findText(root(celebrity), "积木城市").getParent().getParent()).findViewById(R.id.iv_shelf).performClick();
        assertTrue(waitFor(() -> api.request("/book/user/delBookshelf") != null)); // it was on the shelf

        // The home page view is still attached to the main screen, so it can be tapped again after
        // another screen was built.
        tap(root, "大奖作品");
        Activity channels = next(ChannelBookListActivity.class);
        tap(root(channels), "托马斯");
        Activity detail = next(ChannelBookListDetailActivity.class);
        assertTrue(waitForText(root(detail), "乐高创意搭建"));
        // The detail list asks for the tapped item's channel, 102.
        assertTrue(sent(api, "channel_id=102"));
    }

    @Test
    public void weeklyPickIsBorrowedInOneTap() throws Exception {
        // Stubbed before opening because the lending path reaches a path that HOME does not cover.
        stub(api, "book/order/holiday_list");
        View root = home("picture_book");
        tap(root, "每周10本");
        Activity week = next(WeekRecommendActivity.class);
        assertTrue(waitForText(root(week), "积木城市"));
        week.findViewById(R.id.tv_a_key_lending).performClick();
        // The start follows a request rather than the click itself, so it is waited for before
        // next() takes it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity order = next(BookCartOrderActivity.class);
        // oneKeyLend=1 tells the order screen that it was reached by one-tap lending.
        assertEquals(1, order.getIntent().getIntExtra("oneKeyLend", 0));
    }

    @Test
    public void noviceSetIsBorrowedInOneTap() throws Exception {
        View root = home("recommend");
        tap(root, "新人必选");
        Activity novice = next(NoviceChooseActivity.class);
        assertTrue(waitForText(root(novice), "乐高创意搭建"));
        novice.findViewById(R.id.tv_select).performClick();
        // This start is made through the novice screen itself, so it is read from that activity's
        // shadow, not the application's.
        assertTrue(waitFor(() -> shadowOf(novice).peekNextStartedActivity() != null));
        // Only the presence of 901 anywhere in the log is checked.
        assertTrue(sent(api, "901"));
        assertEquals(BookCartOrderActivity.class.getName(), shadowOf(novice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointReadingMoreOpensThePointReadingBooks() throws Exception {
        // The point-reading list asks for a path that HOME does not cover.
        stub(api, "book/index/channel_book_search");
        View root = home("imported");
        assertTrue(waitForText(root, "点读系列"));
        ((View) findText(root, "点读系列").getParent().getParent()).findViewById(R.id.tv_more).performClick();
        Activity pointRead = next(PointReadActivity.class);
        assertTrue(waitForText(root(pointRead), "海尼曼点读版 G2"));
        assertTrue(sent(api, "channel_id=112"));
    }

    @Test
    public void iconsAndThemesOpenTheirTabbedBookLists() throws Exception {
        View root = home("picture_book");
        tap(root, "宝妈必读");
        Activity mother = next(SearchTabListActivity.class);
        assertTrue(waitForText(root(mother), "小哥白尼"));
        // The tabbed list asks with the icon's class id, book_class_id=1.
        assertTrue(sent(api, "book_class_id=1"));

        // home("recommend") switches the pager away from the picture-book page before this tap.
        tap(home("recommend"), "交通工具");
        Activity theme = next(SearchTabListActivity.class);
        // Theme entries open the same tabbed list, marked by class_type theme.
        assertEquals("theme", theme.getIntent().getStringExtra("class_type"));
        assertTrue(waitForText(root(theme), "乐高创意搭建"));
    }

    @Test
    public void serviceButtonsOpenTheVideosAndTheServiceState() throws Exception {
        View root = home("recommend");
        tap(root, "消毒视频");
        // next() only checks that the video screen was the one started.
        next(DisinfectionVideoActivity.class);
        tap(root, "业务介绍");
        Activity intro = next(BusinessIntroductionActivity.class);
        intro.findViewById(R.id.view).performClick();
        Intent state = shadowOf(intro).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), state.getComponent().getClassName());
        // The service-state page is a web view whose url ends in serverState.
        assertTrue(state.getStringExtra("url").endsWith("serverState"));
    }

    @Test
    public void toyBrandsOpenTheirBooksAndTheBrandWall() throws Exception {
        View root = home("toy");
        tap(root, "托马斯");
        Activity brand = next(ToyBrandListActivity.class);
        // The brand's channel id, 102, travels as an int extra.
        assertEquals(102, brand.getIntent().getIntExtra("channel_id", 0));
        assertTrue(waitForText(root(brand), "积木城市"));

        // The toy page's view is tapped again after the brand screen was built, to reach the brand
        // wall.
        tap(root, "更多");
        Activity wall = next(ToyBrandActivity.class);
        assertTrue(waitForText(root(wall), "费雪"));
    }
}
