/*
 * Drives the book recycling flow under Robolectric. It covers the recycling page, search and
 * basket, settling an order and booking its pickup, paying return freight with eggs, and choosing
 * an order for a pickup. Each test opens its first screen the way its caller does, by ARouter
 * route or by Intent. nextStarted() then takes each started Intent and open() checks its target
 * and builds the screen. Answers are registered inline, with book() and order() building the JSON
 * rows, and the requests the screens send are read back from the server.
 */
package com.obredex.app.book.index.recycle;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.login;
import static com.obredex.JobTestSupport.waitFor;
import static com.obredex.JobTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.application.ObreDexApplication;
import com.obredex.util.navigation.LoginNavigationCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Book recycling, each job from the route or Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class RecycleJobsTest {
    /**
     * One server per test instance; each test registers its own answers on it.
     */
    private final JobTestSupport server = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        server.start();
        login();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one recycling book row whose reclaim id is the book id prefixed with r. For example,
     * book("42", ...) gives book_reclaim_id r42, which the basket requests are checked for.
     */
    static String book(String id, String title, String score, String status) {
        return "{\"book_reclaim_id\":\"r" + id + "\",\"score\":\"" + score + "\",\"book_id\":\"" + id + "\",\"title\":\"" + title + "\","
                + "\"img_medium\":\"\",\"price\":\"30.00\",\"discount\":\"1\",\"num\":\"1\",\"discount_price\":\"30.00\",\"status\":\"" + status + "\"}";
    }

    /**
     * Takes the next started Intent off the application's queue; null when nothing has been
     * started since the last call.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails unless the Intent targets the expected screen, then builds that screen from it so its
     * extras reach onCreate.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void recyclingPageOpensFromItsHomeIconAndLeadsToTheSearch() throws Exception {
        // No context is given; the route starts the page through the login callback, and setUp has
        // already logged in.
        ARouter.getInstance().build("/basics/path/recycle_path").navigation(null, new LoginNavigationCallback());
        RecycleActivity page = open(nextStarted(), RecycleActivity.class);
        assertTrue(waitFor(() -> server.request("banner/lists") != null));
        // The page asks for its banners with place=homereclaim.
        assertTrue(server.request("banner/lists").contains("place=homereclaim"));

        page.findViewById(R.id.tv_search).performClick();
        Intent search = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The search opens with status 0.
        assertEquals(0, search.getIntExtra("status", -1));
    }

    @Test
    public void searchFindsBooksAndPutsTheChosenOnesInTheBasket() throws Exception {
        // answer() returns the server, so several answers chain. The search returns two enabled
        // books and the cart count 1.
        server.answer("reclaim_search", "[" + book("41", "猜猜我有多爱你", "300", "enable") + "," + book("42", "好饿的毛毛虫", "260", "enable") + "]")
                .answer("reclaim_cart_allnum", "{\"reclaim_cart_allnum\":\"1\"}");
        // Opened with the same status 0 that the recycling page passes.
        SearchResultActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        SearchResultActivity screen = open(nextStarted(), SearchResultActivity.class);
        View root = screen.getWindow().getDecorView();
        EditText box = screen.findViewById(R.id.et_content);
        box.setText("毛毛虫");
        // The keyboard's search action sends the query; no button is pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitForText(root, "好饿的毛毛虫"));
        // The query travels percent-encoded in the keyword parameter.
        assertTrue(server.request("reclaim_search").contains("keyword=%E6%AF%9B%E6%AF%9B%E8%99%AB"));

        ((View) findText(root, "好饿的毛毛虫").getParent().getParent().getParent()).findViewById(R.id.check).performClick();
        assertTrue(findText(root, "已选：1本") != null);
        screen.findViewById(R.id.tv_add_car).performClick();
        assertTrue(waitFor(() -> server.request("reclaim_cart_add") != null));
        // Only the ticked book, r42, is sent to the basket.
        assertTrue(server.request("reclaim_cart_add").contains("\"book_reclaim_id\":\"r42\""));

        screen.findViewById(R.id.tv_shukuang).performClick();
        assertEquals(ReclaimBookActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void basketOrdersTheChosenBooksAndBooksTheirPickup() throws Exception {
        // Two books with scores 300 and 260 total 560, against a configured limit of 500.
        server.answer("reclaim_cart_list", "[" + book("41", "猜猜我有多爱你", "300", "enable") + "," + book("42", "好饿的毛毛虫", "260", "enable") + "]")
                .answer("book/reclaim/configuration", "{\"is_open_reclaim\":1,\"is_open_reclaim_bind_order\":1,\"reclaim_order_score_limit\":500}")
                .answer("reclaim_order_create", "{\"order_id\":\"77\",\"order_sn\":\"R2026\",\"create_time\":\"1793584800\"}");
        ReclaimBookActivity.Launcher.launch(RuntimeEnvironment.getApplication());
        ReclaimBookActivity basket = open(nextStarted(), ReclaimBookActivity.class);
        View root = basket.getWindow().getDecorView();
        assertTrue(waitForText(root, "好饿的毛毛虫"));

        // cb_select ticks every row, taking the count from 0 to both books.
        basket.findViewById(R.id.cb_select).performClick();
        assertTrue(findText(root, "已选：2本") != null);
        // The order waits for the configuration's lowest egg total to have come back.
        Intent[] started = new Intent[1];
        // Clicks again on every round until a screen starts. The array lets the lambda hand back
        // the Intent it took.
        assertTrue(waitFor(() -> {
            basket.findViewById(R.id.tv_add_car).performClick();
            return (started[0] = nextStarted()) != null;
        }));
        ReclaimSettleActivity settle = open(started[0], ReclaimSettleActivity.class);
        // The settle screen counts the two chosen books.
        assertTrue(findText(settle.getWindow().getDecorView(), "共2本") != null);

        settle.findViewById(R.id.tv_add_car).performClick();
        assertTrue(waitFor(() -> server.request("reclaim_order_create") != null));
        // The order lists both reclaim ids in row order.
        assertTrue(server.request("reclaim_order_create").contains("\"book_reclaim\":[\"r41\",\"r42\"]"));
        Intent[] next = new Intent[1];
        // The plan screen starts only after the create answer arrives, so it is waited for.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        ExpressPlanActivity plan = open(next[0], ExpressPlanActivity.class);
        // The plan shows the order_sn from the create answer.
        assertTrue(findText(plan.getWindow().getDecorView(), "R2026") != null);

        plan.findViewById(R.id.tv_express_now).performClick();
        Intent pickup = nextStarted();
        assertEquals(com.obredex.app.order.ReservationExpressActivity.class.getName(), pickup.getComponent().getClassName());
    }

    @Test
    public void returnOrderOpensWithItsOrderPaysTheFreightWithEggsAndIsPlaced() throws Exception {
        // Quantities 1 and 2 make the "共3本" total checked below; the original order's return
        // freight is 12.50.
        server.answer("reclaim_return_order_init", "{\"book_list\":[{\"num\":1,\"title\":\"月亮船\",\"book_id\":\"31\",\"img_medium\":\"\"},"
                        + "{\"num\":2,\"title\":\"小熊过河\",\"book_id\":\"32\",\"img_medium\":\"\"}],\"origin_order\":{\"return_freight\":\"12.50\"}}")
                .answer("userAddressInfo", "{\"addressList\":{\"id\":\"8\",\"address_name\":\"王小明\",\"mobile\":\"13800000000\","
                        + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路1号\",\"is_set_default\":1}}")
                .answer("my_reclaim_record", "{\"user_info\":{\"score\":\"300\",\"dec_score\":\"0\"},\"reclaim_list\":[]}")
                .answer("reclaim_return_order_create", "{\"order_id\":\"91\"}")
                .answer("pay", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        ARouter.getInstance().build("/basics/path/reclaim_return_order_path").withString("id", "55")
                .navigation(null, new LoginNavigationCallback());
        // Installed before the screen is built, so the screen's pay call reaches the fake.
        com.obredex.wxapi.FakeWeChat weChat = com.obredex.wxapi.FakeWeChat.install(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<ReclaimReturnOrderActivity> controller =
                Robolectric.buildActivity(ReclaimReturnOrderActivity.class, nextStarted()).setup();
        ReclaimReturnOrderActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "共3本"));
        // The route's id 55 reaches the init request as book_reclaim_order_id.
        assertTrue(server.request("reclaim_return_order_init").contains("book_reclaim_order_id=55"));
        assertTrue(waitForText(root, "王小明"));

        screen.findViewById(R.id.cb_bird_egg).performClick();
        // Applying the 300-egg balance takes the 12.50 freight down to 9.50, a deduction of 3.00.
        assertTrue(waitForText(root, "共计：9.50元"));
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> server.request("reclaim_return_order_create") != null));
        // The whole balance of 300 is sent as score.
        assertTrue(server.request("reclaim_return_order_create").contains("score=300"));
        // The order's freight goes to WeChat; coming back without its success lands on the order list.
        assertTrue(waitFor(() -> weChat.last(com.tencent.mm.opensdk.modelpay.PayReq.class) != null));
        // The pay request carries the order id 91 from the create answer.
        assertTrue(server.request("reclaim_return_order_pay").contains("book_reclaim_return_order_id=91"));
        // Resuming without a payment result is the path that leads to the order list.
        controller.pause().resume();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(com.obredex.app.order.BookOrderIndexActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void returnOrderSendsNoEggsOnceTheEggBoxIsUntickedAgain() throws Exception {
        server.answer("reclaim_return_order_init", "{\"book_list\":[{\"num\":1,\"title\":\"月亮船\",\"book_id\":\"31\",\"img_medium\":\"\"}],"
                        + "\"origin_order\":{\"return_freight\":\"12.50\"}}")
                .answer("userAddressInfo", "{\"addressList\":{\"id\":\"8\",\"address_name\":\"王小明\"}}")
                .answer("my_reclaim_record", "{\"user_info\":{\"score\":\"300\",\"dec_score\":\"0\"},\"reclaim_list\":[]}");
        ARouter.getInstance().build("/basics/path/reclaim_return_order_path").withString("id", "55")
                .navigation(null, new LoginNavigationCallback());
        ReclaimReturnOrderActivity screen = open(nextStarted(), ReclaimReturnOrderActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "王小明"));
        screen.findViewById(R.id.cb_bird_egg).performClick();
        assertTrue(waitForText(root, "共计：9.50元"));
        // Unticking restores the full 12.50 freight.
        screen.findViewById(R.id.cb_bird_egg).performClick();
        assertTrue(waitForText(root, "共计：12.50元"));
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> server.request("reclaim_return_order_create") != null));
        // With the box unticked, score=0 is sent instead of the balance.
        assertTrue(server.request("reclaim_return_order_create").contains("score=0"));
    }

    /**
     * Builds one waiting recycling order row with a single book line of 2 books at 300 each, 600
     * in total.
     */
    private static String order(String id, String sn) {
        return "{\"id\":\"" + id + "\",\"order_sn\":\"" + sn + "\",\"status\":\"wait\",\"create_time\":\"1793584800\",\"num\":\"2\","
                + "\"book_list\":[{\"num\":\"2\",\"score\":\"300\",\"total_score\":\"600\",\"img_medium\":\"\"}]}";
    }

    @Test
    public void pickupPicksTheRecyclingOrderItCarries() throws Exception {
        server.answer("reclaim_order_list", "[" + order("66", "R66") + "," + order("67", "R67") + "]");
        // The Intent carries order 66, while the test goes on to pick the other row.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ReclaimOrderActivity.class).putExtra("book_order_id", "66");
        ReclaimOrderActivity screen = open(pick, ReclaimOrderActivity.class);
        View root = screen.getWindow().getDecorView();
        // The wait is for both answered rows to be bound, not just for the request to be sent.
        assertTrue(waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 2));
        // The list asks only for orders with status=wait.
        assertTrue(server.request("reclaim_order_list").contains("status=wait"));

        // rowView finds the select icon in row 1, the second order.
        View second = com.obredex.JobTestSupport.rowView(screen.findViewById(R.id.rv_list), 1, R.id.iv_select);
        second.performClick();
        // Picking a row ends the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries that row's id and order_sn, here 67 and R67.
        assertEquals("67", shadowOf(screen).getResultIntent().getStringExtra("reclaimId"));
        assertEquals("R67", shadowOf(screen).getResultIntent().getStringExtra("ORDER_SN"));
    }
}
