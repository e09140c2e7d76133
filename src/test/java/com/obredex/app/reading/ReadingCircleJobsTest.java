/*
 * End-to-end tests of the reading tab's community pages, driven through real views against a
 * JobTestSupport mock server. Before each test the server is started and a login stored; after it
 * the server is shut down. Each test registers canned JSON answers by endpoint name, opens tab 2
 * with ReadingSteps.openTab, clicks views and takes each newly started screen with next(). It then
 * checks the requests the app sent, through web.request (body of a request to an endpoint, or
 * null) and web.count (how many were sent). Endpoints that are never answered are only checked for
 * arrival.
 */
package com.obredex.app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obredex.app.reading.ReadingSteps.click;
import static com.obredex.app.reading.ReadingSteps.next;
import static com.obredex.app.reading.ReadingSteps.openTab;
import static com.obredex.app.reading.ReadingSteps.storeBaby;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.manager.AppPrefs;
import com.obredex.util.navigation.LoginNavigationCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The reading tab's jobs, from the main screen's tab 2 against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ReadingCircleJobsTest {
    /**
     * Two feed rows. Row 0 is sign-in 51 by user 8, not yet liked or followed, which is what the
     * like and follow taps start from. Row 1 is sign-in 52, which the delete path removes, sending
     * 52 as plan_id.
     */
    static final String FEED = "[{\"id\":51,\"user_id\":8,\"nickname\":\"豆豆妈\",\"remark\":\"今天读了月亮船\",\"date\":\"2020-01-02\","
            + "\"praise_num\":3,\"is_praise\":0,\"is_follow\":0,\"sign_info\":[]},"
            + "{\"id\":52,\"user_id\":7,\"nickname\":\"我自己\",\"remark\":\"小熊过河读完了\",\"date\":\"2020-01-01\",\"sign_info\":[]}]";
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server and
     * its own record of sent requests.
     */
    private final JobTestSupport web = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        web.start();
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * Returns the view with the given id inside the feed row at position, taken from the page's
     * recycler_view.
     */
    private static View row(View root, int position, int id) {
        return JobTestSupport.rowView((RecyclerView) root.findViewById(R.id.recycler_view), position, id);
    }

    /** The hot feed lists sign-ins; like, unlike and follow reach their endpoints; my own sign-in is deleted once. */
    @Test
    public void feedLikesFollowsAndDeletesMySignIn() throws Exception {
        // Only like and follow are answered; delete_praise, cancel_follow_user and
        // baby_sign_delete get no answer here, and the test only waits for them to be sent.
        web.answer("hot_sign_detail_list", FEED).answer("make_praise", "{\"score\":\"0\"}")
                .answer("follow_user", "{\"is_follow\":1}");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        assertTrue(JobTestSupport.waitForText(root, "小熊过河读完了"));

        // Row 0 starts with is_praise 0, so the first tap sends make_praise and the second tap on
        // the same row sends delete_praise.
        row(root, 0, R.id.tv_praise).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("make_praise") != null));
        row(root, 0, R.id.tv_praise).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("delete_praise") != null));
        // The first follow tap must turn the label into "已关注" before the second tap sends
        // cancel_follow_user.
        row(root, 0, R.id.tv_like).performClick();
        assertTrue(JobTestSupport.waitForText(root, "已关注"));
        // follow_user_id=8 is row 0's user_id from FEED.
        assertTrue(web.request("follow_user").contains("follow_user_id=8"));
        row(root, 0, R.id.tv_like).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("cancel_follow_user") != null));

        // The more menu's dialog offers delete, and its confirmation is an AlertDialog whose
        // positive button sends the request.
        row(root, 1, R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("baby_sign_delete") != null));
        assertTrue(web.request("baby_sign_delete").contains("plan_id=52"));
        // Only the deleted row's text must go; row 0's text stays on screen.
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(root, "小熊过河读完了") == null));
        assertNotNull(JobTestSupport.findText(root, "今天读了月亮船"));
    }

    /** The tab's sign-in button opens the form, books come from the book house, saving posts them. */
    @Test
    public void signInWithBooksFromTheBookHouse() throws Exception {
        storeBaby();
        // A sign limit of 0 and an empty need_sign_baby list are the note answer the form is
        // opened with.
        web.answer("baby_sign_note", "{\"sign_limit_num\":0,\"need_sign_baby\":[]}")
                .answer("baby_shuwu", "[{\"book_id\":\"31\",\"user_study_id\":\"301\",\"img\":\"a.jpg\",\"title\":\"小熊过河\"},"
                        + "{\"book_id\":\"32\",\"user_study_id\":\"302\",\"img\":\"b.jpg\",\"title\":\"月亮船\"}]")
                .answer("baby_sign_in", "{\"score\":\"0\"}");
        BookMainActivity main = openTab();
        click(main.findViewById(R.id.tv_sign_in));
        assertTrue(JobTestSupport.waitFor(() -> web.request("baby_sign_note") != null));
        AddSignInActivity form = next();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_book).performClick();
        BabyStudyActivity house = next();
        RecyclerView books = house.findViewById(R.id.recycler_view);
        // Row 1 is book 32 with user_study_id 302, which is why the posted sign-in must contain
        // "302".
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(books, 1, R.id.iv_operation) != null));
        click(JobTestSupport.rowView(books, 1, R.id.iv_operation));
        click(house.findViewById(R.id.tv_confirm_add));
        assertTrue(house.isFinishing());

        // Picking the second permission option and confirming is what puts "show":"own" into the
        // saved sign-in.
        click(form.findViewById(R.id.ll_permissions));
        SignInPermissionsActivity who = next();
        click(who.findViewById(R.id.tv_permissions_2));
        click(who.findViewById(R.id.bt_confirm));
        click(form.findViewById(R.id.bt_save));
        // On failure the message lists every request the server saw.
        assertTrue(web.sent.toString(), JobTestSupport.waitFor(() -> web.request("baby_sign_in") != null));
        // Saving asks for the power limit with power_limit=plan as well as posting the sign-in.
        assertTrue(web.request("get_user_power_limit").contains("power_limit=plan"));
        assertTrue(web.request("baby_sign_in"), web.request("baby_sign_in").contains("302"));
        assertTrue(web.request("baby_sign_in").contains("\"show\":\"own\""));
    }

    /** A feed row's comment count opens the sign-in with its comments and a comment box; the comment is sent after the power check. */
    @Test
    public void signInDetailShowsCommentsAndTakesOne() throws Exception {
        // Two first-floor comments are answered for sign-in 51, and make_comment is answered with
        // a score.
        web.answer("hot_sign_detail_list", FEED)
                .answer("hot_sign_detail", "{\"id\":51,\"user_id\":8,\"nickname\":\"豆豆妈\",\"remark\":\"今天读了月亮船\",\"comment_num\":2,\"sign_info\":[]}")
                .answer("comment_first_floor_list", "[{\"id\":61,\"user_id\":9,\"contents\":\"真棒\",\"second_floor\":[]},"
                        + "{\"id\":62,\"user_id\":10,\"contents\":\"我们也在读\",\"second_floor\":[]}]")
                .answer("make_comment", "{\"score\":\"0\"}");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        click(row(root, 0, R.id.tv_comments));
        SignInDetailsActivity detail = next();
        View page = detail.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(page, "真棒"));
        assertTrue(JobTestSupport.waitForText(page, "我们也在读"));
        // The comment list is asked for with user_plan_id=51, the id of the row that was tapped.
        assertTrue(web.request("comment_first_floor_list").contains("user_plan_id=51"));

        // The comment box is a dialog that comes up later than the page, so the test waits until
        // the latest dialog holds et_content.
        assertTrue(JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_content) != null));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_content)).setText("一起加油");
        click(box.findViewById(R.id.tv_submit));
        assertTrue(JobTestSupport.waitFor(() -> web.request("make_comment") != null));
        // Submitting first asks for the power limit plan_comment; the comment itself carries
        // user_plan_id=51.
        assertTrue(web.request("get_user_power_limit").contains("power_limit=plan_comment"));
        assertTrue(web.request("make_comment").contains("user_plan_id=51"));
    }

    /** Sharing a sign-in whose details have not come does nothing (here the detail request fails). */
    @Test
    public void shareBeforeDetailsComeDoesNothing() throws Exception {
        // The detail is answered with a code-500 envelope whose data is null, so the page never
        // gets its details.
        web.answer("hot_sign_detail_list", FEED).answer("hot_sign_detail", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        click(ReadingSteps.row(root.findViewById(R.id.recycler_view), 0));
        SignInDetailsActivity detail = next();
        // The test waits until the detail has been asked for at least twice before tapping share.
        assertTrue(JobTestSupport.waitFor(() -> web.count("hot_sign_detail") >= 2));
        // The number of dialogs shown before and after tapping share must be equal, so sharing
        // brought up no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(detail.findViewById(R.id.tv_share));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** A feed row's avatar opens the author's homepage with their sign-ins; following works and the fans count lists fans. */
    @Test
    public void homepageFollowsAndListsFans() throws Exception {
        // Profile of user 8 (not followed, 2 fans), two of their sign-ins, a follow answer and two
        // fans.
        web.answer("hot_sign_detail_list", FEED)
                .answer("community_user_info", "{\"user_id\":8,\"nickname\":\"豆豆妈\",\"is_follow\":0,\"fans_num\":2}")
                .answer("user_sign_detail_list", "[{\"id\":51,\"user_id\":8,\"remark\":\"今天读了月亮船\",\"sign_info\":[]},"
                        + "{\"id\":53,\"user_id\":8,\"remark\":\"睡前读了三本\",\"sign_info\":[]}]")
                .answer("follow_user", "{\"is_follow\":1}")
                .answer("fans_list", "[{\"user_id\":11,\"nickname\":\"小米妈妈\"},{\"user_id\":12,\"nickname\":\"果果爸爸\"}]");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        click(row(root, 0, R.id.iv_head));
        PersonalHomepageActivity home = next();
        View page = home.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(page, "睡前读了三本"));
        assertTrue(JobTestSupport.waitFor(() -> web.request("community_user_info") != null));
        // The profile and the sign-in list are both asked for with other_user_id=8, the author of
        // the tapped row.
        assertTrue(web.request("community_user_info").contains("other_user_id=8"));
        assertTrue(web.request("user_sign_detail_list").contains("other_user_id=8"));

        View follow = home.findViewById(R.id.tv_like);
        // The follow button is only tapped once it is visible.
        assertTrue(JobTestSupport.waitFor(() -> follow.getVisibility() == View.VISIBLE));
        click(follow);
        assertTrue(JobTestSupport.waitForText(page, "已关注"));
        click(home.findViewById(R.id.tv_fans_num));
        UserListActivity fans = next();
        assertTrue(JobTestSupport.waitForText(fans.getWindow().getDecorView(), "果果爸爸"));
        // The fans list is for the homepage's user, 8, not for the logged-in user.
        assertTrue(web.request("fans_list").contains("other_user_id=8"));
    }

    /** The login expires on another user's homepage; a pull to refresh still asks for their profile and sign-ins. */
    @Test
    public void homepageRefreshedAfterTheLoginExpires() throws Exception {
        // Only the profile is answered, with a code-400 body whose log_code is "login";
        // user_sign_detail_list gets no answer.
        web.answer("community_user_info", "{\"code\":400,\"msg\":\"token expired\",\"log_code\":\"login\"}");
        // The homepage is opened through its ARouter route with user_id 8, using the tab screen as
        // the context and LoginNavigationCallback.
        ARouter.getInstance().build("/basics/path/personal_homepage_path").withInt("user_id", 8)
                .navigation(openTab(), new LoginNavigationCallback());
        PersonalHomepageActivity home = next();
        // The expired answer clears the stored user, which AppPrefs.getUser() returning null
        // shows.
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() == null));
        home.refreshLayout.autoRefresh();
        // Each endpoint is counted twice, once from opening the page and once from the pull to
        // refresh with no user stored.
        assertTrue(JobTestSupport.waitFor(() -> web.count("community_user_info") == 2 && web.count("user_sign_detail_list") == 2));
    }

    /** The message icon opens my circle messages: replies to me, the comments I sent and likes. */
    @Test
    public void messagesListRepliesSentCommentsAndLikes() throws Exception {
        web.answer("my_send_comment_message_list", "[{\"id\":73,\"user_plan_id\":53,\"show_info\":{\"contents\":\"我也喜欢这本\"},\"plan_info\":{},\"last_info\":[]}]")
                .answer("comment_message_list", "[{\"id\":71,\"user_plan_id\":51,\"show_info\":{\"nickname\":\"豆豆妈\",\"contents\":\"写得真好\"},\"plan_info\":{},\"last_info\":[]},"
                        + "{\"id\":72,\"user_plan_id\":52,\"show_info\":{\"nickname\":\"乐乐爸\",\"contents\":\"一起读\"},\"plan_info\":{},\"last_info\":[]}]")
                .answer("praise_list", "{\"praise_list\":[{\"nickname\":\"小米妈妈\",\"user_plan_id\":51},{\"nickname\":\"果果爸爸\",\"user_plan_id\":52}]}");
        click(openTab().findViewById(R.id.iv_message));
        ReadingMessageActivity messages = next();
        View page = messages.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(page, "写得真好"));
        assertTrue(JobTestSupport.waitForText(page, "一起读"));
        assertTrue(JobTestSupport.waitForText(page, "我也喜欢这本"));
        assertTrue(JobTestSupport.waitForText(page, "果果爸爸"));
        // Opening the messages also sends comment_message_user_read, which gets no answer and is
        // only checked for arrival.
        assertTrue(JobTestSupport.waitFor(() -> web.request("comment_message_user_read") != null));
    }

    /** The blocked users page (route built by the settings screen) lists them and unblocks one. */
    @Test
    public void blockedUserIsUnblocked() throws Exception {
        // Two blocked users; row 1 is user 9, 乐乐爸.
        web.answer("hide_user_plan_list", "{\"hide_list\":[{\"hide_user_id\":8,\"nickname\":\"豆豆妈\"},{\"hide_user_id\":9,\"nickname\":\"乐乐爸\"}]}");
        ARouter.getInstance().build("/basics/path/shielding_manage_path").navigation(openTab(), new LoginNavigationCallback());
        ShieldingManageActivity blocked = next();
        assertTrue(JobTestSupport.waitForText(blocked.getWindow().getDecorView(), "乐乐爸"));
        // Removing row 1 must send hide_user_id=9 and then drop that row from the list.
        click(JobTestSupport.rowView(blocked.findViewById(R.id.recycler_view), 1, R.id.btn_remove));
        assertTrue(JobTestSupport.waitFor(() -> web.request("hide_user_plan_delete") != null));
        assertTrue(web.request("hide_user_plan_delete").contains("hide_user_id=9"));
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(blocked.getWindow().getDecorView(), "乐乐爸") == null));
    }

    /** The first baby's profile (route add_baby_info_path) is saved with name, sex and birthday. */
    @Test
    public void firstBabyProfileSaved() throws Exception {
        // Only add_baby_info is answered, so the test can check that the form finishes after its
        // answer.
        web.answer("add_baby_info", "{\"score\":\"0\"}");
        ARouter.getInstance().build("/basics/path/add_baby_info_path").navigation(openTab(), new LoginNavigationCallback());
        AddBabyInfoActivity form = next();
        ((EditText) form.findViewById(R.id.et_name)).setText("豆豆");
        click(form.findViewById(R.id.iv_woman));
        click(form.findViewById(R.id.tv_date));
        // The date dialog is confirmed with its "确定" button without changing the picked date.
        click(JobTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(form.findViewById(R.id.btn_submit));
        assertTrue(JobTestSupport.waitFor(() -> web.request("add_baby_info") != null));
        // The typed name must be in the request body; the failure message shows that body.
        assertTrue(web.request("add_baby_info"), web.request("add_baby_info").contains("豆豆"));
        assertTrue(JobTestSupport.waitFor(form::isFinishing));
    }

    /** A sign-in's photo opens full screen and its close button leaves. */
    @Test
    public void photoOpensFullScreen() throws Exception {
        // Sign-in 51's detail has one photo entry of type photograph, whose image URL points at
        // the local host.
        web.answer("hot_sign_detail_list", FEED)
                .answer("hot_sign_detail", "{\"id\":51,\"user_id\":8,\"remark\":\"今天读了月亮船\","
                        + "\"sign_info\":[{\"book_id\":\"0\",\"img\":\"http://127.0.0.1/p.jpg\",\"type\":\"photograph\"}]}");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        click(ReadingSteps.row(root.findViewById(R.id.recycler_view), 0));
        SignInDetailsActivity detail = next();
        RecyclerView photos = detail.findViewById(R.id.recycler_view_image);
        // The photo list is filled only after the detail answer, so the test waits for at least
        // one item before tapping it.
        assertTrue(JobTestSupport.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 0));
        click(ReadingSteps.row(photos, 0));
        BigImageActivity big = next();
        ViewPager pages = big.findViewById(R.id.view_pager);
        // One photo in the sign-in gives exactly one page in the full-screen pager.
        assertEquals(1, pages.getAdapter().getCount());
        // A tap on the page's frame_layout closes the full-screen screen.
        click(pages.findViewById(R.id.frame_layout));
        assertTrue(big.isFinishing());
    }
}
