/*
 * Drives the message screens under Robolectric against canned endpoint replies. setUp logs in,
 * answers the message-kind counts, the message list and one system message, then opens
 * MessageActivity, which every test starts from. The tests check three things: marking all read
 * zeroes the unread total, a failed list refresh ends so another can start, and an order message
 * leads through its list and detail to the order screen.
 */
package com.obredex.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.order.NewOrderDetailActivity;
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

/** Messages, opened from the mine tab's message icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class MessageJobsTest {
    /**
     * Started in setUp before any answer is set, and shut down in tearDown after each test.
     */
    private final JobTestSupport api = new JobTestSupport();
    private MessageActivity messages;

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
        // The same tail closes both kind objects and the array, so each kind carries one first
        // message with empty images. The counts 2 and 1 give the unread total of 3 that
        // unreadCountsClearAtOnce reads first.
        String first = ",\"first_message\":{\"contents\":\"绘本已发货\"},\"main_image\":\"\",\"detail_image\":[]}";
        // Message 501 is unread and 504 is marked read. get_sys_msg answers 501 as a book order
        // whose book_order_id, 3101, is what the detail hands to the order screen.
        api.answer("user_message_count", "{\"message\":[{\"title\":\"订单通知\",\"message_count\":\"2\"" + first
                        + ",{\"title\":\"系统通知\",\"message_count\":\"1\"" + first + "],\"message_list\":[]}")
                .answer("book/message/message_list", "{\"message\":[],\"message_list\":[{\"id\":\"501\",\"title\":\"订单已发货\","
                        + "\"android_url\":\"\"},{\"id\":\"504\",\"title\":\"订单已签收\",\"android_url\":\"\",\"is_read\":1}]}")
                .answer("get_sys_msg", "{\"id\":\"501\",\"title\":\"订单已发货\",\"contents\":\"3 本绘本已发货\","
                        + "\"order_type\":\"book_order\",\"book_order_id\":\"3101\",\"android_url\":\"\"}");
        // setup() takes the activity through create, start and resume, so its first loads have
        // been sent before a test looks at it.
        messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void unreadCountsClearAtOnce() throws Exception {
        // 3 is the sum of the two kinds' message_count values, 2 and 1.
        assertTrue(JobTestSupport.waitForText(messages.getWindow().getDecorView(), "您有3条消息未读"));
        // No reply is set for read_all_message, and the test only checks that the request went out
        // after the text dropped to 0.
        messages.findViewById(R.id.bt_all_read).performClick();
        assertTrue(JobTestSupport.waitForText(messages.getWindow().getDecorView(), "您有0条消息未读"));
        assertTrue(api.request("read_all_message") != null);
    }

    @Test
    public void aFailedRefreshEndsSoTheListCanRefreshAgain() throws Exception {
        // Replaces setUp's list answer before the list opens, so its load gets the error body
        // instead of rows.
        api.answer("book/message/message_list", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", "order")).setup().get();
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The first autoRefresh starts a refresh and returns true. The next call returns true only
        // once that failed refresh has ended, which is what the wait below polls for.
        assertTrue(refresh.autoRefresh());
        // a refresh still running refuses a new one
        assertTrue(JobTestSupport.waitFor(refresh::autoRefresh));
    }

    @Test
    public void anOrderMessageLeadsToItsOrder() throws Exception {
        RecyclerView kinds = messages.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(kinds, "订单通知"));
        // Position 0 is the first kind answered, 订单通知.
        kinds.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageListActivity list = Jumps.follow(messages, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waiting for the second row's title means both rows are bound before row 0, message 501,
        // is clicked.
        assertTrue(JobTestSupport.waitForText(rows, "订单已签收"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        OrderMsgDetailActivity detail = Jumps.follow(list, OrderMsgDetailActivity.class);
        // the list opens the message without awaiting its read mark
        assertTrue(JobTestSupport.waitFor(() -> api.request("read_message") != null));
        // Row 0 is message 501, so that is the id the read mark carries.
        assertTrue(api.request("read_message").contains("message_id=501"));
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "3 本绘本已发货"));
        // Clicking the content opens the order with get_sys_msg's book_order_id, 3101, as the
        // order_id extra.
        detail.findViewById(R.id.ll_content).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3101", order.getStringExtra("order_id"));
    }
}
