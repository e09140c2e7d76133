/*
 * End-to-end tests of the baby's reading page and the screens reached from it, driven through real
 * views against a JobTestSupport mock server. Before each test the server is started, a login
 * stored and a baby stored with ReadingSteps.storeBaby. Requests from these pages then carry
 * user_baby_id=3, and the baby page shows the name 豆豆. Each test registers canned answers by
 * endpoint name and enters through openBabyPage, or through an ARouter route or the tab itself. It
 * clicks through each screen that next() returns, then checks what was sent with web.request and
 * web.count.
 */
package com.obredex.app.reading;

import static com.obredex.app.reading.ReadingSteps.click;
import static com.obredex.app.reading.ReadingSteps.next;
import static com.obredex.app.reading.ReadingSteps.openTab;
import static com.obredex.app.reading.ReadingSteps.row;
import static com.obredex.app.reading.ReadingSteps.storeBaby;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.local.CalendarBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The baby's reading page and the pages it leads to, reached from the reading tab's baby avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ReadingMyJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test has its own server and
     * request record.
     */
    private final JobTestSupport web = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        web.start();
        JobTestSupport.login();
        // The stored baby is what puts user_baby_id=3 into the feed, report and statistics
        // requests checked below.
        storeBaby();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * Taps the baby avatar on the reading tab and returns the screen that tap started.
     */
    private ReadingMyActivity openBabyPage() throws Exception {
        click(openTab().findViewById(R.id.iv_baby_head));
        return next();
    }

    /** The baby avatar opens the baby's page with its totals, recommended friends and feed; a friend is followed. */
    @Test
    public void babyPageShowsTotalsFriendsAndFeed() throws Exception {
        // The book count all_book 23 becomes "宝贝书屋：藏书23本  " (two trailing spaces), and
        // sign_num_this_month 4 is the only 4 in the answers, so it gives "4本".
        web.answer("baby_read_statistic", "{\"sign_num\":\"12\",\"sign_num_this_month\":\"4\",\"sign_time_this_month\":\"5\",\"sign_percent\":\"80\"}")
                .answer("get_shuwu_num", "{\"all_book\":\"23\",\"readed\":\"20\",\"not_read\":\"3\"}")
                .answer("recommend_friends", "[{\"user_id\":8,\"nickname\":\"豆豆妈\",\"is_follow\":0},{\"user_id\":9,\"nickname\":\"乐乐爸\",\"is_follow\":0}]")
                .answer("baby_sign_detail_list", "[{\"id\":51,\"user_id\":7,\"remark\":\"今天读了月亮船\",\"date\":\"2020-01-02\",\"sign_info\":[]},"
                        + "{\"id\":52,\"user_id\":7,\"remark\":\"小熊过河读完了\",\"date\":\"2020-01-01\",\"sign_info\":[]}]")
                .answer("follow_user", "{\"is_follow\":1}");
        ReadingMyActivity page = openBabyPage();
        View root = page.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        assertTrue(JobTestSupport.waitForText(root, "小熊过河读完了"));
        assertTrue(JobTestSupport.waitForText(root, "宝贝书屋：藏书23本  "));
        assertTrue(JobTestSupport.waitForText(root, "4本"));
        assertTrue(JobTestSupport.waitForText(root, "乐乐爸"));
        RecyclerView friends = root.findViewById(R.id.rv_recommend);
        // Friend row 1 is user 9, so follow_user_id=9 is expected.
        click(JobTestSupport.rowView(friends, 1, R.id.tv_add_attention));
        assertTrue(JobTestSupport.waitFor(() -> web.request("follow_user") != null));
        assertTrue(web.request("follow_user").contains("follow_user_id=9"));
        assertTrue(web.request("baby_sign_detail_list").contains("user_baby_id=3"));
    }

    /** A baby without an avatar shows its name; once the baby list comes back empty the name goes and a pull to refresh still works. */
    @Test
    public void babyNameShownThenClearedWhenNoBabyLeft() throws Exception {
        // No answers are set here; the baby has no avatar, so its name 豆豆 is shown instead.
        ReadingMyActivity page = openBabyPage();
        View root = page.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "豆豆"));
        // From now on the baby list comes back empty, and the refresh icon reloads it, so the name
        // must disappear.
        web.answer("communitytwo/baby_list", "[]");
        click(root.findViewById(R.id.iv_refresh));
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(root, "豆豆") == null));
        // The feed count is taken before the pull to refresh. With no baby left the refresh asks
        // for the book count again but not for the feed, so the count must not change.
        int feeds = web.count("baby_sign_detail_list");
        page.refreshLayout.autoRefresh();
        assertTrue(JobTestSupport.waitFor(() -> web.count("get_shuwu_num") > 1));
        assertTrue(web.count("baby_sign_detail_list") == feeds);
    }

    /** The book count opens the book house; a category is added, a book deleted and a book's reading trajectory shown. */
    @Test
    public void bookHouseAddsCategoryDeletesBookAndShowsTrajectory() throws Exception {
        // Two books, with book 31 read twice (daka_num 2); the categories All (2), 睡前 (1) and 科普
        // (1); and two reading records for the trajectory.
        web.answer("get_shuwu_num", "{\"all_book\":\"2\",\"readed\":\"1\",\"not_read\":\"1\"}")
                .answer("baby_shuwu", "[{\"book_id\":\"31\",\"user_study_id\":\"301\",\"img\":\"a.jpg\",\"daka_num\":2},"
                        + "{\"book_id\":\"32\",\"user_study_id\":\"302\",\"img\":\"b.jpg\"}]")
                .answer("user_cate_list", "{\"all_book\":{\"cate_id\":0,\"title\":\"全部\",\"book_num\":2},"
                        + "\"cate_list\":[{\"cate_id\":4,\"title\":\"睡前\",\"book_num\":1},{\"cate_id\":5,\"title\":\"科普\",\"book_num\":1}]}")
                .answer("record_list", "[{\"date\":\"2020-01-02\",\"remark\":\"第二遍更喜欢了\",\"sign_info\":[]},"
                        + "{\"date\":\"2020-01-01\",\"remark\":\"第一次读\",\"sign_info\":[]}]");
        ReadingMyActivity page = openBabyPage();
        assertTrue(JobTestSupport.waitForText(page.getWindow().getDecorView(), "宝贝书屋：藏书2本  "));
        click(page.getWindow().getDecorView().findViewById(R.id.tv_tree));
        BabyStudyActivity house = next();
        View root = house.getWindow().getDecorView();
        // The all_book entry shows as "全部 (2)" with a space here, while the category list at 463
        // shows "科普(1)" without one.
        assertTrue(JobTestSupport.waitForText(root, "全部 (2)"));

        click(house.findViewById(R.id.ll_type));
        StudyTypeListActivity types = next();
        assertTrue(JobTestSupport.waitForText(types.getWindow().getDecorView(), "科普(1)"));
        click(types.findViewById(R.id.tv_add_type));
        AddStudyTypeActivity add = next();
        ((EditText) add.findViewById(R.id.et_name)).setText("绘本");
        click(add.findViewById(R.id.bt_add));
        assertTrue(JobTestSupport.waitFor(() -> web.request("user_cate_add") != null));
        // The new category's name is sent form-encoded in UTF-8, so 绘本 arrives percent-escaped.
        assertTrue(web.request("user_cate_add").contains("cate_name=%E7%BB%98%E6%9C%AC"));
        // the answer closes the form and reloads the categories with their loading dialog, which
        // must not come up over the delete confirmation below
        assertTrue(JobTestSupport.waitFor(add::isFinishing));

        RecyclerView books = house.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(books, 0, R.id.iv_operation) != null));
        // The reading count badge of row 0 (book 31) opens that book's trajectory, filled from
        // record_list.
        click(JobTestSupport.rowView(books, 0, R.id.iv_reading_num_bg));
        ReadTrajectoryActivity trajectory = next();
        assertTrue(JobTestSupport.waitForText(trajectory.getWindow().getDecorView(), "第一次读"));

        // Delete mode is entered, row 1 (user_study_id 302) is picked, and the AlertDialog's
        // positive button sends the delete with 302.
        click(house.findViewById(R.id.ll_delete));
        click(JobTestSupport.rowView(books, 1, R.id.iv_operation));
        click(house.findViewById(R.id.tv_confirm_operation));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(JobTestSupport.waitFor(() -> web.request("user_study_book_delete") != null));
        assertTrue(web.request("user_study_book_delete").contains("302"));
    }

    /** From the book house's add button, a searched book and a scanned ISBN are added to the book house. */
    @Test
    public void booksAddedBySearchAndByScan() throws Exception {
        // Two search results, neither yet in the book house (has_join 0).
        web.answer("communitytwo/search_book", "[{\"book_id\":\"41\",\"title\":\"月亮的味道\",\"has_join\":0},"
                + "{\"book_id\":\"42\",\"title\":\"月亮，晚安\",\"has_join\":0}]");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.tv_tree));
        BabyStudyActivity house = next();
        click(house.findViewById(R.id.iv_add));
        AddBookListActivity ways = next();
        RecyclerView options = ways.findViewById(R.id.recycler_view);
        // Row 1 of the add options opens the book search.
        click(row(options, 1));
        StudySearchActivity search = next();
        EditText box = search.findViewById(R.id.et_content);
        box.setText("月亮");
        // The keyboard's search action submits the typed word and opens the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StudySearchResultActivity results = next();
        RecyclerView found = results.findViewById(R.id.recyclerView);
        assertTrue(JobTestSupport.waitForText(results.getWindow().getDecorView(), "月亮，晚安"));
        // Row 1 is book 42, so the insert must carry book_id=42.
        click(JobTestSupport.rowView(found, 1, R.id.iv_join));
        assertTrue(JobTestSupport.waitFor(() -> web.request("search_book_insert") != null));
        assertTrue(web.request("search_book_insert").contains("book_id=42"));

        // The scan row asks for camera and storage first (not declared in the manifest here), then
        // opens the scanner the way it builds it.
        BarCodeActivity.startWithBookList(ways, 0, 0, new ArrayList<>());
        BarCodeActivity scanner = next();
        // Hands a code to the scanner's result callback as if it had been read, which sends it to
        // Isbnstudy/book as code.
        scanner.onResultCallback("9787532256890");
        assertTrue(JobTestSupport.waitFor(() -> web.request("Isbnstudy/book") != null));
        assertTrue(web.request("Isbnstudy/book").contains("code=9787532256890"));
    }

    /** From a book in the book house a review is written, the book's reviews are listed and one is liked. */
    @Test
    public void reviewWrittenListedAndLiked() throws Exception {
        // One book detail, used in both the detail and the top answers, so the editor and the
        // review list show the same book.
        String book = "{\"book_id\":\"31\",\"title\":\"小熊过河\",\"img_main\":[\"a.jpg\"],\"is_shelf\":0}";
        web.answer("baby_shuwu", "[{\"book_id\":\"31\",\"user_study_id\":\"301\",\"img\":\"a.jpg\",\"has_comment\":1},"
                        + "{\"book_id\":\"32\",\"user_study_id\":\"302\",\"img\":\"b.jpg\",\"has_comment\":0}]")
                .answer("book_comment_detail", "{\"book_detail\":" + book + "}")
                .answer("book_comment_top", "{\"book_detail\":" + book + "}")
                .answer("book_comment_list", "{\"comment_list\":[{\"id\":81,\"user_id\":\"8\",\"book_id\":\"31\",\"nickname\":\"豆豆妈\",\"content\":\"孩子很喜欢\",\"praise_list\":[]},"
                        + "{\"id\":82,\"user_id\":\"9\",\"book_id\":\"31\",\"nickname\":\"乐乐爸\",\"content\":\"画面很美\",\"praise_list\":[]}]}")
                .answer("book_comment_praise", "{\"score\":\"0\"}");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.tv_tree));
        BabyStudyActivity house = next();
        RecyclerView books = house.findViewById(R.id.recycler_view);
        // Row 1 (book 32, user_study_id 302, no review yet) is the one written for; row 0 has
        // has_comment 1 and is the one whose reviews are looked at.
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(books, 1, R.id.tv_write_book_review) != null));

        click(JobTestSupport.rowView(books, 1, R.id.tv_write_book_review));
        BookReviewEditorActivity editor = next();
        assertTrue(JobTestSupport.waitForText(editor.getWindow().getDecorView(), "小熊过河"));
        ((EditText) editor.findViewById(R.id.et_comment)).setText("读了好多遍");
        click(editor.findViewById(R.id.bt_submit));
        assertTrue(JobTestSupport.waitFor(() -> web.request("book_comment_save") != null));
        assertTrue(web.request("book_comment_save").contains("user_study_id=302"));

        click(JobTestSupport.rowView(books, 0, R.id.tv_look_book_review));
        BookReviewListActivity reviews = next();
        assertTrue(JobTestSupport.waitForText(reviews.getWindow().getDecorView(), "画面很美"));
        // Review row 1 has id 82, so the praise request must contain 82.
        click(JobTestSupport.rowView(reviews.findViewById(R.id.recyclerView), 1, R.id.tv_praise));
        assertTrue(JobTestSupport.waitFor(() -> web.request("book_comment_praise") != null));
        assertTrue(web.request("book_comment_praise").contains("82"));
    }

    /** The review editor's shelf icon, tapped while the book's detail has not come, leaves the editor open. */
    @Test
    public void reviewEditorShelfTapBeforeDetail() throws Exception {
        // The book's detail is answered with a code-500 envelope whose data is null, so the editor
        // never gets the book.
        web.answer("baby_shuwu", "[{\"book_id\":\"32\",\"user_study_id\":\"302\",\"img\":\"b.jpg\",\"has_comment\":0}]")
                .answer("book_comment_detail", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.tv_tree));
        BabyStudyActivity house = next();
        RecyclerView books = house.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(books, 0, R.id.tv_write_book_review) != null));
        click(JobTestSupport.rowView(books, 0, R.id.tv_write_book_review));
        BookReviewEditorActivity editor = next();
        assertTrue(JobTestSupport.waitFor(() -> web.request("book_comment_detail") != null));
        // Tapping the shelf icon with no detail loaded must leave the editor open.
        click(editor.findViewById(R.id.iv_book_cart));
        assertFalse(editor.isFinishing());
    }

    /** The plan icon opens the month's reading plans; a planned day shows its books and the plan is saved from the editor. */
    @Test
    public void readingPlanShownForADayAndSaved() throws Exception {
        // Two plan books, 301 and 302, used for days 1 and 2 and for the day's detail.
        String items = "[{\"user_study_id\":301,\"book_id\":\"31\",\"title\":\"小熊过河\"},{\"user_study_id\":302,\"book_id\":\"32\",\"title\":\"月亮船\"}]";
        web.answer("read_plan_list", "[{\"id\":91,\"day\":\"1\",\"read_plan_item\":" + items + ",\"real_plan_item\":[]},"
                        + "{\"id\":92,\"day\":\"2\",\"read_plan_item\":" + items + ",\"real_plan_item\":[]}]")
                .answer("user_read_plan_detail", "{\"read_plan\":{\"read_plan_info\":{\"date\":\"1日\"},\"read_plan_item\":" + items + "},"
                        + "\"sign\":{\"sign_info\":[],\"sign_item\":[]}}");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.iv_plan));
        ReadPlanActivity plans = next();
        // The planned day "2" shows as "2号" on the plan screen.
        assertTrue(JobTestSupport.waitForText(plans.getWindow().getDecorView(), "2号"));

        click(plans.findViewById(R.id.tv_read_plan_details));
        ReadPlanDetailsActivity month = next();
        RecyclerView days = month.findViewById(R.id.rv_time);
        int first = firstDayRow(days);
        click(row(days, first));
        // The detail's date "1日" and its two items give "1日 计划阅读绘本（2本）".
        assertTrue(JobTestSupport.waitForText(month.getWindow().getDecorView(), "1日 计划阅读绘本（2本）"));

        click(month.findViewById(R.id.tv_edit));
        EditReadPlanDetailActivity editor = next();
        RecyclerView books = editor.findViewById(R.id.recycler_view);
        // The editor lists three items, one more than the two books of the plan.
        assertTrue(JobTestSupport.waitFor(() -> books.getAdapter().getItemCount() == 3));
        click(editor.findViewById(R.id.tv_save));
        assertTrue(JobTestSupport.waitFor(() -> web.request("read_plan_edit") != null));
        // Saving sends the plan's books, so 302 must be in the body; on failure the body is shown.
        assertTrue(web.request("read_plan_edit"), web.request("read_plan_edit").contains("302"));
    }

    /** Waits for the plan month's calendar and gives the row of its first day. */
    private static int firstDayRow(RecyclerView days) throws InterruptedException {
        assertTrue(JobTestSupport.waitFor(() -> days.getAdapter().getItemCount() > 27));
        List<CalendarBean> cells = ((BaseQuickAdapter<CalendarBean, ?>) days.getAdapter()).getData();
        int first = 0;
        while (cells.get(first).getDay() != 1) first++;
        return first;
    }

    /** The login expires on a plan details page; tapping the day again still asks for its plan. */
    @Test
    public void readingPlanDayAskedAfterTheLoginExpires() throws Exception {
        // No plans and an expired detail answer, so the first tap on day 1 clears the stored user.
        web.answer("read_plan_list", "[]")
                .answer("user_read_plan_detail", "{\"code\":400,\"msg\":\"token expired\",\"log_code\":\"login\"}");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.iv_plan));
        ReadPlanActivity plans = next();
        click(plans.findViewById(R.id.tv_read_plan_details));
        ReadPlanDetailsActivity month = next();
        RecyclerView days = month.findViewById(R.id.rv_time);
        int first = firstDayRow(days);
        click(row(days, first));
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() == null));
        // The second tap on the same day, made with no user stored, must still ask for the plan,
        // giving a count of 2.
        click(row(days, first));
        assertTrue(JobTestSupport.waitFor(() -> web.count("user_read_plan_detail") == 2));
    }

    /** The login expires on a sign-in list; a pull to refresh still asks for the list. */
    @Test
    public void signInListRefreshedAfterTheLoginExpires() throws Exception {
        // Only the list is answered, with a code-400 body whose log_code is "login".
        web.answer("today_baby_sign_detail_list", "{\"code\":400,\"msg\":\"token expired\",\"log_code\":\"login\"}");
        // The list's route takes the baby 3, the date and other_user_id 7 as extras.
        ARouter.getInstance().build("/basics/path/sign_in_list_path").withInt("user_baby_id", 3).withString("date", "2020-01-02")
                .withInt("other_user_id", 7).navigation(openTab(), new LoginNavigationCallback());
        SignInListActivity list = next();
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() == null));
        list.refreshLayout.autoRefresh();
        // One request comes from opening the list and one from the pull to refresh, so the count
        // reaches 2.
        assertTrue(JobTestSupport.waitFor(() -> web.count("today_baby_sign_detail_list") == 2));
    }

    /** The annual report icon shows when the year's report is ready and asks for it; the baby page's report asks for a month's report. */
    @Test
    public void annualAndMonthlyReportsRequested() throws Exception {
        // show_year_report 1 makes the annual report icon visible; both reports are answered with
        // empty strings.
        web.answer("baby_read_statistic", "{\"show_year_report\":1}")
                .answer("year_read_report", "{\"src\":\"\",\"share_image\":\"\"}")
                .answer("communitytwo/read_report", "{\"src\":\"\",\"share_image\":\"\"}");
        BookMainActivity main = openTab();
        View annual = main.findViewById(R.id.iv_annual_report);
        assertTrue(JobTestSupport.waitFor(() -> annual.getVisibility() == View.VISIBLE));
        click(annual);
        // The report screen started by the icon is only taken off the queue, so the later next()
        // returns the baby page.
        next();
        assertTrue(JobTestSupport.waitFor(() -> web.request("year_read_report") != null));

        click(main.findViewById(R.id.iv_baby_head));
        ReadingMyActivity page = next();
        click(page.getWindow().getDecorView().findViewById(R.id.iv_report));
        ReadReportActivity report = next();
        // The create button asks for the month's report with user_baby_id=3.
        click(report.findViewById(R.id.bt_create));
        assertTrue(JobTestSupport.waitFor(() -> web.request("communitytwo/read_report") != null));
        assertTrue(web.request("communitytwo/read_report").contains("user_baby_id=3"));
    }

    /** Statistics show the books borrowed in the month, and the list of books read is sent by e-mail. */
    @Test
    public void statisticsShownAndExported() throws Exception {
        // A borrowed total of 12 (lj_borrow_book_num) shows as "借读量：12本   |   "; the plan part is
        // hidden.
        web.answer("user_borrow_book_statistic", "{\"show_borrow_book_part\":1,\"show_plan_part\":0,\"lj_borrow_book_num\":12,"
                        + "\"borrow_imported\":0,\"category_list\":[],\"author_list\":[],\"publisher_list\":[]}");
        ReadingMyActivity page = openBabyPage();
        click(page.getWindow().getDecorView().findViewById(R.id.tv_statistics));
        ReadingStatisticalActivity statistics = next();
        assertTrue(JobTestSupport.waitForText(statistics.getWindow().getDecorView(), "借读量：12本   |   "));
        assertTrue(web.request("user_borrow_book_statistic").contains("user_baby_id=3"));

        click(statistics.findViewById(R.id.iv_export));
        ReadingStatisticalExportActivity export = next();
        ((EditText) export.findViewById(R.id.et_input)).setText("mama@example.com");
        click(export.findViewById(R.id.btn_export));
        assertTrue(JobTestSupport.waitFor(() -> web.request("get_statistic_email") != null));
        // The typed address is sent form-encoded, so "@" arrives as %40, together with type=month.
        assertTrue(web.request("get_statistic_email").contains("mama%40example.com"));
        assertTrue(web.request("get_statistic_email").contains("type=month"));
    }
}
