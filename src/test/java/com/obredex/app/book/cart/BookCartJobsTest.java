/*
 * Exercises the borrowing shelf tab of BookMainActivity and the borrow order screen it leads to,
 * under Robolectric against a local server with fixed answers. Tests either pick shelf rows
 * through shelfWithPicks and follow the started order activity, or build BookCartOrderActivity
 * directly from BookCartBean items parcelled into its intent. The main looper is idled after taps
 * so that posted work runs, and JobTestSupport.waitFor polls until asynchronous answers have
 * arrived. Dialogs are located by a view id they contain, because a loading dialog shows and hides
 * between them. Assertions read the screen, the request bodies the server recorded and the intent
 * that opens the pay result screen.
 */
package com.obredex.app.book.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.order.PaySucceedActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.event.EventBusMode;
import com.obredex.util.pay.PayUtils;
import com.obredex.widget.dialog.BuyCardTipDialog;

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
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/** The borrowing shelf (tab 3) and the borrow order it opens, card and cash, up to the pay result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookCartJobsTest {
    /**
     * Fills id, title and quota into one shelf book with stock. The quotas used are 5, 5 and 3, so
     * rows 0 and 1 give ten places and rows 0 and 2 give eight.
     */
    private static final String BOOK = "{\"book_id\":\"%s\",\"title\":\"%s\",\"img_medium\":\"\",\"has_stock\":1,\"quota\":%d,\"shelf_mark\":\"single\"}";
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        // These answers feed the values asserted below: address id 5, score 300, coupon CP001,
        // gift activity 3 with products 501 and 502, and order numbers B88 for card orders and B89
        // for cash orders.
        api.start()
                .answer("bookshelf_type", "{\"type\":[{\"name\":\"全部\",\"type\":\"\"}],\"status\":[{\"name\":\"全部\",\"status\":\"\"}]}")
                .answer("bookShelfNum", "{\"book_num\":3,\"last_shelf_time\":1}")
                .answer("book/user/bookshelf", "[" + String.format(BOOK, "101", "好饿的毛毛虫", 5) + ","
                        + String.format(BOOK, "102", "猜猜我有多爱你", 5) + "," + String.format(BOOK, "103", "小房子", 3) + "]")
                .answer("orderList", "[]")
                .answer("holiday_list", "{\"day_work_end\":\"17:00\",\"holiday\":[]}")
                .answer("userAddressInfo", "{\"addressList\":{\"id\":\"5\",\"address_name\":\"王小明\",\"mobile\":\"13800000000\"}}")
                .answer("my_reclaim_record", "{\"reclaim_list\":[],\"user_info\":{\"score\":\"300\",\"dec_score\":\"0\"}}")
                .answer("getMinMaxDays", "{\"lease_put_off_day\":7,\"min_days\":7,\"max_days\":30,\"pay_once_single\":1,\"today_deliver_last_date\":\"17:00\"}")
                .answer("getPurchasePackage", "{\"rent_price\":12.0,\"deposit\":99.0,\"express_list\":[]}")
                .answer("gift_activity", "{\"can_enjoin\":1,\"activity_info\":{\"id\":\"3\",\"title\":\"借书送贴纸\",\"type\":\"rent_book\",\"receive_num\":1}}")
                .answer("get_activity_product", "{\"product_sku_list\":[{\"product_id\":\"501\",\"src\":\"\",\"stock\":9,\"num\":1},"
                        + "{\"product_id\":\"502\",\"src\":\"\",\"stock\":8,\"num\":1}]}")
                .answer("myValidCards", "{\"cards\":[{\"user_card_id\":\"21\",\"name\":\"月借卡\",\"total_use_times\":4,"
                        + "\"lease_day\":30,\"effect_time\":1700000000,\"invalid_time\":1900000000,\"use_status\":1,\"is_activation\":1}]}")
                .answer("userCoupon", "[{\"coupon_no\":\"CP001\",\"amount\":\"5.00\"}]")
                .answer("createOrder", "{\"order_sn\":\"B88\"}")
                .answer("createBookOnceOrder", "{\"order_sn\":\"B89\",\"book_order_id\":\"89\",\"pay_amount\":\"103.00\"}");
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private static void idle() {
        // Runs every message queued on the paused main looper, so work a click posts takes effect
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the next started activity as Android would. */
    private static Activity follow(Activity from) throws Exception {
        // Consumes the next started intent rather than peeking at it, so two calls return two
        // different starts. If nothing was started, next is null and the call throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is resolved from the intent's component and built with that intent, so its
        // extras reach the activity, and setup runs it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /**
     * Opens the shelf tab (index 3) and waits for the third title, so all three rows are bound. It
     * then taps each given row's select icon in order and finally taps confirm. The caller checks
     * the toast or the started activity.
     */
    private BookMainActivity shelfWithPicks(int... rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 3);
        BookMainActivity main = Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
        assertTrue(JobTestSupport.waitForText(main.getWindow().getDecorView(), "小房子"));
        for (int row : rows) {
            JobTestSupport.rowView(main.findViewById(R.id.recycler_view), row, R.id.iv_select).performClick();
            // Idling after each pick lets the selection and place count update before the next
            // tap.
            idle();
        }
        main.findViewById(R.id.tv_sure).performClick();
        idle();
        return main;
    }

    /** The last shown dialog that holds the view id (the loading dialog comes and goes between them). */
    private static Dialog dialogWith(int id) {
        // found is overwritten on each match, so the result is the last shown dialog that is still
        // showing and holds the id, or null if none does.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) found = dialog;
        }
        return found;
    }

    private static RecyclerView giftList(Activity order) {
        Dialog dialog = dialogWith(R.id.rv_gift);
        // If the gift dialog is not up, this taps the select-gift button and returns null. Polling
        // it with waitFor therefore keeps tapping until the gifts have loaded and the list opens.
        if (dialog == null) order.findViewById(R.id.tv_select_gift).performClick();
        return dialog == null ? null : dialog.findViewById(R.id.rv_gift);
    }

    @Test
    public void settlingNeedsTenBookPlaces() throws Exception {
        BookMainActivity main = shelfWithPicks(0, 2);
        // Rows 0 and 2 give 5 + 3 = 8 places, so the shelf shows the limit tip and starts no
        // order.
        assertEquals(main.getString(R.string.book_cart_limit_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anEmptyShelfLeadsToTheHomeTab() throws Exception {
        api.answer("book/user/bookshelf", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 3);
        BookMainActivity main = Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
        // The home button exists only once the empty view is shown, so it is polled for.
        assertTrue(JobTestSupport.waitFor(() -> main.findViewById(R.id.btn_to_index) != null));
        main.findViewById(R.id.btn_to_index).performClick();
        idle();
        // After the tap, the fragment tagged tab0 must be the one visible.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
    }

    @Test
    public void shelfPlacesACardOrderThroughThePowerCheck() throws Exception {
        // Rows 0 and 1 give 5 + 5 = 10 places, enough to open the order screen, which is followed.
        Activity order = follow(shelfWithPicks(0, 1));
        assertTrue(JobTestSupport.waitForText(order.getWindow().getDecorView(), "王小明"));
        // The result is not asserted; the wait lets submit run with the day limits and gift data
        // loaded.
        JobTestSupport.waitFor(() -> api.request("getMinMaxDays") != null && api.request("gift_activity") != null);

        order.findViewById(R.id.tv_submit_order).performClick();
        // The first submit shows an offer dialog holding tv_buy. Cancelling it lets the second
        // submit go on.
        dialogWith(R.id.tv_buy).findViewById(R.id.tv_cancel).performClick(); // the rest-assured offer: not now
        idle();
        order.findViewById(R.id.tv_submit_order).performClick();
        // The power check and createOrder run asynchronously, so the test polls until the next
        // activity starts.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));

        assertTrue(api.request("get_user_power_limit").contains("power_limit=order"));
        String sent = api.request("createOrder");
        // The regex checks only the yyyy-MM-dd shape, because the actual dates depend on the day
        // the test runs.
        assertTrue(sent, sent.matches(".*\"start_date\":\"\\d{4}-\\d\\d-\\d\\d\".*\"end_date\":\"\\d{4}-\\d\\d-\\d\\d\".*"));
        // Address 5 comes from userAddressInfo, and books 101 and 102 are rows 0 and 1 in the
        // order they were picked.
        assertTrue(sent, sent.contains("\"address_id\":\"5\"") && sent.contains("\"books\":[\"101\",\"102\"]"));
        Intent paid = shadowOf(order).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        // The order_sn B88 from createOrder reaches the pay result screen as order_id, with type
        // book.
        assertEquals("B88", paid.getStringExtra("order_id"));
        assertEquals("book", paid.getStringExtra("type"));
    }

    @Test
    public void cashOrderTakesGiftCouponAndEggsThenPays() throws Exception {
        Gson gson = new Gson();
        // Builds two books from the same template through Gson, so the order screen opens without
        // the shelf.
        ArrayList<BookCartBean> books = new ArrayList<>(Arrays.asList(gson.fromJson(String.format(BOOK, "101", "a", 5), BookCartBean.class),
                gson.fromJson(String.format(BOOK, "102", "b", 5), BookCartBean.class)));
        // An empty card list is what makes BuyCardTipDialog appear; it is dismissed below.
        api.answer("myValidCards", "{\"cards\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookCartOrderActivity.class)
                .putParcelableArrayListExtra("chooseList", books).putExtra("oneKeyLend", 0);
        Activity order = Robolectric.buildActivity(BookCartOrderActivity.class, intent).setup().get();
        JobTestSupport.waitFor(() -> api.request("get_activity_product") != null && api.request("getMinMaxDays") != null);
        idle();
        // Dismisses any card offer so it does not cover the dialogs looked up later.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BuyCardTipDialog) dialog.dismiss(); // shown to a user without cards
        }
        order.findViewById(R.id.tv_cash_pay).performClick();
        idle();
        // A tap before the gifts have come loads them again, so the user taps until the list opens.
        assertTrue(JobTestSupport.waitFor(() -> giftList(order) != null));
        Dialog gifts = dialogWith(R.id.rv_gift);
        // Row 1 is product 502, which the created order must name. Confirming closes the choice.
        giftList(order).findViewHolderForAdapterPosition(1).itemView.performClick();
        gifts.findViewById(R.id.tv_gift_sure).performClick();
        idle();
        ((CheckBox) order.findViewById(R.id.cb_bird_egg)).setChecked(true);
        order.findViewById(R.id.tv_submit_order).performClick();
        // The pay dialog holding tv_pay appears only after createBookOnceOrder has answered, so
        // the request body can be read afterwards.
        assertTrue(JobTestSupport.waitFor(() -> dialogWith(R.id.tv_pay) != null));

        String sent = api.request("createBookOnceOrder");
        // No coupon is tapped, yet the only coupon returned, CP001, must be sent.
        assertTrue(sent, sent.contains("\"coupon_no\":\"CP001\"") && sent.contains("\"score\":\"300\""));
        assertTrue(sent, sent.contains("\"gift_activity_id\":\"3\"") && sent.contains("\"product_id\":\"502\""));
        assertTrue(sent, sent.matches(".*\"start_date\":\"\\d{4}-\\d\\d-\\d\\d\".*"));
        dialogWith(R.id.tv_pay).findViewById(R.id.tv_pay).performClick(); // WeChat pay; the SDK answers:
        // A result code of 0 must lead to the pay result screen, as the assertions below require.
        PayUtils.getInstance().notifyPayResult(0, "");
        Intent paid = shadowOf(order).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("B89", paid.getStringExtra("order_id"));
        // The price extra is the pay_amount of 103.00 from the createBookOnceOrder answer.
        assertEquals(103.0, paid.getDoubleExtra("price", 0), 0.001);
    }

    @Test
    public void giftsLoadedAgainAfterACardEventReplaceTheOldOnes() throws Exception {
        Activity order = follow(shelfWithPicks(0, 1));
        // Polls until the gift dialog is open and lists both products, 501 and 502.
        assertTrue(JobTestSupport.waitFor(() -> giftList(order) != null && giftList(order).getAdapter().getItemCount() == 2));
        // The answer changes before the event is posted, so the reload reads the single product
        // 503.
        api.answer("get_activity_product", "{\"product_sku_list\":[{\"product_id\":\"503\",\"src\":\"\",\"stock\":7,\"num\":1}]}");
        EventBus.getDefault().post(new EventBusMode(4, null)); // a card bought meanwhile: the cards, price and gifts load again
        // The test waits for the count to change and then requires exactly 1. The old two rows
        // must be replaced, which rules out appended rows giving 3.
        assertTrue(JobTestSupport.waitFor(() -> giftList(order).getAdapter().getItemCount() != 2));
        assertEquals(1, giftList(order).getAdapter().getItemCount());
    }

    @Test
    public void couponsAreAskedForWithTheOrdersPrice() throws Exception {
        follow(shelfWithPicks(0, 1));
        // Searches every recorded body, not only the last userCoupon request, so any coupon
        // request carrying price 111.00 for rows 0 and 1 passes.
        assertTrue(JobTestSupport.waitFor(() -> api.sent.stream().anyMatch(sent -> sent.contains("userCoupon") && sent.contains("\"commodity_price\":\"111.00\""))));
    }

    @Test
    public void selectAllPicksEveryBookAtTheFirstTap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 3);
        BookMainActivity main = Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
        assertTrue(JobTestSupport.waitForText(main.getWindow().getDecorView(), "小房子"));
        // A single tap on select-all must pick all three books, 5 + 5 + 3 = 13 places, as the
        // label checked next shows.
        main.findViewById(R.id.view_all_choose).performClick();
        idle();
        assertTrue(JobTestSupport.waitForText(main.getWindow().getDecorView(), "已选：13书位"));
    }
}
