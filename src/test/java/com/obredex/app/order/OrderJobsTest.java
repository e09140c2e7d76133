/*
 * Walks the order screens end to end under Robolectric. Each test answers the endpoints it needs
 * with JSON, opens a screen the way its caller does (a start method, a Launcher, an ARouter route
 * or a hand-built Intent), clicks through it, and checks the requests sent and the next screen
 * started. Payments reach WeChat either through PayUtils, whose handle fakeWeChat swaps for a
 * recording proxy that tearDown restores, or through FakeWeChat, installed and uninstalled by its
 * own test. notifyPayResult then plays WeChat's answer. Shared JSON constants are reused through
 * String.replace to make variants.
 */
package com.obredex.app.order;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.waitFor;
import static com.obredex.JobTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.order.com.BuyBookActivity;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.app.order.compensatebreak.CompensateForBreakActivity;
import com.obredex.app.order.revertmanual.RevertManualActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.util.pay.PayUtils;
import com.obredex.wxapi.FakeWeChat;
import com.obredex.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The order jobs, each from the mine tab's order shortcuts or the Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class OrderJobsTest {
    /**
     * Started in setUp and shut down in tearDown around each test. Its answer calls chain; request
     * and sent expose what the app sent to each endpoint.
     */
    private final JobTestSupport support = new JobTestSupport();

    /**
     * Two unpaid orders. The first is borrow order 501, whose one book of quota 1 makes its row
     * read 共1件(1书位). The second is card order 502, named 月卡. Tests tap those texts to open each
     * order's detail.
     */
    static final String ORDERS = "{\"order_list\":["
            + "{\"order_id\":\"501\",\"order_sn\":\"SN501\",\"order_type\":\"book_order\",\"status\":\"1\","
            + "\"status_name\":\"待付款\",\"order_type_show\":\"借书订单\",\"pay_amount\":\"12.00\","
            + "\"books\":[{\"book_id\":\"31\",\"title\":\"小熊过河\",\"quota\":\"1\"}]},"
            + "{\"order_id\":\"502\",\"order_sn\":\"SN502\",\"order_type\":\"card_order\",\"status\":\"0\","
            + "\"status_name\":\"待付款\",\"order_type_show\":\"购卡订单\",\"card_name\":\"月卡\",\"pay_amount\":\"99.00\","
            + "\"user_bargain_id\":0}]}";

    @Before
    public void setUp() throws Exception {
        support.start();
        JobTestSupport.login();
        // Two order types, so the title's filter offers 购卡订单 as a tag that mineShortcutListsOrders
        // picks.
        support.answer("get_all_order_type", "[{\"order_type\":\"all\",\"name\":\"全部\"},"
                + "{\"order_type\":\"card_order\",\"name\":\"购卡订单\"}]");
    }

    @After
    public void tearDown() throws Exception {
        support.shutdown();
        // realWeChat is only set once a test has called fakeWeChat, so tests that never did leave
        // PayUtils untouched here.
        if (realWeChat != null) {
            // wxApi is a private field of the PayUtils singleton, so it is put back by reflection,
            // the same way fakeWeChat replaced it.
            java.lang.reflect.Field field = PayUtils.class.getDeclaredField("wxApi");
            field.setAccessible(true);
            field.set(PayUtils.getInstance(), realWeChat);
        }
    }

    /** The screen of class expected that the app starts, once it has; screens started before it are passed over. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        // setup() runs the new screen through create, start and resume, so its first loads are
        // sent before the caller checks its text.
        return Robolectric.buildActivity(expected, JobTestSupport.startedIntent(from, expected)).setup().get();
    }

    /** What the app handed to WeChat: PayUtils gets a WeChat that is installed and takes every request. */
    final java.util.List<Object> wechatSent = new java.util.ArrayList<>();

    /**
     * The PayUtils WeChat handle as it was before fakeWeChat replaced it; null until fakeWeChat
     * runs.
     */
    private Object realWeChat;

    /**
     * Replaces PayUtils' WeChat handle for the rest of the test. Tests call it before anything
     * pays, so each request the app sends lands in wechatSent.
     */
    void fakeWeChat() throws Exception {
        IWXAPI api = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    // Only sendReq is recorded. Its single argument is the request object, such as
                    // a PayReq, which tests cast to read prepayId.
                    if (method.getName().equals("sendReq")) wechatSent.add(args[0]);
                    // Every boolean method answers true and every other method returns null,
                    // whatever its arguments.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        java.lang.reflect.Field field = PayUtils.class.getDeclaredField("wxApi");
        field.setAccessible(true);
        // Kept before the swap so tearDown can put it back.
        realWeChat = field.get(PayUtils.getInstance());
        field.set(PayUtils.getInstance(), api);
    }

    /** Clicks the view showing text under root, or its nearest ancestor that listens for clicks. */
    static void tap(View root, String text) throws InterruptedException {
        // The text itself is the assertion message, so a failure names what never appeared.
        assertTrue(text, waitForText(root, text));
        View view = findText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // A condition that never holds makes waitFor run its full wait, giving work the click
        // posted a chance to finish; its result is ignored.
        waitFor(() -> false);
    }

    /** The mine tab's 待付款 shortcut opens the order list on its tab, which lists the orders. */
    @Test
    public void mineShortcutListsOrders() throws Exception {
        // Besides the order list, the banners and express reduction loaded by the main screen get
        // answers too.
        support.answer("book/order/all_order_list", ORDERS).answer("index/banner/lists", "[]").answer("express_reduction", "{}");
        // tab_index 4 opens the main screen on the tab that holds the 待付款 shortcut.
        BookMainActivity main = Robolectric.buildActivity(BookMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 4)).setup().get();
        View root = main.getWindow().getDecorView();
        // The click goes to the text's parent, which carries the shortcut's listener.
        assertTrue(waitForText(root, "待付款"));
        ((View) findText(root, "待付款").getParent()).performClick();
        // The shortcut starts the order list, and follow builds it from that Intent.
        BookOrderIndexActivity list = follow(main, BookOrderIndexActivity.class);
        View listRoot = list.getWindow().getDecorView();
        assertTrue(waitForText(listRoot, "借书订单"));
        assertTrue(waitForText(listRoot, "月卡"));
        // The shortcut's tab is page 1 of the pager, and the list request carries status=wait for
        // it.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(support.sent.stream().anyMatch(r -> r.contains("all_order_list") && r.contains("status=wait")));

        // The filter from the title: a type and a least amount, confirmed, reload the page with them.
        assertTrue(waitForText(list.findViewById(R.id.tag_layout), "购卡订单")); // the title opens it once the types have come
        ((com.obredex.view.TitleView) list.findViewById(R.id.title_view)).getTitleTv().performClick();
        // tap waits for the tag and clicks its clickable ancestor, choosing the card-order type.
        tap(list.findViewById(R.id.tag_layout), "购卡订单");
        ((android.widget.EditText) list.findViewById(R.id.et_low_amount)).setText("10");
        // Confirming reloads with the tab's status, the chosen type and the least amount 10
        // together, all checked in one request.
        list.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> support.sent.stream().anyMatch(r -> r.contains("status=wait")
                && r.contains("order_type=card_order") && r.contains("money_min=10"))));
    }

    /** The order list as BookOrderIndexActivity.launchWithMode opens it. */
    static BookOrderIndexActivity openList(int mode) {
        // mode picks the tab the list opens on; the tests use 0, 1, 3, 4 and 6 for the orders they
        // show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookOrderIndexActivity.class)
                .putExtra("mode", mode).putExtra("merchant_id", 90);
        return Robolectric.buildActivity(BookOrderIndexActivity.class, intent).setup().get();
    }

    /** 待评价: the to-review tab counts each order's books and shows their covers. */
    @Test
    public void toReviewTabShowsTheBooks() throws Exception {
        // Each book has quota 1, so two books read 共2件(2书位): two items, two book slots.
        support.answer("book/order/orderList", "[{\"order_id\":\"505\",\"order_sn\":\"SN505\",\"claim_info\":[],\"books\":["
                + "{\"book_id\":\"31\",\"title\":\"小熊过河\",\"quota\":\"1\",\"img_medium\":\"\"},"
                + "{\"book_id\":\"32\",\"title\":\"月亮船\",\"quota\":\"1\",\"img_medium\":\"\"}]}]");
        View root = openList(6).getWindow().getDecorView();
        assertTrue(waitForText(root, "共2件(2书位)"));
        // The count text lies inside the order's row. The loop climbs until the row holding the
        // order's book list is reached, then checks that its first cover is bound.
        View row = findText(root, "共2件(2书位)");
        while (row.findViewById(R.id.order_item_rv_books) == null) row = (View) row.getParent();
        assertNotNull(JobTestSupport.rowView((RecyclerView) row.findViewById(R.id.order_item_rv_books), 0, R.id.iv_novel));
    }

    /** The last shown dialog that shows text. */
    static android.app.Dialog dialogWith(String text) {
        // The shadow's list may hold dialogs no longer showing, hence the isShowing check.
        // Scanning from the end returns the newest match.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && findText(shown.get(i).getWindow().getDecorView(), text) != null) return shown.get(i);
        }
        // Reached only when no showing dialog has the text, so the test fails naming it.
        throw new AssertionError("no dialog shows " + text);
    }

    static void tapDialog(int id) throws InterruptedException {
        // Targets the latest dialog only, so callers click inside the dialog their last tap
        // opened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        waitFor(() -> false);
    }

    /** A received order is confirmed and its damage reported; a cancelled one goes back on the shelf. */
    @Test
    public void listActionsReachTheirRequestsAndScreens() throws Exception {
        // Three orders, one per action. 601 awaits receipt and may be reported (can_spoil 1), 602
        // is cancelled with book 32, and 603 is unpaid with 12.00 due. cardPay answers prepay
        // p603.
        support.answer("book/order/all_order_list", "{\"order_list\":["
                + "{\"order_id\":\"601\",\"order_sn\":\"SN601\",\"order_type\":\"book_order\",\"status\":\"3\","
                + "\"status_name\":\"待收货\",\"can_spoil\":1,\"unit\":\"1\",\"books\":[{\"book_id\":\"31\",\"title\":\"小熊过河\"}]},"
                + "{\"order_id\":\"602\",\"order_type\":\"book_order\",\"status\":\"10\",\"status_name\":\"已取消\","
                + "\"merchant_id\":90,\"books\":[{\"book_id\":\"32\",\"title\":\"月亮船\"}]},"
                + "{\"order_id\":\"603\",\"order_sn\":\"SN603\",\"order_type\":\"book_order\",\"status\":\"1\","
                + "\"status_name\":\"待付款\",\"pay_amount\":\"12.00\",\"books\":[]}]}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p603\",\"sign\":\"s\"}");
        // Swapped before the list opens, so the pay step's PayReq is recorded.
        fakeWeChat();
        BookOrderIndexActivity list = openList(3);
        View root = list.getWindow().getDecorView();

        tap(root, "确认收货");
        // 确认收货 asks in a dialog. Its sure button sends the receipt request for 601.
        tapDialog(R.id.tvSure);
        assertTrue(waitFor(() -> support.request("book/order/orderreceipt") != null));
        assertTrue(support.request("book/order/orderreceipt").contains("order_id=601"));

        tap(root, "报损");
        // 报损 opens a sheet whose spoil option starts BreakBookActivity with apply_type owner.
        tapDialog(R.id.ll_spoil);
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(BreakBookActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("owner", report.getStringExtra("apply_type"));

        tap(root, "加入书架");
        assertTrue(waitFor(() -> support.request("book/user/addBookshelf") != null));
        // Book 32 belongs to the cancelled order and is sent in a JSON body as book_ids.
        assertTrue(support.request("book/user/addBookshelf").contains("\"book_ids\":[\"32\"]"));

        tap(root, "立即支付");
        // Paying from the list goes through cardPay with the order number, and the answered prepay
        // id, p603, reaches WeChat in a PayReq.
        tapDialog(R.id.tv_pay);
        assertTrue(waitFor(() -> !wechatSent.isEmpty()));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=SN603"));
        assertEquals("p603", ((PayReq) wechatSent.get(0)).prepayId);
    }

    /** 小程序支付 on the list's pay sheet opens the mini program; WeChat's answer (to WXEntryActivity) reaches the list as paid. */
    @Test
    public void miniProgramAnswerReachesTheListAsPaid() throws Exception {
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"603\",\"order_sn\":\"SN603\",\"order_type\":\"book_order\","
                + "\"status\":\"1\",\"status_name\":\"待付款\",\"pay_amount\":\"12.00\",\"books\":[]}]}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p603\",\"sign\":\"s\"}");
        // The uninstall in finally undoes the install even when an assertion fails, so later tests
        // are unaffected.
        FakeWeChat weChat = FakeWeChat.install(RuntimeEnvironment.getApplication());
        try {
            org.robolectric.android.controller.ActivityController<BookOrderIndexActivity> list = Robolectric.buildActivity(BookOrderIndexActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BookOrderIndexActivity.class).putExtra("mode", 1).putExtra("merchant_id", 90)).setup();
            tap(list.get().getWindow().getDecorView(), "立即支付");
            // Picks the mini-program way before confirming payment. The launch request's path then
            // carries the order id 603.
            tapDialog(R.id.ll_wx_xcx);
            tapDialog(R.id.tv_pay);
            assertTrue(waitFor(() -> weChat.last(WXLaunchMiniProgram.Req.class) != null));
            assertTrue(weChat.last(WXLaunchMiniProgram.Req.class).path.contains("order_id=603"));
            // Set before WXEntryActivity is built, so that screen has this response to hand on.
            weChat.answer = new WXLaunchMiniProgram.Resp();
            Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup();
            // Pausing and resuming the list is the step after which the test expects the 支付成功
            // toast.
            list.pause().resume();
            assertTrue(waitFor(() -> "支付成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            weChat.uninstall();
        }
    }

    /** A borrow order's detail, opened from its row, pays through the pay sheet; WeChat's answer reopens the list. */
    @Test
    public void detailPaysThroughTheSheet() throws Exception {
        // The list, the detail of 501 and its orderpay endpoint are all answered. The detail's
        // order_sn, SN501, is what the pay request must carry.
        support.answer("book/order/all_order_list", ORDERS).answer("book/order/orderDetail",
                "{\"order_id\":\"501\",\"order_sn\":\"SN501\",\"status\":\"1\",\"pay_amount\":\"12.00\","
                + "\"merchant_id\":90,\"books\":[{\"book_id\":\"31\",\"title\":\"小熊过河\"}]}")
                .answer("book/order/orderpay", "{\"appid\":\"wx1\",\"prepayid\":\"p1\",\"sign\":\"s\"}");
        BookOrderIndexActivity list = openList(1);
        // ORDERS' borrow order has one book of quota 1, so its row reads 共1件(1书位), and tapping it
        // opens the detail.
        tap(list.getWindow().getDecorView(), "共1件(1书位)");
        NewOrderDetailActivity detail = follow(list, NewOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：SN501"));

        tap(root, "立即支付");
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_ways);
        // Row 0 of the pay ways is WeChat, checked by its label and by the resource its left
        // drawable was made from.
        android.widget.TextView wx = (android.widget.TextView) JobTestSupport.rowView(ways, 0, R.id.tv_payway);
        assertEquals("微信支付", wx.getText().toString());
        assertEquals(R.mipmap.ic_pay_wehcat, shadowOf(wx.getCompoundDrawables()[0]).getCreatedFromResId());
        // Ticks row 0's checkbox before the sheet's confirm button sends orderpay.
        JobTestSupport.rowView(ways, 0, R.id.cb).performClick();
        tapDialog(R.id.id_bottom_confirm);
        assertTrue(waitFor(() -> support.request("book/order/orderpay") != null));
        assertTrue(support.request("book/order/orderpay").contains("order_sn=SN501"));

        // Plays WeChat's answer with result 0. The detail is then expected to start the order
        // list, which follow builds.
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(detail, BookOrderIndexActivity.class);
    }

    /** A card order opened from its row pays by its number through WeChat; the answer reopens the list. */
    @Test
    public void cardOrderPaysByItsNumber() throws Exception {
        // Swapped first, so the card detail's payment is recorded in wechatSent.
        fakeWeChat();
        support.answer("book/order/all_order_list", ORDERS).answer("book/card/card_order_info",
                "{\"card_info\":{\"id\":\"9\",\"status\":\"0\",\"order_sn\":\"SN502\",\"card_name\":\"月卡\","
                + "\"pay_amount\":\"99.00\",\"total_amount\":\"99.00\",\"deposit\":\"0\",\"create_time\":\"1714521600\","
                + "\"score\":0,\"score_amount\":\"0\"}}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p502\",\"sign\":\"s\"}");
        BookOrderIndexActivity list = openList(1);
        // Tapping 月卡, the card order's name in ORDERS, opens CardOrderDetailActivity rather than
        // the borrow detail.
        tap(list.getWindow().getDecorView(), "月卡");
        CardOrderDetailActivity detail = follow(list, CardOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：SN502"));

        tap(root, "立即支付");
        assertTrue(waitFor(() -> !wechatSent.isEmpty()));
        // The card order pays through cardPay by its number SN502, and prepay p502 reaches WeChat.
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=SN502"));
        assertEquals("p502", ((PayReq) wechatSent.get(0)).prepayId);
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(detail, BookOrderIndexActivity.class);
    }

    /** A relet order waiting for payment, opened as the list's row opens it, pays as the extend screen does (cardPay), or is cancelled. */
    @Test
    public void unpaidReletOrderIsPaidOrCancelled() throws Exception {
        fakeWeChat();
        support.answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p601\",\"sign\":\"s\"}");
        support.answer("book/order/orderDetail", "{\"order_id\":\"601\",\"order_sn\":\"SN601\",\"status\":\"1\",\"books\":[],"
                + "\"rent_price\":\"5\",\"pay_amount\":\"5\",\"score_amount\":\"0\",\"origin_sn\":\"SN600\",\"package_title\":\"\"}");
        // mode carries the order id and action the order kind, as the list's row fills them. Only
        // orderDetail is answered for this action, so the card detail loads the relet order
        // through it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardOrderDetailActivity.class)
                .putExtra("mode", "601").putExtra("action", "book_relet_order");
        View root = Robolectric.buildActivity(CardOrderDetailActivity.class, open).setup().get().getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：SN601")); // 立即支付 acts once the detail has come
        tap(root, "立即支付");
        assertTrue(waitFor(() -> !wechatSent.isEmpty()));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=SN601"));
        assertEquals("p601", ((PayReq) wechatSent.get(0)).prepayId);
        // Cancelling asks for confirmation. Its sure button sends orderPayCancel for 601.
        tap(root, "取消订单");
        tapDialog(R.id.tvSure);
        assertTrue(waitFor(() -> support.request("book/order/orderPayCancel") != null));
        assertTrue(support.request("book/order/orderPayCancel").contains("order_id=601"));
    }

    /** The card plan's route opens the checkout; buying creates the card order, pays it and shows the result. */
    @Test
    public void cardCheckoutCreatesPaysAndShowsTheResult() throws Exception {
        fakeWeChat();
        support.answer("book/card/cardOrder", "{\"order_sn\":\"SN77\"}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p77\",\"sign\":\"s\"}");
        // A card plan with id 7, named 季卡, priced 199, handed to the route as its parcelable bean.
        CardCategoryBean card = new CardCategoryBean();
        card.setCard_id("7");
        card.setName("季卡");
        card.setPrice(199);
        card.setType(2);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application as context records the started Intent on the
        // application, so the checkout is built from getNextStartedActivity.
        ARouter.getInstance().build("/basics/path/card_pay_path").withParcelable("bean", card)
                .withInt("merchant_id", 90).withBoolean("is_order", false).navigation(app, null);
        Intent route = shadowOf(app).getNextStartedActivity();
        CardPayActivity pay = Robolectric.buildActivity(CardPayActivity.class, route).setup().get();
        View root = pay.getWindow().getDecorView();
        assertTrue(waitForText(root, "季卡"));

        ((android.widget.CheckBox) pay.findViewById(R.id.cb_rules)).setChecked(true);
        // The rules box is ticked first. Buying then creates the card order with the route's
        // merchant_id 90 and pays the returned SN77.
        pay.findViewById(R.id.tv_buy).performClick();
        assertTrue(waitFor(() -> support.request("pay/jsapi/cardPay") != null));
        assertTrue(support.request("book/card/cardOrder").contains("\"merchant_id\":90"));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=SN77"));
        PayUtils.getInstance().notifyPayResult(0, "");
        // After the paid answer, the checkout starts the result screen with the order number and a
        // bird_egg extra.
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("SN77", result.getStringExtra("order_id"));
        assertTrue(result.hasExtra("bird_egg"));
    }

    /** The pay result, as the checkout routes to it, shows the order and recommended books; 换一批 and 继续逛逛 act. */
    @Test
    public void payResultShowsAndActs() throws Exception {
        // Book 31 is off the shelf (is_shelf 0) and 32 is on it. Row 0's join button therefore
        // adds 31.
        support.answer("index/banner/lists", "[]").answer("book/index/favourite", "[{\"book_id\":\"31\",\"title\":\"小熊过河\",\"is_shelf\":0},"
                + "{\"book_id\":\"32\",\"title\":\"月亮船\",\"is_shelf\":1}]");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The same extras the checkout passes: a card order SN77 for 199, with bird_egg 20 and
        // merchant 90.
        ARouter.getInstance().build("/basics/path/pay_succeed_path").withString("type", "card").withDouble("price", 199)
                .withString("order_id", "SN77").withString("pay_way", "").withLong("bird_egg", 20)
                .withInt("merchant_id", 90).navigation(app, null);
        PaySucceedActivity result = Robolectric.buildActivity(PaySucceedActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = result.getWindow().getDecorView();
        assertTrue(waitForText(root, "会员卡下单成功"));
        assertTrue(waitForText(root, "订单号：SN77"));
        assertTrue(waitForText(root, "月亮船"));

        // Clears the sent list, so the favourite request found next is the one 换一批 sends and not
        // the screen's first load.
        support.sent.clear();
        tap(root, "换一批");
        assertTrue(waitFor(() -> support.request("book/index/favourite") != null));
        JobTestSupport.rowView((RecyclerView) result.findViewById(R.id.recycler_view), 0, R.id.iv_join).performClick();
        assertTrue(waitFor(() -> support.request("book/user/addBookshelf") != null));
        assertTrue(support.request("book/user/addBookshelf").contains("\"31\""));
        tap(root, "继续逛逛");
        // 继续逛逛 leaves for the main screen.
        assertEquals(BookMainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A lent borrow order 503 (status 4, not returning) with one book, 33, of quota 1. Tests
     * derive variants with replace, and every variant keeps order_sn SN503, which openDetail waits
     * for.
     */
    static final String LENT = "{\"order_id\":\"503\",\"order_sn\":\"SN503\",\"status\":\"4\",\"returning\":\"0\","
            + "\"merchant_id\":90,\"unit\":\"1\",\"rent_end_time\":1714521600,\"overdue_status\":0,"
            + "\"books\":[{\"book_id\":\"33\",\"title\":\"好饿的毛毛虫\",\"quota\":\"1\",\"img_medium\":\"\"}]}";

    /** The borrow order's detail as the list's rows open it. */
    NewOrderDetailActivity openDetail(String order) throws Exception {
        // The answer is set before the detail opens, so its first load gets this order.
        support.answer("book/order/orderDetail", order);
        // The list from openList(0) only serves as the caller of start. The detail is built from
        // the Intent that start records on the application.
        NewOrderDetailActivity.start(openList(0), "book_order", "503", "", "", 0, "confirm", 90);
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(detail.getWindow().getDecorView(), "订单编号：SN503"));
        return detail;
    }

    /** 续租 on a lent order's detail opens the extension; committing in cash creates the relet order and pays it. */
    @Test
    public void extendCreatesAndPaysTheReletOrder() throws Exception {
        fakeWeChat();
        // No valid cards are answered, so committing takes the cash path. createRenewOrder returns
        // RN503, which cardPay then pays.
        support.answer("book/user/myValidCards", "{\"cards\":[]}").answer("createRenewOrder", "{\"order_sn\":\"RN503\"}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p503\",\"sign\":\"s\"}");
        NewOrderDetailActivity detail = openDetail(LENT);
        tap(detail.getWindow().getDecorView(), "续租");
        DelayReturnActivity extend = follow(detail, DelayReturnActivity.class);
        View root = extend.getWindow().getDecorView();
        // The extension shows LENT's single book of quota 1 as 共1件(1书位).
        assertTrue(waitForText(root, "共1件(1书位)"));
        extend.findViewById(R.id.tv_commit).performClick();
        assertTrue(waitFor(() -> support.request("pay/jsapi/cardPay") != null));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=RN503"));
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(extend, BookOrderIndexActivity.class);
    }

    /** A lent single order that may be reported damaged and carries no unit offers 报损 on its detail. */
    @Test
    public void singleOrderWithoutUnitOffersSpoilReport() throws Exception {
        // Drops unit and adds can_spoil and book_order_type single, the combination under which
        // the detail shows 报损.
        NewOrderDetailActivity detail = openDetail(LENT.replace("\"unit\":\"1\"", "\"can_spoil\":\"1\",\"book_order_type\":\"single\""));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "报损"));
    }

    /** 买断 on the detail lists the books; the chosen one is bought out with a purchase order that is then paid. */
    @Test
    public void buyOutChosenBooks() throws Exception {
        fakeWeChat();
        support.answer("purchase_reduce", "{\"reduce_money\":\"0\",\"back_score\":\"0\"}")
                .answer("create_purchase_order", "{\"order_id\":\"P9\"}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p9\",\"sign\":\"s\"}");
        // Gives book 33 a price of 25.00 and marks it not yet purchased, so 买断 lists it for
        // buying.
        NewOrderDetailActivity detail = openDetail(LENT.replace("\"quota\"", "\"price\":\"25.00\",\"is_purchased\":\"0\",\"quota\""));
        tap(detail.getWindow().getDecorView(), "买断");
        BuyBookActivity choice = follow(detail, BuyBookActivity.class);
        assertTrue(waitForText(choice.getWindow().getDecorView(), "好饿的毛毛虫"));
        assertTrue(waitFor(() -> support.request("get_purchase_reduce_money") != null));
        assertTrue(waitForText(choice.findViewById(R.id.tv_all_buy_tip), "0元")); // the reduction has come: the tick reads it
        // Ticks row 0, book 33, after the reduction has come. The plan button then opens the pay
        // screen with it.
        JobTestSupport.rowView((RecyclerView) choice.findViewById(R.id.rv_list), 0, R.id.cbx).performClick();
        choice.findViewById(R.id.tv_buy_plan).performClick();
        PayBookActivity pay = follow(choice, PayBookActivity.class);
        assertTrue(waitForText(pay.getWindow().getDecorView(), "共1件(1书位)"));

        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue(waitFor(() -> support.request("pay/jsapi/cardPay") != null));
        // book_ids%5B%5D is book_ids[] percent-encoded, so the purchase order is sent as a form
        // with book 33. cardPay then pays the returned P9.
        assertTrue(support.request("create_purchase_order").contains("book_ids%5B%5D=33"));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=P9"));
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(pay, BookOrderIndexActivity.class);
    }

    /** 去处理 on a claimed order opens its compensation bill; paying creates the purchase order and pays it. */
    @Test
    public void compensationBillIsPaid() throws Exception {
        fakeWeChat();
        // claim_money 20.00 plus liquidated_money 5.00, with the other charges 0, gives the
        // 立即支付25.00元 button the test taps.
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"701\",\"order_type\":\"book_order\","
                + "\"status\":\"7\",\"status_name\":\"待处理\",\"books\":[]}]}")
                .answer("claim_orderDetail", "{\"books\":[{\"book_id\":\"34\",\"title\":\"猜猜我有多爱你\",\"price\":\"30\","
                + "\"claim_money\":\"20.00\",\"claim_remark\":2}],\"book_money\":\"20.00\",\"overdue_money\":\"0\","
                + "\"liquidated_money\":\"5.00\",\"deduct_deposit\":\"0\",\"exempt_money\":\"0\",\"show_liquidated_list\":[]}")
                .answer("create_purchase_order", "{\"order_id\":\"P701\"}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p701\",\"sign\":\"s\"}");
        BookOrderIndexActivity list = openList(0);
        // Status 7 is shown as 待处理, and its row offers 去处理, which opens the compensation bill.
        tap(list.getWindow().getDecorView(), "去处理");
        CompensateForBreakActivity bill = follow(list, CompensateForBreakActivity.class);
        View root = bill.getWindow().getDecorView();
        assertTrue(waitForText(root, "猜猜我有多爱你"));
        tap(root, "立即支付25.00元");
        assertTrue(waitFor(() -> support.request("pay/jsapi/cardPay") != null));
        // The purchase order names the claimed order 701 and the claimed book 34, and a cardPay
        // request follows it.
        assertTrue(support.request("create_purchase_order").contains("order_id=701"));
        assertTrue(support.request("create_purchase_order").contains("34"));
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(bill, BookOrderIndexActivity.class);
    }

    /**
     * Sender address 5 and two shippers, with SF listed first. The booking request is expected to
     * carry SF and address_id 5.
     */
    static final String EXPRESS = "{\"sender_info\":{\"address_id\":5,\"address_name\":\"王小明\",\"mobile\":\"13800000000\","
            + "\"province\":\"上海\",\"city\":\"上海\",\"district\":\"徐汇\",\"address\":\"1号\"},"
            + "\"receiver_info\":{\"revent_receiver_name\":\"归还仓\",\"revent_province\":\"江苏\"},"
            + "\"shipper\":[{\"code\":\"SF\",\"name\":\"顺丰\"},{\"code\":\"YTO\",\"name\":\"圆通\"}]}";

    /** 预约快递 on a lent order opens the booking; with a pickup time chosen it books the courier. */
    @Test
    public void courierPickupIsBooked() throws Exception {
        // The list row needs status_name and order_type, which LENT lacks, so they are spliced in
        // after status. The detail is answered with plain LENT.
        support.answer("book/order/all_order_list", "{\"order_list\":[" + LENT.replace("\"status\":\"4\"",
                "\"status\":\"4\",\"status_name\":\"待归还\",\"order_type\":\"book_order\"") + "]}")
                .answer("book/order/orderDetail", LENT).answer("book/user/expressInitial", EXPRESS)
                .answer("book/reclaim/configuration", "{\"is_open_reclaim_bind_order\":0}")
                .answer("userAddressInfo", "{\"addressList\":{\"id\":\"5\",\"is_set_default\":1}}");
        BookOrderIndexActivity list = openList(4);
        tap(list.getWindow().getDecorView(), "预约快递");
        ReservationExpressActivity booking = follow(list, ReservationExpressActivity.class);
        View root = booking.getWindow().getDecorView();
        assertTrue(waitForText(root, "王小明"));
        assertTrue(waitForText(root, "顺丰"));
        // The pickup-time dialog is found by its text because tapDialog only reaches the latest
        // dialog.
        tap(dialogWith("确定").getWindow().getDecorView(), "确定"); // the pickup time
        // Booking then raises two confirmations in turn, each answered through its yes button.
        booking.findViewById(R.id.btn_callexpress_new).performClick();
        tapDialog(R.id.yes); // books go back in their original packing
        tapDialog(R.id.yes); // the pickup time is right
        assertTrue(waitFor(() -> support.request("book/user/expressOrder") != null));
        // The request body is the assertion message, so a failure shows what was actually sent.
        String sent = support.request("book/user/expressOrder");
        assertTrue(sent, sent.contains("\"shipper_code\":\"SF\"") && sent.contains("\"address_id\":5")
                && sent.contains("\"order_id\":\"503\""));
    }

    /** 查询物流 on a returning order shows the return route; from there the waybill is entered by hand. */
    @Test
    public void trackingShowsTheRouteAndTakesAWaybill() throws Exception {
        // A returning order (returning 1) with waybill JD9. The route request is expected to carry
        // that number.
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"504\",\"order_type\":\"book_order\","
                + "\"status\":\"4\",\"status_name\":\"待归还\",\"returning\":\"1\",\"merchant_id\":90,\"overdue_status\":1,"
                + "\"return_deliver_company\":\"京东物流\",\"return_expressid\":\"JD9\",\"return_logistics_name\":\"jd\",\"books\":[]}]}")
                .answer("index/user/backRoute", "[{\"time\":\"2024-05-02 10:00\",\"context\":\"已揽收\"},"
                + "{\"time\":\"2024-05-03 09:00\",\"context\":\"已签收\"}]")
                .answer("book/user/expressList", "{\"YTO\":\"圆通速递\",\"SF\":\"顺丰速运\"}");
        BookOrderIndexActivity list = openList(4);
        tap(list.getWindow().getDecorView(), "查询物流");
        ExpressInfoActivity tracking = follow(list, ExpressInfoActivity.class);
        View root = tracking.getWindow().getDecorView();
        assertTrue(waitForText(root, "已签收"));
        assertTrue(support.request("index/user/backRoute").contains("JD9"));

        // The manual screen lists expressList's names. No shipper is picked, and the test expects
        // type YTO, the first entry answered, beside the typed number SF100.
        tap(root, "填写运单号");
        RevertManualActivity manual = follow(tracking, RevertManualActivity.class);
        assertTrue(waitForText(manual.getWindow().getDecorView(), "圆通速递"));
        ((android.widget.EditText) manual.findViewById(R.id.revert_manual_shipper_num)).setText("SF100");
        manual.findViewById(R.id.revert_manual_submit).performClick();
        assertTrue(waitFor(() -> support.request("book/user/wxExpressOrder") != null));
        assertTrue(support.request("book/user/wxExpressOrder").contains("order_id=504"));
        assertTrue(support.request("book/user/wxExpressOrder").contains("express_no=SF100"));
        assertTrue(support.request("book/user/wxExpressOrder").contains("type=YTO"));
    }

    /** 预约归还 on a store's lent order offers the store; there the order shows with its books, and its detail opens. */
    @Test
    public void storeReturnShowsTheOrder() throws Exception {
        // Moves the order to merchant 5 and names its plan 月借卡, which the store screen shows.
        String storeOrder = LENT.replace("\"merchant_id\":90", "\"merchant_id\":5,\"plan_name\":\"月借卡\"");
        support.answer("book/order/all_order_list", "{\"order_list\":[" + storeOrder.replace("\"status\":\"4\"",
                "\"status\":\"4\",\"status_name\":\"待归还\",\"order_type\":\"book_order\"") + "]}")
                .answer("book/order/orderDetail", storeOrder);
        BookOrderIndexActivity list = openList(4);
        tap(list.getWindow().getDecorView(), "预约归还");
        // The return sheet's first method opens the store screen for this order.
        tapDialog(R.id.tvMethod1);
        StoresReturnActivity store = follow(list, StoresReturnActivity.class);
        View root = store.getWindow().getDecorView();
        assertTrue(waitForText(root, "月借卡"));
        assertTrue(waitForText(root, "共1件(1书位)"));
        tap(root, "共1件(1书位)");
        // The detail's own 预约归还 asks the same courier check as the list's, for this order.
        NewOrderDetailActivity detail = follow(store, NewOrderDetailActivity.class);
        tap(detail.getWindow().getDecorView(), "预约归还");
        // The detail's confirmation is accepted, after which expressInitial must name order 503.
        tapDialog(R.id.dialog_btn_ok);
        assertTrue(waitFor(() -> support.request("book/user/expressInitial") != null));
        assertTrue(support.request("book/user/expressInitial").contains("\"order_id\":\"503\""));
    }

    /** A mall order opened from its row shows its goods; confirming receipt reaches the product endpoint. */
    @Test
    public void productOrderIsReceived() throws Exception {
        // One item with num 1, so the row reads 共1件. The same JSON answers both the list and the
        // product detail.
        String product = "{\"order_id\":\"801\",\"order_sn\":\"PO801\",\"order_type\":\"product_order\",\"status\":\"3\","
                + "\"status_name\":\"待收货\",\"order_type_show\":\"商品订单\",\"amount\":\"30\",\"pay_amount\":\"30\","
                + "\"address_name\":\"王小明\",\"order_item\":[{\"product_id\":\"9\",\"product_title\":\"绘本书包\","
                + "\"img\":\"\",\"num\":\"1\",\"price\":\"30\",\"score\":\"0\",\"sku1_title\":\"蓝\",\"sku2_title\":\"\"}]}";
        support.answer("book/order/all_order_list", "{\"order_list\":[" + product + "]}")
                .answer("product_score_order_detail", product);
        BookOrderIndexActivity list = openList(3);
        tap(list.getWindow().getDecorView(), "共1件");
        ScoreProductOrderActivity order = follow(list, ScoreProductOrderActivity.class);
        View root = order.getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：PO801"));
        assertTrue(waitForText(root, "王小明"));
        tap(root, "确认收货");
        tapDialog(R.id.tvSure);
        assertTrue(waitFor(() -> support.request("product_order_finish") != null));
        // The product endpoint takes product_order_id rather than order_id. After receipt, the
        // detail starts the order list again.
        assertTrue(support.request("product_order_finish").contains("product_order_id=801"));
        follow(order, BookOrderIndexActivity.class);
    }

    /** A mall order waiting for payment is paid from its row by its number through WeChat. */
    @Test
    public void unpaidProductOrderPaysByItsNumber() throws Exception {
        fakeWeChat();
        // Paid straight from the row, with no detail screen. cardPay carries PO802, and prepay
        // p802 reaches WeChat.
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"802\",\"order_sn\":\"PO802\","
                + "\"order_type\":\"product_order\",\"status\":\"1\",\"status_name\":\"待付款\",\"pay_amount\":\"30\",\"order_item\":[]}]}")
                .answer("pay/jsapi/cardPay", "{\"appid\":\"wx1\",\"prepayid\":\"p802\",\"sign\":\"s\"}");
        BookOrderIndexActivity list = openList(3);
        tap(list.getWindow().getDecorView(), "立即支付");
        assertTrue(waitFor(() -> !wechatSent.isEmpty()));
        assertTrue(support.request("pay/jsapi/cardPay").contains("orderSn=PO802"));
        assertEquals("p802", ((PayReq) wechatSent.get(0)).prepayId);
    }

    /** A recycle order opened from its row is cancelled; a reclaim-return order, opened by its route, is paid. */
    @Test
    public void recycleAndReturnOrders() throws Exception {
        fakeWeChat();
        // A reclaim order 901 with one title of num 2, so its row reads 共2件. The configuration
        // allows cancelling it.
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"901\",\"order_type\":\"reclaim_order\","
                + "\"status\":\"wait\",\"status_name\":\"待取件\",\"book_list\":[{\"title\":\"旧绘本\",\"num\":\"2\"}]}]}")
                .answer("reclaim_order_detail", "{\"id\":\"901\",\"order_sn\":\"RC901\",\"status\":\"wait\",\"status_name\":\"待取件\","
                + "\"score\":\"40\",\"book_list\":[{\"title\":\"旧绘本\",\"img_medium\":\"\",\"explain\":\"\",\"score\":\"20\",\"discount_price\":\"10\",\"num\":\"2\"}]}")
                .answer("book/reclaim/configuration", "{\"is_open_reclaim_order_cancel\":1}")
                .answer("reclaim_return_order_detail", "{\"return_order\":{\"id\":77,\"order_sn\":\"RR77\",\"status\":\"wait\","
                + "\"create_time\":1714521600,\"freight\":\"10\",\"score_amount\":\"0\",\"pay_amount\":\"10\",\"book_list\":[{\"title\":\"旧绘本\",\"img_medium\":\"\",\"num\":2}]}}")
                .answer("reclaim_return_order_pay", "{\"appid\":\"wx1\",\"prepayid\":\"p77\",\"sign\":\"s\"}");
        BookOrderIndexActivity list = openList(0);
        tap(list.getWindow().getDecorView(), "共2件");
        ReclaimOrderDetailActivity recycle = follow(list, ReclaimOrderDetailActivity.class);
        assertTrue(waitForText(recycle.getWindow().getDecorView(), "订单编号：RC901"));
        tap(recycle.getWindow().getDecorView(), "取消订单");
        tapDialog(R.id.yes);
        assertTrue(waitFor(() -> support.request("reclaim_order_delete") != null));
        // Cancelling a reclaim order sends reclaim_order_delete with book_reclaim_order_id.
        assertTrue(support.request("reclaim_order_delete").contains("book_reclaim_order_id=901"));

        // The route is navigated from the list, so the return detail's Intent is recorded on the
        // list, where follow finds it.
        ARouter.getInstance().build("/basics/path/reclaim_return_order_detail_path").withString("order_id", "77")
                .navigation(list, null);
        ReclaimReturnOrderDetailActivity back = follow(list, ReclaimReturnOrderDetailActivity.class);
        View root = back.getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：RR77"));
        // The expected creation time is create_time in milliseconds, formatted here in the JVM's
        // default zone.
        assertTrue(waitForText(root, "订单创建时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1714521600000L)));
        tap(root, "立即支付");
        assertTrue(waitFor(() -> !wechatSent.isEmpty()));
        // The return order pays through its own endpoint by id 77, not through cardPay.
        assertTrue(support.request("reclaim_return_order_pay").contains("book_reclaim_return_order_id=77"));
        PayUtils.getInstance().notifyPayResult(0, "");
        follow(back, BookOrderIndexActivity.class);
    }

    /** A course order opened from its row by its route shows the course; cancelling the paid booking asks a refund. */
    @Test
    public void courseBookingIsRefunded() throws Exception {
        // The course row is tapped by its title. Its detail answers status pay with can_refund 1,
        // which offers 取消预约.
        support.answer("book/order/all_order_list", "{\"order_list\":[{\"order_id\":\"61\",\"order_type\":\"course_order\","
                + "\"status_name\":\"已支付\",\"title\":\"亲子绘本课\",\"pay_amount\":\"59\",\"merchant_id\":5}]}")
                .answer("course_order_detail", "{\"order_info\":{\"id\":\"61\",\"order_sn\":\"CO61\",\"title\":\"亲子绘本课\","
                + "\"status\":\"pay\",\"can_refund\":1,\"merchant_nickname\":\"绘本馆\",\"course_cancel_time\":24,\"pay_amount\":\"59\",\"amount\":\"59\",\"score\":0}}");
        BookOrderIndexActivity list = openList(0);
        tap(list.getWindow().getDecorView(), "亲子绘本课");
        CourseOrderDetailActivity course = follow(list, CourseOrderDetailActivity.class);
        View root = course.getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：CO61"));
        tap(root, "取消预约");
        tapDialog(R.id.tvSure);
        assertTrue(waitFor(() -> support.request("course_order_refund") != null));
        // Cancelling the paid booking sends course_order_refund for course order 61.
        assertTrue(support.request("course_order_refund").contains("course_order_id=61"));
    }

    /** The books of a borrow order, opened from its detail, show in the grid; a book opens its detail. */
    @Test
    public void orderBooksShowAndOpen() throws Exception {
        // Inserts book 35 ahead of 33, so row 0 of the detail's grid is 35. The cover's parent
        // holds the click that opens all the books.
        NewOrderDetailActivity detail = openDetail(LENT.replace("\"books\":[{", "\"books\":[{\"book_id\":\"35\",\"title\":\"大卫不可以\","
                + "\"quota\":\"1\",\"img_medium\":\"\"},{"));
        ((View) JobTestSupport.rowView((RecyclerView) detail.findViewById(R.id.rv_books), 0, R.id.iv_novel).getParent()).performClick();
        ShowBooksActivity books = follow(detail, ShowBooksActivity.class);
        View root = books.getWindow().getDecorView();
        assertTrue(waitForText(root, "大卫不可以"));
        assertTrue(waitForText(root, "好饿的毛毛虫"));
        // Tapping a title in the grid starts BookDetailActivity.
        tap(root, "好饿的毛毛虫");
        Intent book = shadowOf(books).getNextStartedActivity();
        assertEquals(com.obredex.app.book.index.BookDetailActivity.class.getName(), book.getComponent().getClassName());
    }

    /** The orders paid with a card, as the card detail opens them, list by tab; a borrow order opens its detail. */
    @Test
    public void cardLinkedOrdersOpen() throws Exception {
        // One unfinished order using one unit. The header combines the card name, its number C0021
        // and those counts.
        support.answer("user_card_order_list", "{\"unfinished_num\":\"1\",\"finished_num\":\"0\",\"unfinished_use_unit\":\"1\","
                + "\"finished_use_unit\":\"0\",\"order_list\":[{\"order_id\":\"503\",\"order_type\":\"book_order\",\"status\":\"4\","
                + "\"status_name\":\"待归还\",\"order_type_show\":\"借书订单\",\"books\":[{\"book_id\":\"33\",\"quota\":\"1\"}]}]}");
        // Launcher.start records its Intent on the application, and the screen is built from it.
        CardLinkOrderActivity.Launcher.start(RuntimeEnvironment.getApplication(), "21", "C0021", "月借卡");
        CardLinkOrderActivity orders = Robolectric.buildActivity(CardLinkOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = orders.getWindow().getDecorView();
        assertTrue(waitForText(root, "未完成 (1)"));
        assertTrue(waitForText(root, "月借卡(C0021) 关联1单，借书次数消耗1次"));
        tap(root, "共1件(1书位)");
        // Tapping the borrow order's row starts its detail with order id 503.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("503", detail.getStringExtra("order_id"));
    }

    /** A paid card order's detail shows when it was paid in its pay-time row. */
    @Test
    public void paidCardOrderShowsItsPayTime() throws Exception {
        // status 1 with a pay_time, so the detail fills its pay-time row.
        support.answer("book/card/card_order_info", "{\"card_info\":{\"id\":\"9\",\"status\":\"1\",\"order_sn\":\"SN502\","
                + "\"card_name\":\"月卡\",\"pay_amount\":\"99.00\",\"deposit\":\"0\",\"create_time\":\"1714521600\","
                + "\"pay_time\":\"1714525200\",\"is_refund_card\":\"1\",\"score\":0,\"score_amount\":\"0\"}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardOrderDetailActivity.class)
                .putExtra("mode", "9").putExtra("action", "card_order");
        View root = Robolectric.buildActivity(CardOrderDetailActivity.class, open).setup().get().getWindow().getDecorView();
        assertTrue(waitForText(root, "订单编号：SN502"));
        // Formatted to the minute in the JVM's default zone, the same pattern the expected row
        // text is compared with.
        String paid = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1714525200000L));
        assertEquals("订单支付时间：" + paid, ((android.widget.TextView) root.findViewById(R.id.tv_pay_time)).getText().toString());
    }

    /** The buy-out pay screen, handed another order's books while it runs, shows and submits those. */
    @Test
    public void buyOutPayTakesANewOrder() throws Exception {
        // Gson needs the full generic type to build an ArrayList of BookItemBean.
        java.lang.reflect.Type books = new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.obredex.entity.remote.response.BookItemBean>>() {}.getType();
        java.util.ArrayList<com.obredex.entity.remote.response.BookItemBean> first = new com.google.gson.Gson().fromJson(
                "[{\"book_id\":\"33\",\"quota\":\"1\",\"price\":\"25.00\"}]", books);
        // First opened on order P9 with book 33 only.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PayBookActivity.class).putParcelableArrayListExtra("list", first)
                .putExtra("mode", "P9").putExtra("reduce_money", "0.00").putExtra("back_score", "0");
        org.robolectric.android.controller.ActivityController<PayBookActivity> pay = Robolectric.buildActivity(PayBookActivity.class, open).setup();
        // Starting the pay screen from itself for order P10, with books 35 (quota 1) and 36 (quota
        // 2), records an Intent that newIntent then delivers to the running screen.
        PayBookActivity.Launcher.start(pay.get(), "P10", new com.google.gson.Gson().fromJson("[{\"book_id\":\"35\",\"quota\":\"1\","
                + "\"price\":\"20.00\"},{\"book_id\":\"36\",\"quota\":\"2\",\"price\":\"30.00\"}]", books), 90, false, "0.00", "0");
        pay.newIntent(shadowOf(pay.get()).getNextStartedActivity());
        // Two books with quotas 1 and 2 read 共2件(3书位): two items, 1 + 2 = 3 slots.
        assertTrue(waitForText(pay.get().getWindow().getDecorView(), "共2件(3书位)"));
        pay.get().findViewById(R.id.tv_pay).performClick();
        assertTrue(waitFor(() -> support.request("create_purchase_order") != null));
        // The purchase order carries book 36, one of the new order's books.
        assertTrue(support.request("create_purchase_order").contains("book_ids%5B%5D=36"));
    }
}
