/*
 * Runs Robolectric tests on the group-buy screens against the local stub server that
 * JobTestSupport provides. setUp registers a canned answer for each endpoint path before any
 * screen opens. Each test reaches a screen through a push payload followed with Jumps, or builds
 * it directly. It then clicks through the UI and checks either the next started intent or the
 * requests the stub server recorded. JUnit builds a new test instance per method, so every test
 * gets its own `api` with fresh answers and request records.
 */
package com.obredex.app.spell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.order.CardPayActivity;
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

/** Group-buy: the offers, starting or joining a group, my groups and inviting friends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class SpellJobsTest {
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        // The server is started and a user logged in before answers are registered and before any
        // screen is opened, so the screens' requests reach this server.
        api.start();
        JobTestSupport.login();
        // A shared card fragment spliced into several answers. For group_info its leading "type"
        // key is stripped by replace, leaving only `"card_info":{...}` next to group_info's own
        // fields.
        String card = "\"type\":\"card\",\"card_info\":{\"card_id\":5,\"name\":\"年卡\",\"price\":\"299.00\",\"deposit\":\"0\"}";
        // Card group 61 sits at list position 0, so clicking row 0 later opens it. group_info
        // carries three prices, 199.00, 259.00 and the card's 299.00, and the detail assertion
        // picks out which one a captain sees.
        api.answer("book/group/group_list", "[{\"id\":61,\"name\":\"年卡三人团\"," + card + "},"
                        + "{\"id\":62,\"name\":\"绘本两人团\",\"type\":\"product\",\"product_info\":{\"product_src\":\"\"}}]")
                .answer("book/group/group_info", "{\"group_info\":{\"name\":\"年卡三人团\",\"type\":\"card\",\"captain_price\":\"199.00\","
                        + "\"price\":\"259.00\"}," + card.replace("\"type\":\"card\",", "") + ",\"pay_status\":1,\"is_start_launch\":1,"
                        + "\"show_group_status\":1,\"show_group\":{\"captain_id\":\"9\",\"aid_list\":[]}}")
                .answer("book/group/launch_list", "[]")
                .answer("book/group/user_group_list_new", "[{\"group_id\":72,\"group_type\":61,\"name\":\"年卡三人团\",\"status\":1,"
                        + card + "},{\"group_id\":73,\"group_type\":62,\"name\":\"绘本两人团\",\"status\":2," + card + "}]")
                .answer("wechat/index/getwxacode", "{\"src\":\"\"}");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failed ones, so the stub server never outlives its
        // test.
        api.shutdown();
    }

    @Test
    public void aCaptainStartsAGroupAndPaysForTheCard() throws Exception {
        // Reaches the index the way a notification would, by pushing the group/lists path and
        // following the activity it starts.
        SpellGroupIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"group/lists\"}"), SpellGroupIndexActivity.class);
        RecyclerView list = index.findViewById(R.id.recycler_view);
        // Waiting for the second row's text ensures the rows are bound.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // clicking row 0 earlier could fail.
        assertTrue(JobTestSupport.waitForText(list, "绘本两人团"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        SpellGroupDetailActivity detail = Jumps.follow(index, SpellGroupDetailActivity.class);
        // The expected text uses captain_price 199.00, not price 259.00 or the card's 299.00.
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "团长发起拼团，价格199.00元"));
        detail.findViewById(R.id.bt_status).performClick();
        // The pay screen is only recorded, not launched, and getNextStartedActivity takes that
        // recorded intent.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(CardPayActivity.class.getName(), pay.getComponent().getClassName());
        // group_type carries the clicked list entry's id, 61.
        assertEquals(61, pay.getIntExtra("group_type", 0));
        // A -1 default tells a missing extra apart from the expected 0: a captain starts a new
        // group, so no existing group id is passed.
        assertEquals(0, pay.getIntExtra("group_id", -1));
    }

    @Test
    public void allGroupsLoadTheirNextPage() throws Exception {
        StringBuilder page = new StringBuilder("[");
        // Builds exactly ten entries with group_ids 80 to 89; only the first gets no leading
        // comma, so the JSON array stays valid.
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"group_id\":").append(80 + i).append(",\"name\":\"年卡三人团\",\"type\":\"card\"}");
        }
        api.answer("book/group/launch_list", page.append("]").toString());
        // Built directly with group_type 61 instead of through the index, so only launch_list is
        // involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupDetailListActivity.class).putExtra("group_type", 61);
        SpellGroupDetailListActivity all = Robolectric.buildActivity(SpellGroupDetailListActivity.class, intent).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // The first page must be fully shown before scrolling, or the scroll would not reach the
        // last row.
        assertTrue(JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10));
        // A large scroll distance is clamped to the end of the list, which is where the screen
        // asks for more.
        list.scrollBy(0, 100000);
        // Two calls means the first load plus exactly one next-page load.
        assertTrue(JobTestSupport.waitFor(() -> api.count("book/group/launch_list") == 2));
        // The most recently sent request must be the one for page 2.
        assertTrue(api.sent.get(api.sent.size() - 1).contains("page=2"));
    }

    @Test
    public void myGroupsInviteFriendsWithThePoster() throws Exception {
        SpellGroupIndexActivity index = Jumps.follow(Jumps.push("{\"path\":\"group/lists\"}"), SpellGroupIndexActivity.class);
        // my_tv leads from the index to the user's own groups.
        index.findViewById(R.id.my_tv).performClick();
        MySpellGroupActivity mine = Jumps.follow(index, MySpellGroupActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_list);
        assertTrue(JobTestSupport.waitForText(list, "拼团成功"));
        // Row 0 is group 72 from user_group_list_new; its invite button opens a dialog with share
        // choices.
        JobTestSupport.rowView(list, 0, R.id.go_invite_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_pic).performClick();
        assertTrue(JobTestSupport.waitFor(() -> api.request("wechat/index/getwxacode") != null));
        // The mini-program code request must carry the row's group_id 72, not its group_type 61.
        assertTrue(api.request("wechat/index/getwxacode").contains("group_order_id=72"));
    }
}
