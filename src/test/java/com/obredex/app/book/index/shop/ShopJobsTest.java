/*
 * Robolectric tests that drive the egg mall, the product mall, their carts, the product detail
 * option sheet, the egg task and record screens and the sign-in page. Each test first queues
 * canned JSON answers on the JobTestSupport server by endpoint name. It then opens a screen
 * through an ARouter route, a built Intent, a launcher or a push link. Each test checks the text
 * the screen shows, the request it sent and the Intent it starts next. The helpers book, detail
 * and cartRow build the JSON bodies, and openRoute, nextStarted and open turn a navigation into a
 * live activity.
 */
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.index.shop.adapter.Sku1Adapter;
import com.obredex.app.book.index.shop.adapter.Sku2Adapter;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.local.ShopProductDetail;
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
    /**
     * Template for one list product whose arguments are id, title and type. %1$s reuses the id, so
     * the nested sku gets id plus "1" and product_id equal to the id. For example, book("103",
     * "橡皮", "score") yields sku id "1031", which the cart request checks later. Every product
     * built here has price "0", score "60" and stock "9".
     */
    private static final String BOOK = "{\"id\":\"%s\",\"title\":\"%s\",\"brand_id\":\"0\",\"attr1_title\":\"款式\",\"attr2_title\":\"\","
            + "\"stock\":\"9\",\"sales\":\"1\",\"limit_num\":\"5\",\"quality\":\"new\",\"img\":\"\",\"type\":\"%s\",\"status\":\"onshelve\","
            + "\"sku\":{\"id\":\"%1$s1\",\"product_id\":\"%1$s\",\"sku1_title\":\"小\",\"sku2_title\":\"\",\"stock\":\"9\","
            + "\"original_price\":\"12.00\",\"price\":\"0\",\"score\":\"60\",\"status\":\"onshelve\"}}";
    /** A product with two options, 小盒 (39.00, 8 in stock) and 大盒; type "mall" or "score". */
    static String detail(String type) {
        // Sku template filled with the sku id and price, always under product 105 with stock 8.
        String sku = "{\"id\":\"%s\",\"product_id\":\"105\",\"stock\":\"8\",\"original_price\":\"59.00\",\"price\":\"%s\",\"score\":\"60\",\"status\":\"onshelve\"}";
        // sku_arr maps each sku1 title to an empty sku2 key, matching the empty attr2_title. 小盒
        // resolves to sku 1051 at 39.00, and 大盒 to 1052 at 69.00.
        return "{\"product_info\":{\"id\":\"105\",\"title\":\"积木\",\"brand_id\":\"2\",\"attr1_title\":\"款式\",\"attr2_title\":\"\",\"stock\":\"8\","
                + "\"sales\":\"2\",\"type\":\"" + type + "\",\"limit_num\":\"2\",\"quality\":\"new\",\"freight\":\"6.00\",\"status\":\"onshelve\",\"book_id\":\"\"},"
                + "\"product_img_main\":[{\"src\":\"\",\"img\":\"\"}],\"product_img_detail\":[{\"src\":\"\",\"img\":\"\"}],"
                + "\"sku1_list\":{\"0\":\"小盒\",\"1\":\"大盒\"},\"user_limit_num\":\"2\",\"sku_arr\":{"
                + "\"小盒\":{\"\":[" + String.format(sku, "1051", "39.00") + "]},\"大盒\":{\"\":[" + String.format(sku, "1052", "69.00") + "]}}}";
    }

    /**
     * The mall tests open with mode 0 and the egg purchase test with mode 1. "action" carries
     * product id "105", the product that detail() describes.
     */
    static Intent detailIntent(int mode) {
        return new Intent(RuntimeEnvironment.getApplication(), ShopProductDetailActivity.class)
                .putExtra("mode", mode).putExtra("action", "105").putExtra("group_type", 0).putExtra("group_id", 0)
                .putExtra("is_coupons", false).putExtra("is_gift", false);
    }

    /**
     * JUnit builds a new test instance per test, so each test gets its own server with no answers
     * or recorded requests left from another.
     */
    private final JobTestSupport server = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, so every request the activities make can reach the
        // queued answers.
        server.start();
        login();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Fills BOOK in argument order: id, title, type.
     */
    private static String book(String id, String title, String type) {
        return String.format(BOOK, id, title, type);
    }

    /** The activity the route (as its caller builds it) starts, created from that Intent. */
    private static <T extends Activity> T openRoute(String path, Class<T> screen) {
        // Navigating with a null context and a LoginNavigationCallback only records the started
        // Intent under Robolectric. open then builds the activity from that Intent.
        ARouter.getInstance().build(path).navigation(null, new LoginNavigationCallback());
        return open(nextStarted(), screen);
    }

    private static Intent nextStarted() {
        // Robolectric hands back the oldest started Intent not yet read, or null when none is
        // left. Tests therefore read Intents in the order the screens started them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Checking the target class first makes a wrong route fail with both class names rather
        // than a cast or lifecycle error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are already sent on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eggMallShowsBalanceAndProductsAndOpensOne() throws Exception {
        // The hot category holds score product 101. The category list holds 103 (score) and 104
        // (mall), so both kinds appear on this screen.
        server.answer("product_icon_list", "{\"product_icon_list\":[]}")
                .answer("my_reclaim_record", "{\"user_info\":{\"score\":\"120\",\"dec_score\":\"0\"},\"reclaim_list\":[]}")
                .answer("product_shop_cate", "{\"is_show\":1,\"id\":\"5\",\"name\":\"热门兑换\",\"product_list\":[" + book("101", "彩色铅笔", "score") + "]}")
                .answer("product_cate_list", "[{\"is_show\":1,\"id\":\"3\",\"name\":\"文具\",\"product_list\":["
                        + book("103", "橡皮", "score") + "," + book("104", "笔记本", "mall") + "]}]");
        ShopIndexActivity screen = openRoute("/basics/path/shop_index_path", ShopIndexActivity.class);
        View root = screen.getWindow().getDecorView();
        // "120个" is the score 120 from my_reclaim_record's user_info shown as the balance.
        assertTrue(waitForText(root, "120个"));
        assertTrue(waitForText(root, "笔记本"));

        ((View) findText(root, "笔记本").getParent()).performClick();
        // Tapping the 笔记本 row opens its detail with the product id as "action" and mode 0.
        Intent detail = nextStarted();
        assertEquals(ShopProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("action"));
        assertEquals(0, detail.getIntExtra("mode", -1));

        ((View) findText(root, "橡皮").getParent()).findViewById(R.id.iv_add_car).performClick();
        // The add-to-cart button on the 橡皮 row sends its request asynchronously, hence the wait.
        // The sku_id is "103" plus "1" per BOOK.
        assertTrue(waitFor(() -> server.request("add_product_cart") != null));
        assertTrue(server.request("add_product_cart").contains("sku_id=1031"));
    }

    @Test
    public void eggBalanceAndRecordsOpenFromTheMineTabLink() throws Exception {
        server.answer("my_reclaim_record", "{\"user_info\":{\"score\":\"120\",\"dec_score\":\"30\"},\"reclaim_list\":["
                + "{\"from_score\":\"0\",\"to_score\":\"60\",\"source\":\"绘本回收\",\"num\":\"60\",\"create_time\":\"1793584800\"},"
                + "{\"from_score\":\"60\",\"to_score\":\"120\",\"source\":\"签到\",\"num\":\"60\",\"create_time\":\"1793842200\"}]}");
        // The screen is started through its own launcher, not a route.
        BirdScoreInfoActivity.launcher.launch(RuntimeEnvironment.getApplication());
        View root = open(nextStarted(), BirdScoreInfoActivity.class).getWindow().getDecorView();
        // The header shows the score 120, while each record shows its source and its num as "+60".
        assertTrue(waitForText(root, "120"));
        assertTrue(waitForText(root, "签到"));
        assertTrue(waitForText(root, "+60"));
        // The record request must be sent with the logged-in token.
        assertTrue(server.request("my_reclaim_record").contains("token=tk"));
    }

    @Test
    public void eggTasksOpenFromTheirPushLinkAndLeadToTheirScreens() throws Exception {
        // Two tasks with different types: plan leads to the reading tab, and lease_comment leads
        // to the orders.
        server.answer("active_score_task", "{\"dial\":{\"title\":\"幸运大转盘\",\"msg\":\"抽一次\",\"h5_url\":\"https://m.example/raffle\"},\"eggs\":[]}")
                .answer("score_task", "[{\"id\":\"1\",\"title\":\"每日打卡\",\"type\":\"plan\",\"score\":\"5\",\"max_num\":\"1\",\"finish_num\":\"0\"},"
                        + "{\"id\":\"2\",\"title\":\"评价借阅订单\",\"type\":\"lease_comment\",\"score\":\"10\",\"max_num\":\"3\",\"finish_num\":\"1\"}]");
        // The push payload names only a path; PushJumpActivity resolves it to ScoreTaskActivity,
        // which the next line asserts.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), com.obredex.app.push.PushJumpActivity.class)
                .putExtra("json", "{\"path\":\"score/task\"}");
        Robolectric.buildActivity(com.obredex.app.push.PushJumpActivity.class, push).setup();
        View root = open(nextStarted(), ScoreTaskActivity.class).getWindow().getDecorView();
        assertTrue(waitForText(root, "评价借阅订单"));
        assertTrue(waitForText(root, "幸运大转盘"));

        // "去打卡" is the button of the plan task and must start the main screen on tab index 2.
        findText(root, "去打卡").performClick();
        Intent reading = nextStarted();
        assertEquals(com.obredex.app.book.BookMainActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(2, reading.getIntExtra("tab_index", -1));

        // "去评论" belongs to the lease_comment task, which has 1 of 3 done.
        findText(root, "去评论").performClick();
        Intent orders = nextStarted();
        assertEquals(com.obredex.app.order.BookOrderIndexActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(6, orders.getIntExtra("mode", -1)); // 待评价
        // The orders Intent must also name merchant 90.
        assertEquals(90, orders.getIntExtra("merchant_id", -1));
    }

    @Test
    public void mallProductIsBoughtOrPutInTheCartThroughItsOptionSheet() throws Exception {
        // cart_num and express_reduction are answered too, so the detail screen can complete all
        // of its startup requests.
        server.answer("brand_product", detail("mall")).answer("cart_num", "{\"cart_num\":\"1\"}")
                .answer("express_reduction", "{\"reduction\":{\"id\":1,\"title\":\"满99包邮\",\"min_money\":\"99\",\"order_type\":\"mall\"}}");
        ShopProductDetailActivity screen = open(detailIntent(0), ShopProductDetailActivity.class);
        // ll_mall becoming visible is taken as the sign that the mall-mode detail has loaded.
        assertTrue(waitFor(() -> screen.findViewById(R.id.ll_mall).getVisibility() == View.VISIBLE));

        // Buying opens the option sheet as a dialog rather than starting a screen, so the latest
        // dialog is read.
        screen.findViewById(R.id.tv_buy_mall).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((View) findText(sheet.getWindow().getDecorView(), "大盒").getParent()).performClick();
        sheet.findViewById(R.id.bt_confirm).performClick();
        Intent settle = nextStarted();
        assertEquals(ShopSettlementActivity.class.getName(), settle.getComponent().getClassName());
        // The settlement receives the order as a parcelable list; its first entry must carry sku
        // 1052, the 大盒 option picked in the sheet.
        com.obredex.entity.local.ShopOrderInfo order = settle.<com.obredex.entity.local.ShopOrderInfo>getParcelableArrayListExtra("list").get(0);
        assertEquals("1052", order.getSku_info().getId());
        assertEquals("mall", settle.getStringExtra("mode"));

        Thread.sleep(600); // the bar ignores a second tap within 500 ms
        // No option is picked again here. The sheet still holds 大盒, so the cart request must carry
        // 1052.
        screen.findViewById(R.id.tv_add_mall_cart).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertTrue(waitFor(() -> server.request("add_product_cart") != null));
        assertTrue(server.request("add_product_cart").contains("sku_id=1052"));
    }

    /** The count raised in the option sheet is the one ordered, also when the option is changed afterwards. */
    @Test
    public void optionSheetKeepsItsCountWhenTheOptionChanges() throws Exception {
        server.answer("brand_product", detail("mall")).answer("cart_num", "{\"cart_num\":\"1\"}");
        ShopProductDetailActivity screen = open(detailIntent(0), ShopProductDetailActivity.class);
        assertTrue(waitFor(() -> screen.findViewById(R.id.ll_mall).getVisibility() == View.VISIBLE));

        screen.findViewById(R.id.tv_buy_mall).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Raises the count once before switching to 大盒. The ordered num must still read "2"
        // afterwards.
        sheet.findViewById(R.id.tv_add).performClick();
        ((View) findText(sheet.getWindow().getDecorView(), "大盒").getParent()).performClick();
        sheet.findViewById(R.id.bt_confirm).performClick();
        assertEquals("2", nextStarted().<com.obredex.entity.local.ShopOrderInfo>getParcelableArrayListExtra("list").get(0).getNum());
    }

    @Test
    public void eggProductIsSettledWithItsEggPriceAndPaidToTheOrderList() throws Exception {
        // A balance of 500 covers the 60-egg price. The address answer supplies id 8, and the
        // order and pay answers let the payment step start.
        server.answer("brand_product", detail("score")).answer("cart_num", "{\"cart_num\":\"0\"}")
                .answer("my_reclaim_record", "{\"user_info\":{\"score\":\"500\",\"dec_score\":\"0\"},\"reclaim_list\":[]}")
                .answer("get_score_freight", "{\"max_num\":\"5\",\"freight\":\"0\",\"mall_product_max_num\":5}")
                .answer("userAddressInfo", "{\"service_area\":\"\",\"addressList\":{\"id\":\"8\",\"address_id\":\"8\",\"address_name\":\"王小明\","
                        + "\"mobile\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路1号\",\"is_set_default\":\"1\"}}")
                .answer("product_score_order_create", "{\"order_sn\":\"S100\"}")
                .answer("pay/", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        // Mode 1 opens the egg variant of the detail, which shows ll_container and a direct buy
        // button instead of the option sheet.
        ShopProductDetailActivity detail = open(detailIntent(1), ShopProductDetailActivity.class);
        assertTrue(waitFor(() -> detail.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.tv_buy).performClick();

        com.obredex.wxapi.FakeWeChat weChat = com.obredex.wxapi.FakeWeChat.install(RuntimeEnvironment.getApplication());
        // The controller is kept so the screen can be paused and resumed later, as if returning
        // from the payment app.
        org.robolectric.android.controller.ActivityController<ShopSettlementActivity> settleScreen =
                Robolectric.buildActivity(ShopSettlementActivity.class, nextStarted()).setup();
        ShopSettlementActivity settle = settleScreen.get();
        View root = settle.getWindow().getDecorView();
        // The address name appearing shows userAddressInfo has been applied, so the order can
        // carry the address id.
        assertTrue(waitForText(root, "王小明"));
        settle.findViewById(R.id.tv_pay).performClick();
        assertTrue(waitFor(() -> server.request("product_score_order_create") != null));
        String order = server.request("product_score_order_create");
        // The order body is JSON with quoted values. It must name address 8 and the sku's egg
        // price of 60.
        assertTrue(order, order.contains("\"address_id\":\"8\"") && order.contains("\"score\":\"60\""));
        // WeChat's SDK is handed the order; coming back to the screen without its success is the
        // unpaid result, which opens the order list.
        assertTrue(waitFor(() -> weChat.last(com.tencent.mm.opensdk.modelpay.PayReq.class) != null));
        settleScreen.pause().resume();
        // Polls because the order list may start after resume returns. Each poll drains one
        // started Intent, and the class is matched by name suffix.
        assertTrue(waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().endsWith("BookOrderIndexActivity");
        }));
    }

    @Test
    public void productMallListsItsCategoriesProductsUnderTheTabsAndOpensOne() throws Exception {
        // Two categories, 童书 and 玩具, become tabs. mall_product_list answers each page with
        // products 105 and 107.
        server.answer("mall_product_cate_list", "{\"mall_cate_list\":[{\"id\":7,\"name\":\"童书\"},{\"id\":8,\"name\":\"玩具\"}],"
                        + "\"mall_brand_list\":[{\"id\":2,\"title\":\"乐高\",\"logo\":\"\"}]}")
                .answer("mall_product_list", "{\"is_show\":1,\"id\":\"0\",\"name\":\"\",\"product_list\":["
                        + book("105", "积木", "mall") + "," + book("107", "绘本套装", "mall") + "]}")
                .answer("cart_num", "{\"cart_num\":\"3\"}");
        MallActivity screen = openRoute("/basics/path/mall_path", MallActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "玩具"));
        assertTrue(waitForText(root, "绘本套装"));
        // The product list must be requested with product_type=mall.
        assertTrue(server.request("mall_product_list").contains("product_type=mall"));
        // "3" is the cart_num answer shown on the cart badge.
        assertTrue(waitForText(root, "3"));

        // The tabs are as tall as their titles, so the pages below them get the screen's rest.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // An explicit 1080×1920 measure and layout gives real heights. The tab bar must stay under
        // 300 px and the pager over 800 px.
        root.layout(0, 0, 1080, 1920);
        assertTrue(screen.findViewById(R.id.magic_indicator).getHeight() < 300);
        assertTrue(screen.findViewById(R.id.view_pager).getHeight() > 800);

        ((View) findText(root, "绘本套装").getParent()).performClick();
        // Tapping 绘本套装 opens its detail with id "107" in mode 0.
        Intent detail = nextStarted();
        assertEquals("107", detail.getStringExtra("action"));
        assertEquals(0, detail.getIntExtra("mode", -1));
    }

    /**
     * Cart row for product id with num 1, freight 6 and score 0. Its sku id is the id plus "1", so
     * cartRow("107", …) has sku 1071.
     */
    private static String cartRow(String id, String title, String price) {
        return "{\"id\":\"" + id + "\",\"num\":\"1\",\"title\":\"" + title + "\",\"product_status\":\"yes\",\"limit_num\":\"5\","
                + "\"quality\":\"new\",\"img\":\"\",\"product_id\":\"" + id + "\",\"freight\":\"6\",\"sku_info\":{\"sku1_title\":\"小\","
                + "\"sku_id\":\"" + id + "1\",\"id\":\"" + id + "1\",\"product_id\":\"" + id + "\",\"stock\":\"9\",\"original_price\":\"59.00\","
                + "\"price\":\"" + price + "\",\"score\":\"0\",\"status\":\"onshelve\"}}";
    }

    @Test
    public void mallCartChangesCountsAndChecksOutTheChosenRows() throws Exception {
        // Two rows priced 39.00 and 88.00. get_score_freight allows 5 per order and ships for 6
        // under the 99 reduction.
        server.answer("product_cart", "[" + cartRow("105", "积木", "39.00") + "," + cartRow("107", "绘本套装", "88.00") + "]")
                .answer("get_score_freight", "{\"max_num\":\"5\",\"freight\":\"6\",\"mall_product_max_num\":5}")
                .answer("express_reduction", "{\"reduction\":{\"id\":1,\"title\":\"满99包邮\",\"min_money\":\"99\",\"order_type\":\"mall\"}}");
        MallCartActivity screen = openRoute("/basics/path/mall_cart_path", MallCartActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "绘本套装"));
        // The cart must be fetched with type=mall.
        assertTrue(server.request("product_cart").contains("type=mall"));

        // The title's grandparent is taken as the row, so its own add button is found.
        View row = (View) findText(root, "绘本套装").getParent().getParent();
        row.findViewById(R.id.tv_add_num).performClick();
        assertTrue(waitFor(() -> server.request("add_product_cart") != null));
        assertTrue(server.request("add_product_cart").contains("sku_id=1071"));
        // After the add request the row's count must read 2.
        assertTrue(waitForText(root, "2"));

        ((View) findText(root, "绘本套装").getParent().getParent()).findViewById(R.id.iv_choose).performClick();
        // The order waits for the cart's largest order size (get_score_freight) to have come back.
        Intent[] started = new Intent[1];
        // Settle is tapped on each poll until a screen starts, because the order waits for
        // get_score_freight. The array carries the Intent out of the lambda.
        assertTrue(waitFor(() -> {
            screen.findViewById(R.id.tv_settle).performClick();
            return (started[0] = nextStarted()) != null;
        }));
        Intent settle = started[0];
        assertEquals(ShopSettlementActivity.class.getName(), settle.getComponent().getClassName());
        // Only the chosen row is sent, so the list holds one order, for product 107.
        assertTrue(settle.getBooleanExtra("is_mall", false));
        assertEquals(1, settle.getParcelableArrayListExtra("list").size());
        assertEquals("107", settle.<com.obredex.entity.local.ShopOrderInfo>getParcelableArrayListExtra("list").get(0).getProduct_id());
    }

    /** Rows unchosen by the edit mode no longer count toward the largest order size. */
    @Test
    public void mallCartSettlesARowChosenAfterTheEditModeClearedTheOthers() throws Exception {
        // A largest order size of 1 means settlement succeeds only if exactly one row is still
        // chosen.
        server.answer("product_cart", "[" + cartRow("105", "积木", "39.00") + "," + cartRow("107", "绘本套装", "88.00") + "]")
                .answer("get_score_freight", "{\"max_num\":\"1\",\"freight\":\"6\",\"mall_product_max_num\":1}");
        MallCartActivity screen = openRoute("/basics/path/mall_cart_path", MallCartActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "绘本套装"));

        ((View) findText(root, "积木").getParent().getParent()).findViewById(R.id.iv_choose).performClick();
        screen.findViewById(R.id.tv_edit).performClick();
        // Waits for the edit mode to show "完成" before the second tap leaves it. This order lets
        // edit mode clear 积木's choice before 绘本套装 is chosen.
        assertTrue(waitForText(root, "完成"));
        screen.findViewById(R.id.tv_edit).performClick();
        ((View) findText(root, "绘本套装").getParent().getParent()).findViewById(R.id.iv_choose).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> {
            screen.findViewById(R.id.tv_settle).performClick();
            return (started[0] = nextStarted()) != null;
        }));
        assertEquals("107", started[0].<com.obredex.entity.local.ShopOrderInfo>getParcelableArrayListExtra("list").get(0).getProduct_id());
    }

    @Test
    public void eggCartOpensFromTheEggMallAddsUnitsAndSettlesTheChosenRows() throws Exception {
        // Product 101 costs no money (price "0"), while 102 costs 5.00. Only 102 is chosen later.
        server.answer("product_cart", "[" + cartRow("101", "彩色铅笔", "0") + "," + cartRow("102", "拼图", "5.00") + "]");
        ShopIndexActivity mall = openRoute("/basics/path/shop_index_path", ShopIndexActivity.class);
        // The cart icon on the egg mall starts CartProductActivity.
        mall.findViewById(R.id.iv_shop_car).performClick();
        CartProductActivity screen = open(nextStarted(), CartProductActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(waitForText(root, "拼图"));

        View row = (View) findText(root, "拼图").getParent().getParent();
        // The egg cart's add button is tv_add_cart and sends sku 1021 for product 102.
        row.findViewById(R.id.tv_add_cart).performClick();
        assertTrue(waitFor(() -> server.request("add_product_cart") != null));
        assertTrue(server.request("add_product_cart").contains("sku_id=1021"));

        ((View) findText(root, "拼图").getParent().getParent()).findViewById(R.id.cb_select).performClick();
        // No polling here: the egg cart settles on the first tap.
        screen.findViewById(R.id.tv_settle).performClick();
        Intent settle = nextStarted();
        // The egg cart settles with mode "score" and the chosen product 102.
        assertEquals("score", settle.getStringExtra("mode"));
        assertEquals("102", settle.<com.obredex.entity.local.ShopOrderInfo>getParcelableArrayListExtra("list").get(0).getProduct_id());
    }

    /** The egg mall's sign-in page lists the sign-ins of the lottery activity its info names. */
    @Test
    public void signInPageListsTheSignInsOfItsLotteryActivity() throws Exception {
        // lottery_info id 3 must reappear as lottery_activity_id in the sign-list request. The
        // list's value 5 shows as "+5".
        server.answer("lottery_sign_info", "{\"score_num\":30,\"last_continue_day\":2,\"lottery_info\":{\"id\":3},\"show_sign_list\":[]}")
                .answer("active_score_task", "{}")
                .answer("lotterty_sign_list", "{\"sign_list\":[{\"id\":1,\"lottery_num\":1,\"value\":5,\"create_time\":1714521600},"
                        + "{\"id\":2,\"lottery_num\":2,\"value\":8,\"create_time\":1714608000}]}");
        com.obredex.app.book.index.SignInActivity screen =
                openRoute("/basics/path/sign_in_path", com.obredex.app.book.index.SignInActivity.class);
        View root = screen.getWindow().getDecorView();
        // "连续签到" appearing shows lottery_sign_info has been applied before the list is checked.
        assertTrue(waitForText(root, "连续签到"));
        assertTrue(waitForText(root, "+5"));
        assertTrue(server.request("lotterty_sign_list").contains("lottery_activity_id=3"));
    }

    /** The two SKU choice lists each lay out a row with the choice's title. */
    @Test
    public void skuChoiceRowsShowTheirTitles() throws Exception {
        // Both adapters are built through their no-argument constructor via reflection.
        // setAccessible lets this work even when that constructor is not public.
        for (Class<?> type : new Class<?>[] {Sku1Adapter.class, Sku2Adapter.class}) {
            java.lang.reflect.Constructor<?> make = type.getDeclaredConstructor();
            make.setAccessible(true);
            @SuppressWarnings("unchecked")
            BaseQuickAdapter<ShopProductDetail.SkuInfo, ?> adapter = (BaseQuickAdapter<ShopProductDetail.SkuInfo, ?>) make.newInstance();
            ShopProductDetail.SkuInfo sku = new ShopProductDetail.SkuInfo();
            sku.setSku1_title("小盒");
            // Both titles are set to 小盒, so the check holds whichever title an adapter binds.
            sku.setSku2_title("小盒");
            adapter.setNewData(new java.util.ArrayList<>(java.util.Collections.singletonList(sku)));
            // The RecyclerView is measured and laid out by hand so it creates its first row view,
            // read as child 0.
            RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
            list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
            list.setAdapter(adapter);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals("小盒", ((TextView) list.getChildAt(0).findViewById(R.id.item_sku)).getText().toString());
        }
    }
}
