/*
 * Tests the book-list flows: browsing lists, a list's detail with its shelf and like actions,
 * editing and deleting my lists, creating a list, and theme lists. Screens are reached by ARouter
 * paths or by taps. follow turns the next started intent into a built activity and lays out its
 * window so that list rows exist. Canned answers are keyed by path fragments, and a test may
 * replace one partway through to describe the server's state after a change. Results are checked
 * from the requests the api recorded.
 */
package com.obredex.app.book.booklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.index.SearchTabListActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.remote.response.StudyBookBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Book lists: browsing, a list's detail, my lists, creating and editing one, theme lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookListJobsTest {
    /**
     * Both lists serve the search call and the my-lists call. List 41 is always row 0 and list 42
     * is always row 1, which the edit and delete steps rely on.
     */
    private static final String LISTS = "{\"recommend_booklist\":[{\"id\":41,\"title\":\"睡前十分钟\",\"user_id\":9,\"book_img\":[]},"
            + "{\"id\":42,\"title\":\"认识情绪\",\"user_id\":7,\"book_img\":[]}]}";
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start()
                .answer("commen_category", "{\"new_pub_class\":[{\"class_type\":\"picture_book\"}],\"new_pub_age\":[{\"name\":\"3-6岁\"}],\"age\":[{\"name\":\"全部\",\"max_age\":100},{\"name\":\"3-6岁\",\"min_age\":3,\"max_age\":6}],"
                        + "\"category\":[{\"id\":\"11\",\"name\":\"情绪管理\"}]}")
                .answer("recommend_booklist_detail", "{\"id\":42,\"title\":\"认识情绪\",\"intention\":\"喜怒哀乐\",\"agree_num\":2,"
                        + "\"age_arr\":[{\"min_age\":3,\"max_age\":6,\"age_range\":\"3-6岁\"}],\"category_list\":[]}")
                .answer("recommend_book_order", "[{\"id\":401,\"book_id\":\"101\",\"title\":\"好饿的毛毛虫\",\"is_shelf\":0,\"comment\":\"好看\"},"
                        + "{\"id\":402,\"book_id\":\"102\",\"title\":\"猜猜我有多爱你\",\"is_shelf\":1,\"comment\":\"\"}]")
                .answer("recommend_booklist_search", LISTS)
                .answer("recommend_booklist_create", "{\"recommend_booklist_id\":53}")
                .answer("recommend_booklist", LISTS) // my lists; the paths above share its start
                .answer("make_opinion", "{\"score\":\"0\"}");
        // This login is what lets the my-lists and create screens act on behalf of a user.
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /**
     * A null argument reads the intent from the application, because ARouter navigation here is
     * started with the application context. Otherwise the intent is read from the given activity.
     */
    private static Activity follow(Activity from) throws Exception {
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at a phone-sized 1080 by 1920 so that RecyclerViews
        // create rows that findText and the taps can reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** Taps the list row that shows text. */
    private static void tapRow(Activity activity, String text) {
        // The climb stops at the direct child of the RecyclerView, which is the row's itemView.
        // The text must therefore sit inside a list row, or the climb ends in an exception.
        View view = JobTestSupport.findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        // Idling runs whatever the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOpenADetailThatShelvesLikesAndAddsAll() throws Exception {
        api.answer("banner/lists", "[]");
        // class_type and book_list_type go in as string extras on the route. banner/lists is
        // answered just before with an empty list so the screen's banner call gets a reply.
        ARouter.getInstance().build("/basics/path/book_list_path").withString("class_type", "picture_book")
                .withString("book_list_type", "bird").navigation(RuntimeEnvironment.getApplication(), null);
        Activity lists = follow(null);
        assertTrue(JobTestSupport.waitForText(lists.getWindow().getDecorView(), "认识情绪"));
        tapRow(lists, "认识情绪");

        Activity detail = follow(lists);
        RecyclerView books = detail.findViewById(R.id.recycler_view);
        // Row 2 is the last book, so seeing its title means both book rows are bound.
        assertTrue(JobTestSupport.waitForText(books, "猜猜我有多爱你"));
        JobTestSupport.rowView(books, 1, R.id.iv_status).performClick(); // row 0 is the header
        // Book 101 starts with is_shelf 0 and book 102 with is_shelf 1. Tapping each one flips it,
        // so 101 goes to addBookshelf and 102 goes to delBookshelf, as asserted below.
        JobTestSupport.rowView(books, 2, R.id.iv_status).performClick();
        // The like goes out as make_opinion, and submit adds the whole list, sending list id 42 in
        // add_book_shelf.
        detail.findViewById(R.id.like_layout).performClick();
        detail.findViewById(R.id.tv_submit).performClick();
        assertTrue(JobTestSupport.waitFor(() -> api.request("add_book_shelf") != null && api.request("addBookshelf") != null && api.request("delBookshelf") != null
                && api.request("make_opinion") != null));
        assertTrue(api.request("addBookshelf").contains("[\"101\"]"));
        assertTrue(api.request("delBookshelf").contains("[\"102\"]"));
        assertTrue(api.request("add_book_shelf").contains("recommend_booklist_id=42"));

        // The reason text of the first book row opens the comment screen for a result, not with a
        // plain start.
        JobTestSupport.rowView(books, 1, R.id.tv_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BookListDetailCommentActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void myListsEditAndDeleteTheirOwn() throws Exception {
        ARouter.getInstance().build("/basics/path/my_book_list_path").navigation(RuntimeEnvironment.getApplication(), null);
        FragmentActivity mine = (FragmentActivity) follow(null);
        // The own-lists page is the fragment at index 1. The test waits on its list rather than on
        // the whole window, so matching rows from the other page cannot satisfy the wait.
        RecyclerView own = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(own, "认识情绪")); // the liked lists' rows carry a hidden 编辑 too

        // Row 0 is list 41. The form then fills from the recommend_booklist_detail answer, which
        // gives the title 认识情绪 and ages 3 to 6, while the id sent on save stays 41. That is why
        // the update must hold both 41 and min_age 3.
        JobTestSupport.rowView(own, 0, R.id.tv_edit).performClick();
        Activity edit = follow(mine);
        assertTrue(JobTestSupport.waitFor(() -> "认识情绪".contentEquals(((EditText) edit.findViewById(R.id.et_name)).getText())));
        ((EditText) edit.findViewById(R.id.et_content)).setText("喜怒哀乐都是好朋友");
        api.answer("recommend_booklist", LISTS.replace("睡前十分钟", "睡前十分钟·改")); // the lists as they stand after the edit
        edit.findViewById(R.id.bt_submit).performClick();
        assertTrue(JobTestSupport.waitFor(edit::isFinishing));
        assertTrue(JobTestSupport.waitForText(own, "睡前十分钟·改")); // my lists reload once the edit is saved
        EventBus.getDefault().unregister(edit); // as its onDestroy would, once Android ends the finished screen
        String sent = api.request("recommend_booklist_update");
        assertTrue(sent, sent.contains("\"recommend_booklist_id\":41") && sent.contains("喜怒哀乐都是好朋友") && sent.contains("\"min_age\":3"));

        // Row 1 is list 42. Once it is deleted and confirmed, the list drops from 2 rows to 1.
        JobTestSupport.rowView(own, 1, R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> own.getAdapter().getItemCount() == 1));
        assertTrue(api.request("recommend_booklist_delete").contains("recommend_booklist_id=42"));
    }

    @Test
    public void creatingAListNeedsAgesAndTenBooks() throws Exception {
        ARouter.getInstance().build("/basics/path/CREATE_BOOK_LIST_PATH").navigation(RuntimeEnvironment.getApplication(), null);
        Activity create = follow(null);
        ((EditText) create.findViewById(R.id.et_name)).setText("我的书单");
        ((EditText) create.findViewById(R.id.et_content)).setText("十本好书");
        // The age picker is started for a result. The test builds that activity from the same
        // intent and hands its result back with receiveResult, which stands in for Android
        // returning it.
        create.findViewById(R.id.tv_age).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        Activity ages = Robolectric.buildActivity(ChooseTypeActivity.class, pick).setup().get();
        RecyclerView ageList = ages.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(ageList, "3-6岁"));
        JobTestSupport.rowView(ageList, 0, R.id.checkbox);
        ageList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ages.findViewById(R.id.bt_confirm).performClick();
        shadowOf(create).receiveResult(pick, shadowOf(ages).getResultCode(), shadowOf(ages).getResultIntent());

        // Ten books with ids 200 to 209 meet the ten-book requirement named in the test.
        List<StudyBookBean> books = new ArrayList<>(); // as the reading part's book picker posts them
        for (int i = 0; i < 10; i++) {
            StudyBookBean book = new StudyBookBean();
            book.setBook_id(String.valueOf(200 + i));
            book.setUser_study_id(String.valueOf(i));
            books.add(book);
        }
        Message picked = new Message();
        picked.what = 2;
        picked.obj = books;
        // The books arrive as a Message with what 2 posted under the
        // refresh_add_recommend_book_list tag. Idling right after lets the create screen's
        // subscriber receive it before submit.
        EventBus.getDefault().post(picked, "refresh_add_recommend_book_list");
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.bt_submit).performClick();

        // add_booklist_item follows the create call, and it must carry the new list id 53 from the
        // create answer.
        assertTrue(JobTestSupport.waitFor(() -> api.request("add_booklist_item") != null));
        assertTrue(api.request("recommend_booklist_create").contains("\"title\":\"我的书单\""));
        assertTrue(api.request("add_booklist_item").contains("53"));
    }

    @Test
    public void themeListsOpenAThemesBooks() throws Exception {
        api.answer("get_child_channel", "{\"channel_list\":[{\"title\":\"乐高\",\"channel_id\":101},{\"title\":\"托马斯\",\"channel_id\":102}]}")
                .answer("theme_child_channel_list", "{\"child_list\":[{\"name\":\"3-6岁\",\"min_age\":3,\"max_age\":6,"
                        + "\"child_list\":[{\"title\":\"情绪管理\",\"channel_id\":203},{\"title\":\"自然科普\",\"channel_id\":204}]}]}");
        // The screen is opened with channel_id 30. Its child-channel request nevertheless sends
        // 101, the first entry of the get_child_channel answer, as asserted at the end.
        ARouter.getInstance().build("/basics/path/THEME_BOOK_LIST_PATH").withString("channel_id", "30")
                .navigation(RuntimeEnvironment.getApplication(), null);
        Activity themes = follow(null);
        assertTrue(JobTestSupport.waitForText(themes.getWindow().getDecorView(), "自然科普"));
        tapRow(themes, "自然科普");

        // The tapped child 自然科普 has channel_id 204, and that id is passed on as a string extra.
        Intent opened = shadowOf(themes).getNextStartedActivity();
        assertEquals(SearchTabListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("204", opened.getStringExtra("channel_id"));
        assertTrue(api.request("theme_child_channel_list").contains("channel_id=101"));
    }
}
