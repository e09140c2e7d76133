package com.obredex.app.book.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.order.CardLinkOrderActivity;
import com.obredex.app.order.CardPayActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.util.pay.PayUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Membership cards: buying, my cards with pause and resume, a card's detail and the upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class CardJobsTest {
    private static final String MY_CARDS = "[{\"user_card_id\":\"21\",\"name\":\"年卡\",\"card_no\":\"C21\",\"total_use_times\":0,"
            + "\"one_rent_num\":10,\"effect_time\":1700000000,\"invalid_time\":1900000000,\"is_suspend\":0,\"suspend_num\":1,"
            + "\"show_up_button\":1,\"up_info\":{\"origin_card\":{\"price\":\"699\"},\"to_card\":{\"price\":\"999\"},\"gap_price\":\"300\","
            + "\"gap_deposit\":\"100\",\"gap_deliver_money\":\"0\",\"gap_insure_money\":\"0\",\"card_update_need_day\":30}},"
            + "{\"user_card_id\":\"22\",\"name\":\"12次卡\",\"card_no\":\"C22\",\"total_use_times\":12,\"total_remain\":9,"
            + "\"effect_time\":1700000000,\"invalid_time\":1900000000,\"is_suspend\":1,\"suspend_num\":1}]";
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start()
                .answer("all_my_card_num", "{\"effect\":2,\"activation\":0,\"invalid\":0,"
                        + "\"suspend\":{\"user_card_suspend_total_num\":3,\"user_card_suspend_each_day\":60}}")
                .answer("all_my_card", MY_CARDS)
                .answer("up_card_order", "{\"order_sn\":\"U21\",\"pay_amount\":400}");
        JobTestSupport.login();
        // ButterKnife ignores clicks until its posted re-enable runs; an earlier test may have ended before it did.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private static Activity follow(Activity from) throws Exception {
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void plansListBothKindsAndBuyThePickedOne() throws Exception {
        api.answer("book/card/index", "{\"card\":[{\"card_id\":1,\"name\":\"年卡\",\"type\":4,\"total_use_times\":0,\"price\":\"699.00\",\"deposit\":\"199\"},"
                + "{\"card_id\":2,\"name\":\"季卡\",\"type\":3,\"total_use_times\":0,\"price\":\"259.00\",\"deposit\":\"199\"},"
                + "{\"card_id\":3,\"name\":\"12次卡\",\"type\":4,\"total_use_times\":12,\"price\":\"399.00\",\"deposit\":\"99\"}]}");
        ARouter.getInstance().build("/basics/path/card_plan_path").withBoolean("is_order", true)
                .navigation(RuntimeEnvironment.getApplication(), null);
        Activity plans = follow(null);
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(list, "季卡"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        plans.findViewById(R.id.view_buy).performClick();
        idle();

        Intent pay = shadowOf(plans).getNextStartedActivity();
        assertEquals(CardPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("季卡", ((CardCategoryBean) pay.getParcelableExtra("bean")).getName());
        assertTrue(pay.getBooleanExtra("is_order", false));
    }

    @Test
    public void myCardsPauseResumeAndUpgrade() throws Exception {
        MyCardPlanActivity.start(RuntimeEnvironment.getApplication());
        FragmentActivity mine = (FragmentActivity) follow(null);
        RecyclerView cards = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(JobTestSupport.waitForText(cards, "解除暂停"));

        JobTestSupport.rowView(cards, 0, R.id.bt_bottom_pause).performClick();
        confirm();
        assertTrue(JobTestSupport.waitFor(() -> "暂停成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(api.request("suspend_open").contains("\"id\":\"21\""));
        JobTestSupport.rowView(cards, 1, R.id.bt_bottom_pause).performClick();
        confirm();
        assertTrue(JobTestSupport.waitFor(() -> "解除暂停成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(api.request("suspend_close").contains("\"id\":\"22\""));

        JobTestSupport.rowView(cards, 0, R.id.iv_up).performClick();
        Activity upgrade = follow(mine);
        upgrade.findViewById(R.id.bt_upgrade_card).performClick();
        // the order is made, then WeChat is asked to pay (not installed here) and the SDK's answer comes back
        assertTrue(JobTestSupport.waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast())));
        PayUtils.getInstance().notifyPayResult(0, "");
        assertTrue(upgrade.isFinishing());
        assertTrue(api.request("up_card_order").contains("user_card_id=21"));
    }

    @Test
    public void cardDetailOpensItsOrdersAndPauseHistory() throws Exception {
        api.answer("user_card_order_list", "{\"order_list\":[],\"finished_num\":\"3\",\"unfinished_num\":\"1\"}")
                .answer("suspend_list", "{\"user_card_info\":{},\"suspend_list\":[{\"id\":1,\"suspend_day\":\"7\"},{\"id\":2,\"suspend_day\":\"5\"}]}");
        MyCardPlanActivity.start(RuntimeEnvironment.getApplication());
        FragmentActivity mine = (FragmentActivity) follow(null);
        RecyclerView cards = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(JobTestSupport.waitForText(cards, "12次卡"));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity detail = follow(mine);
        assertTrue(JobTestSupport.waitForText(detail.getWindow().getDecorView(), "4"));
        detail.findViewById(R.id.tv_order).performClick();
        idle();
        assertEquals(CardLinkOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.tv_pause_record).performClick();
        idle();
        Activity pauses = follow(detail);
        RecyclerView records = pauses.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> records.getAdapter().getItemCount() == 2));
        assertTrue(api.request("suspend_list").contains("21"));
    }
}
