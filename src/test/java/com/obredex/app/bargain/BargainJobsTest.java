/*
 * Drives the bargain screens end to end under Robolectric, with a logged-in user and a local HTTP
 * server from JobTestSupport that answers each endpoint path with fixed JSON. Each test enters
 * either by following a push payload through Jumps or by building an activity directly. It clicks
 * through the screens, waits for text to appear, and checks both the UI and the request bodies the
 * server recorded. The answers set in setUp hold for every test, and a test calls answer again for
 * a path before its activity loads to change that response.
 */
package com.obredex.app.bargain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.push.Jumps;
import com.obredex.application.ObreDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Bargain: the offers, starting a bargain, my bargains and sharing them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BargainJobsTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own server helper.
     */
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
        // The offer list holds ids 91 and 92, and my bargains list holds 401 (develop) and 402
        // (end). create_user_bargain returns 401, the id the first test expects on the screen it
        // opens.
        api.answer("book/bargain/bargain_list", "[{\"id\":91,\"title\":\"小熊很忙\",\"floor_price\":\"9.90\"},"
                        + "{\"id\":92,\"title\":\"季卡砍到0元\",\"floor_price\":\"0.00\"}]")
                .answer("book/bargain/bargain_initiate", "{\"give_type\":\"product\",\"floor_price\":\"9.90\",\"old_price\":\"128.00\","
                        + "\"judge\":{\"have_give\":1,\"is_enjoy\":1,\"is_start_bargain\":1}}")
                .answer("book/bargain/detail_for_owner", "[]")
                .answer("book/bargain/create_user_bargain", "{\"user_bargain_id\":401}")
                .answer("book/bargain/user_bargain_list", "[{\"user_bargain_id\":401,\"title\":\"小熊很忙\",\"status\":\"develop\"},"
                        + "{\"user_bargain_id\":402,\"title\":\"季卡砍到0元\",\"status\":\"end\"}]")
                .answer("book/bargain/bargain_link", "{\"bargain_show\":{\"title\":\"小熊很忙\",\"give_type\":\"product\",\"status\":\"develop\","
                        + "\"surplus_time\":3600,\"floor_price\":\"9.90\",\"old_price\":\"128.00\",\"price\":\"86.50\"},"
                        + "\"bargain_aid\":[],\"judge\":{\"is_get\":1}}");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server so the next test starts one of its own.
        api.shutdown();
    }

    @Test
    public void startingABargainOpensMyBargain() throws Exception {
        // The push path bargain/lists routes to the offer index, and following it builds that
        // activity from the started intent.
        BargainIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"bargain/lists\"}"), BargainIndexActivity.class);
        RecyclerView list = index.findViewById(R.id.recycler_view);
        // Waiting for the second title means both rows are bound, so
        // findViewHolderForAdapterPosition(0) returns a row to click.
        assertTrue(JobTestSupport.waitForText(list, "季卡砍到0元"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        BargainDetailActivity detail = Jumps.follow(index, BargainDetailActivity.class);
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "发起砍价"));
        detail.findViewById(R.id.bt_launch_bargain).performClick();
        MyBargainDetailActivity mine = Jumps.follow(detail, MyBargainDetailActivity.class);
        // 401 is the create_user_bargain answer, so the screen receives the server's id. The
        // request must name offer 91, the id of row 0.
        assertEquals(401, mine.getIntent().getIntExtra("user_bargain_id", 0));
        assertTrue(api.request("book/bargain/create_user_bargain").contains("bargain_id=91"));
        assertTrue(JobTestSupport.waitForText(mine.getWindow().getDecorView(), "邀请好友砍价"));
    }

    @Test
    public void myBargainsAreSharedWithTheirPoster() throws Exception {
        BargainIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"bargain/lists\"}"), BargainIndexActivity.class);
        index.findViewById(R.id.view_my).performClick();
        MyBargainListActivity mine = Jumps.follow(index, MyBargainListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(list, "季卡砍到0元"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        MyBargainDetailActivity detail = Jumps.follow(mine, MyBargainDetailActivity.class);
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "邀请好友砍价"));
        // The title-right icon is the share entry and must be visible on my own bargain.
        assertTrue(detail.findViewById(R.id.iv_title_right).isShown());
        detail.findViewById(R.id.bt_status).performClick();
        // The share dialog is the latest one shown, and its WeChat entry asks the server for a
        // poster. The request is polled for because it arrives asynchronously, and it must carry
        // id 401, the user_bargain_id of row 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx).performClick();
        assertTrue(JobTestSupport.waitFor(() -> api.request("wechat/index/getbargainshareimage") != null));
        assertTrue(api.request("wechat/index/getbargainshareimage").contains("id=401"));
    }

    @Test
    public void myBargainBarShowsFinishedOutOfTotal() throws Exception {
        // With finish 120 of total 150, the row shows "/150" and the bar's progress is the raw
        // 120, not the 80 percent it represents.
        api.answer("book/bargain/user_bargain_list", "[{\"user_bargain_id\":401,\"title\":\"小熊很忙\",\"status\":\"develop\","
                + "\"finish\":120,\"total\":150}]");
        // Built directly, without the index, so only the list answer matters here.
        MyBargainListActivity mine = Robolectric.buildActivity(MyBargainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBargainListActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(list, "/150"));
        assertEquals(120, ((ProgressBar) JobTestSupport.rowView(list, 0, R.id.horizontal_progress_bar)).getProgress());
    }

    @Test
    public void detailTipGivesTheValidHours() throws Exception {
        // valid_time is in seconds: 86400 / 3600 gives the 24 hours the tip must show. An empty
        // judge is enough for the page to load.
        api.answer("book/bargain/bargain_initiate", "{\"give_type\":\"product\",\"valid_time\":86400,\"judge\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class).putExtra("bargain_id", 91);
        BargainDetailActivity detail = Robolectric.buildActivity(BargainDetailActivity.class, intent).setup().get();
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "砍价发起后24小时内未砍至底价，活动自动结束"));
    }
}
