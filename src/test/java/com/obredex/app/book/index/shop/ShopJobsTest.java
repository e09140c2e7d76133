package com.obredex.app.book.index.shop;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.login;
import static com.obredex.JobTestSupport.waitFor;
import static com.obredex.JobTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** The bird-egg mall and the product mall, each job from the route or Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ShopJobsTest {
    private static final String BOOK = "{\"id\":\"%s\",\"title\":\"%s\",\"brand_id\":\"0\",\"attr1_title\":\"款式\",\"attr2_title\":\"\","
            + "\"stock\":\"9\",\"sales\":\"1\",\"limit_num\":\"5\",\"quality\":\"new\",\"img\":\"\",\"type\":\"%s\",\"status\":\"onshelve\","
            + "\"sku\":{\"id\":\"%1$s1\",\"product_id\":\"%1$s\",\"sku1_title\":\"小\",\"sku2_title\":\"\",\"stock\":\"9\","
            + "\"original_price\":\"12.00\",\"price\":\"0\",\"score\":\"60\",\"status\":\"onshelve\"}}";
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

    private static String book(String id, String title, String type) {
        return String.format(BOOK, id, title, type);
    }

    /** The activity the route (as its caller builds it) starts, created from that Intent. */
    private static <T extends Activity> T openRoute(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation(null, new LoginNavigationCallback());
        return open(nextStarted(), screen);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eggMallShowsBalanceAndProductsAndOpensOne() throws Exception {
        server.answer("product_icon_list", "{\"product_icon_list\":[]}")
                .answer("my_reclaim_record", "{\"user_info\":{\"score\":\"120\",\"dec_score\":\"0\"},\"reclaim_list\":[]}")
                .answer("product_shop_cate", "{\"is_show\":1,\"id\":\"5\",\"name\":\"热门兑换\",\"product_list\":[" + book("101", "彩色铅笔", "score") + "]}")
                .answer("product_cate_list", "[{\"is_show\":1,\"id\":\"3\",\"name\":\"文具\",\"product_list\":["
                        + book("103", "橡皮", "score") + "," + book("104", "笔记本", "mall") + "]}]");
        ShopIndexActivity screen = openRoute("/basics/path/shop_index_path", ShopIndexActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "120个"));
        assertTrue(waitForText(root, "笔记本"));

        ((View) findText(root, "笔记本").getParent()).performClick();
        Intent detail = nextStarted();
        assertEquals(ShopProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("action"));
        assertEquals(0, detail.getIntExtra("mode", -1));

        ((View) findText(root, "橡皮").getParent()).findViewById(R.id.iv_add_car).performClick();
        assertTrue(waitFor(() -> server.request("add_product_cart") != null));
        assertTrue(server.request("add_product_cart").contains("sku_id=1031"));
    }

    @Test
    public void eggBalanceAndRecordsOpenFromTheMineTabLink() throws Exception {
        server.answer("my_reclaim_record", "{\"user_info\":{\"score\":\"120\",\"dec_score\":\"30\"},\"reclaim_list\":["
                + "{\"from_score\":\"0\",\"to_score\":\"60\",\"source\":\"绘本回收\",\"num\":\"60\",\"create_time\":\"1793584800\"},"
                + "{\"from_score\":\"60\",\"to_score\":\"120\",\"source\":\"签到\",\"num\":\"60\",\"create_time\":\"1793842200\"}]}");
        BirdScoreInfoActivity.launcher.launch(RuntimeEnvironment.getApplication());
        View root = open(nextStarted(), BirdScoreInfoActivity.class).getWindow().getDecorView();
        assertTrue(waitForText(root, "120"));
        assertTrue(waitForText(root, "签到"));
        assertTrue(waitForText(root, "+60"));
        assertTrue(server.request("my_reclaim_record").contains("token=tk"));
    }

    @Test
    public void eggTasksOpenFromTheirPushLinkAndLeadToTheirScreens() throws Exception {
        server.answer("active_score_task", "{\"dial\":{\"title\":\"幸运大转盘\",\"msg\":\"抽一次\",\"h5_url\":\"https://m.example/raffle\"},\"eggs\":[]}")
                .answer("score_task", "[{\"id\":\"1\",\"title\":\"每日打卡\",\"type\":\"plan\",\"score\":\"5\",\"max_num\":\"1\",\"finish_num\":\"0\"},"
                        + "{\"id\":\"2\",\"title\":\"评价借阅订单\",\"type\":\"lease_comment\",\"score\":\"10\",\"max_num\":\"3\",\"finish_num\":\"1\"}]");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), com.obredex.app.push.PushJumpActivity.class)
                .putExtra("json", "{\"path\":\"score/task\"}");
        Robolectric.buildActivity(com.obredex.app.push.PushJumpActivity.class, push).setup();
        View root = open(nextStarted(), ScoreTaskActivity.class).getWindow().getDecorView();
        assertTrue(waitForText(root, "评价借阅订单"));
        assertTrue(waitForText(root, "幸运大转盘"));

        findText(root, "去打卡").performClick();
        Intent reading = nextStarted();
        assertEquals(com.obredex.app.book.BookMainActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(2, reading.getIntExtra("tab_index", -1));
    }
}
