/*
 * Robolectric tests for the take-it-free screens: the free list reached by a push link, a
 * campaign's detail page with share and rules, the bargain tab, and the assistance list through
 * details to progress. setUp starts the server, logs in and queues every answer the three tests
 * use, so each test only drives screens. Jumps.push builds the push entry, and Jumps.follow turns
 * the screen's next started Intent into the given activity.
 */
package com.obredex.app.free_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.push.Jumps;
import com.obredex.application.ObreDexApplication;
import com.obredex.widget.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Take it free: the free list, a campaign's page and the assistance campaigns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class FreeJobsTest {
    /**
     * Created per test instance, so no answers or requests carry between tests.
     */
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
        // Row 11 can be joined and row 12 is full. The address id is 41. assistanceAdd returns
        // 301, which later requests send as wechat_scene_id, and the campaign has 2 of 5 helpers.
        api.answer("book/assistance/assistanceList", "[{\"id\":11,\"give_id\":501,\"give_name\":\"恐龙百科\",\"title\":\"恐龙百科\","
                        + "\"can_click_assistance\":\"can\",\"join_list\":[]},{\"id\":12,\"give_name\":\"彩虹色的花\",\"title\":\"彩虹色的花\","
                        + "\"can_click_assistance\":\"full\",\"join_list\":[]}]")
                .answer("assistance_user_ac_list", "{\"list\":[{\"show_text\":\"小米妈妈 免费拿到了\"}]}")
                .answer("develop_my_assistance_list", "{\"assistance_list\":[]}")
                .answer("book/bargain/bargain_list", "[]")
                .answer("bargain_user_ac_list", "{\"list\":[]}")
                .answer("develop_bargain_for_owner", "[]")
                .answer("index/user/userAddressInfo", "{\"addressList\":{\"id\":\"41\",\"address_name\":\"王小明\"}}")
                .answer("book/assistance/assistanceAdd", "{\"id\":301,\"src\":\"https://img.example/s.png\"}")
                .answer("develop_assistance_info", "{\"scene_info\":{\"wechat_scene_id\":301,\"assistance_id\":21,"
                        + "\"surplus_time\":7200,\"finish\":2,\"user_total\":5,\"rules\":\"邀请5位好友助力\"},\"aid_user_list\":[{\"nickname\":\"朵朵爸爸\"}]}")
                .answer("create_assistance_share_image", "{\"src\":\"https://img.example/s.png\"}")
                .answer("book/assistance/assistanceInfo", "{\"title\":\"关注公众号领绘本\",\"rules\":\"邀请好友关注\"}")
                .answer("book/assistance/assistanceProgress", "{\"count\":{\"status\":0,\"have_count\":2,\"short_count\":3},"
                        + "\"list\":[{\"nickname\":\"小米妈妈\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void takingAPrizeFreeStartsTheAssistanceAtTheUsersAddressAndSharesIt() throws Exception {
        FreeIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"freeActivity/lists\"}"), FreeIndexActivity.class);
        assertTrue(JobTestSupport.waitForText(index.getWindow().getDecorView(), "小米妈妈 免费拿到了"));
        RecyclerView list = index.findViewById(R.id.recycler_view);
        // Waits until the first row has bound its action button.
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(list, 0, R.id.bt_action) != null));
        JobTestSupport.rowView(list, 0, R.id.bt_action).performClick();
        // The address sheet is recognised by its btn_confirm, and its address name shows that
        // userAddressInfo was applied.
        assertTrue(JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.waitForText(sheet.getWindow().getDecorView(), "王小明"));
        sheet.findViewById(R.id.btn_confirm).performClick();

        FreeDetailsActivity details = Jumps.follow(index, FreeDetailsActivity.class);
        String sent = api.request("book/assistance/assistanceAdd");
        // The add request must carry row 11's id and address 41.
        assertTrue(sent, sent.contains("assistance_id=11") && sent.contains("address_id=41"));
        // The remaining count is user_total minus finish: 5 − 2 = 3.
        assertTrue(JobTestSupport.waitForText(details.getWindow().getDecorView(), "再邀请3好友，免费拿奖品"));
        // The info and share-image requests reuse scene id 301 from assistanceAdd.
        assertTrue(api.request("develop_assistance_info").contains("wechat_scene_id=301"));

        details.findViewById(R.id.bt_share).performClick();
        assertTrue(JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog));
        assertTrue(api.request("create_assistance_share_image").contains("wechat_scene_id=301"));

        // The page opens on the helpers; 活动规则 (a tap past the screen's 500 ms guard) shows the rules instead.
        Thread.sleep(600);
        JobTestSupport.findText(details.getWindow().getDecorView(), "活动规则").performClick();
        // After the rules tab is tapped, tv_tips is shown and the helpers list is hidden.
        assertTrue(details.findViewById(R.id.tv_tips).isShown() && !details.findViewById(R.id.recycler_view).isShown());
        assertTrue(JobTestSupport.waitForText(details.getWindow().getDecorView(), "邀请5位好友助力"));
    }

    @Test
    public void theSecondTabShowsTheBargains() throws Exception {
        FreeIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"freeActivity/lists\"}"), FreeIndexActivity.class);
        // tv_2 selects the second tab, so the pager moves to item 1.
        index.findViewById(R.id.tv_2).performClick();
        ViewPager pager = index.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(JobTestSupport.waitForText(pager, "查看砍价订单"));
    }

    @Test
    public void assistanceDetailsOpenTheProgress() throws Exception {
        AssistanceActivity list = Jumps.follow(Jumps.push("{\"path\":\"assistance/lists\"}"), AssistanceActivity.class);
        RecyclerView rows = list.findViewById(R.id.arv_list);
        assertTrue(JobTestSupport.waitForText(rows, "彩虹色的花"));
        // Row 0 is campaign 11 (恐龙百科), so the later share must add assistance 11.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AssistanceDetailsActivity details = Jumps.follow(list, AssistanceDetailsActivity.class);
        assertTrue(JobTestSupport.waitForText(details.getWindow().getDecorView(), "关注公众号领绘本"));

        details.findViewById(R.id.tv_assistance_progress).performClick();
        AssistanceProgressActivity progress = Jumps.follow(details, AssistanceProgressActivity.class);
        assertTrue(JobTestSupport.waitForText(progress.getWindow().getDecorView(), "小米妈妈"));
        // Tapping tv_assistance on the details page opens a share dialog and sends assistanceAdd.
        details.findViewById(R.id.tv_assistance).performClick();
        assertTrue(JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog));
        assertTrue(api.request("book/assistance/assistanceAdd").contains("assistance_id=11"));
    }
}
