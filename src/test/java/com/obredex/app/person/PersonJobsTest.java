/*
 * Drives the account screens of the app end to end under Robolectric. Each test registers canned
 * server answers on a JobTestSupport object, opens a screen from the mine tab or from the Intent
 * an earlier screen started, taps through it, and then checks the requests the mock server
 * recorded, the Intents started, toasts, dialogs or saved preferences. Screens are chained by
 * taking the next started Intent off one activity's shadow and building the following activity
 * from it. The store order tests use hold and onDevice to delay chosen answers so that data
 * arriving late can be reproduced. Every test starts signed in as user 7, and the server is shut
 * down afterwards.
 */
package com.obredex.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.person.address.AddAddressActivity;
import com.obredex.app.person.address.AddressListActivity;
import com.obredex.app.person.baby.AddBabyActivity;
import com.obredex.app.person.baby.BabyListActivity;
import com.obredex.app.person.coupon.CouponActivity;
import com.obredex.app.person.coupon.CouponExchangeActivity;
import com.obredex.app.person.wallet.CashOutActivity;
import com.obredex.app.person.wallet.MyWalletActivity;
import com.obredex.app.person.activitys.PromotionsActivity;
import com.obredex.app.person.invoicemanagement.ApplyInvoiceActivity;
import com.obredex.app.person.invoicemanagement.InvoiceDetailActivity;
import com.obredex.app.person.invoicemanagement.InvoiceManagementActivity;
import com.obredex.app.person.invoicemanagement.InvoiceOrderActivity;
import com.obredex.app.person.library.LibraryBorrowBooksActivity;
import com.obredex.app.person.library.LibraryBorrowBooksOrderActivity;
import com.obredex.app.person.library.LibraryBorrowBooksSucceedActivity;
import com.obredex.app.person.library.LibraryIndexActivity;
import com.obredex.app.person.setup.ReplacePhoneNewActivity;
import com.obredex.app.person.setup.ReplacePhoneOldActivity;
import com.obredex.app.person.setup.ReplacePhoneSucceedActivity;
import com.obredex.app.person.setup.ReplacePhoneWayActivity;
import com.obredex.app.person.setup.SetupActivity;
import com.obredex.app.person.store.CourseDetailsActivity;
import com.obredex.app.person.store.CourseListActivity;
import com.obredex.app.person.store.CourseSubmitOrderActivity;
import com.obredex.app.person.store.DirectlyStoreActivity;
import com.obredex.app.person.store.DirectlyStoreBookCartActivity;
import com.obredex.app.person.store.SubmitOrderActivity;
import com.obredex.app.person.store.MembershipCardActivity;
import com.obredex.app.order.PaySucceedActivity;
import com.obredex.util.pay.PayUtils;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.local.KpInvoiceMode;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.manager.AppPrefs;

import com.google.gson.Gson;
import com.sobot.chat.SobotApi;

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

/** The mine tab's jobs, each from the mine tab or the Intent or route its caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class PersonJobsTest {
    /**
     * One support object per test instance, because JUnit builds a new instance for each test. It
     * owns the mock server whose answers the tests register and whose recorded requests they read
     * back, so every test works on its own support object.
     */
    private final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        // The server is started before anything else, because screens built later may ask for
        // their data as soon as they are created.
        api.start();
        JobTestSupport.login();
        // Gson builds the saved user from JSON, so only these keys are set. Both id fields hold 7,
        // the value the customer-service check in bindsANewPhone expects as partner id.
        AppPrefs.saveUser(new Gson().fromJson(
                "{\"user_id\":\"7\",\"token\":\"tk\",\"ID\":\"7\",\"user_phone\":\"13800000000\"}", User.class));
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After methods whether the test passed or failed, so the server is shut down
        // after every test.
        api.shutdown();
    }

    /**
     * ButterKnife's debouncing listener keeps a static boolean named enabled, and this method
     * turns it back on through reflection. setBoolean takes a null target because the field is
     * static, and setAccessible is needed because the field is not public. If the field were
     * renamed, getDeclaredField would throw NoSuchFieldException, and tap would pass that on.
     */
    private static void setClicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Builds the main activity at tab index 4, which every caller here treats as the mine tab.
     * setup() drives it through create, start, resume and visible. The tests register their
     * answers before calling this because the tab may request its data as soon as it is built.
     */
    private BookMainActivity mineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 4);
        return Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
    }

    @Test
    public void mineTabShowsTheAccount() throws Exception {
        // Six endpoints are answered: account, coupons, community counts, banners, configuration
        // and express reduction. The two coupon entries line up with the count of 2 checked below,
        // and fans_num 12 is the fans figure checked below.
        api.answer("index/User/user_info", "{\"user_id\":\"7\",\"nickname\":\"小米妈妈\"}")
                .answer("index/coupon/index", "{\"data\":[{\"id\":1},{\"id\":2}]}")
                .answer("book/communitytwo/community_user_info", "{\"fans_num\":\"12\",\"follow_num\":\"34\"}")
                .answer("index/banner/lists", "[{\"id\":1,\"img\":\"a.png\"},{\"id\":2,\"img\":\"b.png\"}]")
                .answer("book/reclaim/configuration", "{\"is_show_merchant\":1}")
                .answer("book/product/express_reduction", "{\"reduction\":\"0\"}");
        BookMainActivity activity = mineTab();
        View root = activity.getWindow().getDecorView();
        // waitForText returns a boolean, so assertTrue turns a text that never appears into a test
        // failure.
        assertTrue(JobTestSupport.waitForText(root, "小米妈妈"));
        // The coupon count and the fans come in answers of their own, which may land after the account's.
        JobTestSupport.waitFor(() -> "2".contentEquals(((TextView) root.findViewById(R.id.tv_couponNumber)).getText())
                && "12".contentEquals(((TextView) root.findViewById(R.id.tv_fans_number)).getText()));
        // The wait above discards its result. These two assertions are what fail the test if
        // either number never arrives.
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_couponNumber)).getText().toString());
        assertEquals("12", ((TextView) root.findViewById(R.id.tv_fans_number)).getText().toString());

        // The order shortcut "待付款" opens the order list at its mode.
        tap((View) JobTestSupport.findText(root, "待付款").getParent());
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second call
        // would not return it again.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookOrderIndexActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void profileChangesTheSex() throws Exception {
        // sex "1" is what the sex row shows before the picker opens. The face and area fields are
        // given as empty strings rather than left out.
        api.answer("index/User/user_info", "{\"user_id\":\"7\",\"nickname\":\"小米妈妈\",\"sex\":\"1\","
                + "\"face\":\"\",\"province\":\"\",\"city\":\"\",\"district\":\"\"}");
        BookMainActivity main = mineTab();
        // The avatar may not be in the tab's layout at once. Waiting until the view exists keeps
        // the tap from being made on null.
        JobTestSupport.waitFor(() -> main.findViewById(R.id.civ_head) != null);
        tap(main.findViewById(R.id.civ_head));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyInformationActivity.class.getName(), started.getComponent().getClassName());

        // The profile screen is built from the exact Intent the avatar tap started, so any extras
        // it carries reach the screen as they would on a device.
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class, started).setup().get();
        assertTrue(JobTestSupport.waitForText(activity.getWindow().getDecorView(), "男"));
        tap(activity.findViewById(R.id.viewSex));
        // The latest dialog is the sex picker opened by the row tap. It is confirmed straight
        // away, without any choice being made.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertTrue(JobTestSupport.waitFor(() -> api.request("index/user/change_information") != null));
        // sex=1 is the same value the profile answer gave, so confirming without choosing sends
        // back the shown value.
        assertTrue(api.request("index/user/change_information").contains("sex=1"));
    }

    /**
     * Clicks the view once the main looper has run what is due. ButterKnife lets one click through
     * per turn of the looper it first saw; under Robolectric each test has a new main looper, so its
     * switch is set back here.
     */
    private static void tap(View view) throws Exception {
        // Idling first runs posted work, such as adapter binding or showing a dialog, so the view
        // is in its final state before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        setClicksEnabled();
        // performClick runs the listener synchronously. Anything the listener posts only runs on
        // the next idle, which is why callers idle or wait before checking results.
        view.performClick();
    }

    /** Taps the mine tab's menu row with this title and returns the Intent it started. */
    private Intent openFromMenu(BookMainActivity main, String title) throws Exception {
        View root = main.getWindow().getDecorView();
        // Menu rows are bound after the tab lays out its list, so the title has to be waited for
        // before it can be tapped.
        assertTrue(JobTestSupport.waitForText(root, title));
        // The title's parent is the row that takes the click, so the tap goes to that row.
        tap((View) JobTestSupport.findText(root, title).getParent());
        // Idling after the tap lets a start that the row posts, rather than runs at once, reach
        // the shadow before it is read. If nothing was started, the method returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void addressesAreEditedAndDeleted() throws Exception {
        // Two addresses, with ids 11 and 12. The edit tap goes to row 0 and the delete tap to row
        // 1, so only id 12 should appear in the delete request.
        api.answer("index/user/useraddresssel", "{\"addressList\":{\"data\":["
                + "{\"id\":\"11\",\"address_name\":\"王芳\",\"mobile\":\"13800000001\",\"address\":\"梧桐路1号\"},"
                + "{\"id\":\"12\",\"address_name\":\"李雷\",\"mobile\":\"13800000002\",\"address\":\"银杏路2号\"}]}}");
        Intent list = openFromMenu(mineTab(), "收货地址");
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, list).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Waiting for the second name means both rows are bound, which rowView needs before it can
        // reach index 1.
        assertTrue(JobTestSupport.waitForText(rows, "李雷"));

        tap(JobTestSupport.rowView(rows, 0, R.id.ivEdit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());

        tap(JobTestSupport.rowView(rows, 1, R.id.ivDelete));
        // The delete asks for confirmation in an AlertDialog, and the positive button confirms it.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(JobTestSupport.waitFor(() -> api.request("index/user/useraddressdel") != null));
        assertTrue(api.request("index/user/useraddressdel").contains("12"));
        // Once the deletion goes through, two rows become one, so the adapter count is checked
        // rather than the text.
        assertTrue(JobTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1));
    }

    @Test
    public void babiesListFromTheProfile() throws Exception {
        // Two babies: the first has sex 0 and a real age, the second has sex 1 and no age. The
        // profile row is built from the first one.
        api.answer("index/User/user_info", "{\"user_id\":\"7\",\"nickname\":\"小米妈妈\",\"sex\":\"1\"}")
                .answer("book/communitytwo/baby_list", "[{\"id\":21,\"baby_nick\":\"豆豆\",\"baby_sex\":0,\"baby_real_age\":\"3岁\"},"
                        + "{\"id\":22,\"baby_nick\":\"米粒\",\"baby_sex\":1}]");
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), MyInformationActivity.class);
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class, profile).setup().get();
        // The expected text joins the first baby's nick, the label shown for sex 0 and its real
        // age, separated by full-width dashes.
        assertTrue(JobTestSupport.waitForText(info.getWindow().getDecorView(), "豆豆－男－3岁"));
        tap(info.findViewById(R.id.viewBaby));
        Intent babies = shadowOf(info).getNextStartedActivity();
        BabyListActivity activity = Robolectric.buildActivity(BabyListActivity.class, babies).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(rows, "米粒"));
        // Tapping the whole item at position 1 opens the editor for the second baby.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBabyActivity.class.getName(), edit.getComponent().getClassName());
        // 22 is the id of the second baby in the answer. The 0 passed here is only the default
        // returned if the extra were missing.
        assertEquals(22, edit.getIntExtra("id", 0));
    }

    @Test
    public void couponsListAndRedeemACode() throws Exception {
        // Two named coupons with amounts. The list screen only has to show the second name for the
        // wait to succeed.
        api.answer("index/coupon/index", "{\"data\":[{\"id\":1,\"coupon_name\":\"借书满减券\",\"amount\":\"5\"},"
                + "{\"id\":2,\"coupon_name\":\"新人立减券\",\"amount\":\"10\"}]}");
        BookMainActivity main = mineTab();
        // The coupon tag exists only once the tab's layout is in place, so the test waits for it
        // before tapping.
        JobTestSupport.waitFor(() -> main.findViewById(R.id.tv_coupon_tag) != null);
        tap(main.findViewById(R.id.tv_coupon_tag));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.waitForText(coupons.getWindow().getDecorView(), "新人立减券"));

        // view_bottom on the coupon list starts the redeem form.
        tap(coupons.findViewById(R.id.view_bottom));
        Intent redeem = shadowOf(coupons).getNextStartedActivity();
        CouponExchangeActivity exchange = Robolectric.buildActivity(CouponExchangeActivity.class, redeem).setup().get();
        ((EditText) exchange.findViewById(R.id.et_exchange)).setText("READ2024");
        // The form finishing is the sign of success. The typed code goes out as convert_sn.
        tap(exchange.findViewById(R.id.btn_submit));
        assertTrue(JobTestSupport.waitFor(exchange::isFinishing));
        assertTrue(api.request("index/coupon/get_coupon_convert").contains("convert_sn=READ2024"));
    }

    @Test
    public void walletCashesOutToAlipay() throws Exception {
        // A balance of 25.00 and a stored payout account. The cash-out screen shows that account,
        // which comes from the second answer.
        api.answer("book/user/user_balance", "{\"balance\":\"25.00\",\"balance_list\":[]}")
                .answer("book/user/get_user_info", "{\"user_info\":{\"alipay_account\":\"fang@example.com\",\"alipay_name\":\"王芳\"}}");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, openFromMenu(mineTab(), "我的钱包")).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString().contains("25.00")));
        tap(wallet.findViewById(R.id.tv_cash_out));
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.waitForText(cashOut.getWindow().getDecorView(), "fang@example.com"));
        // No amount is typed, yet the withdrawal sends money=25.00, the same figure as the balance
        // in the wallet answer.
        tap(cashOut.findViewById(R.id.tv_cash));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/user/user_balance_withdraw") != null));
        assertTrue(api.request("book/user/user_balance_withdraw").contains("money=25.00"));
    }

    @Test
    public void settingsDeleteTheAccount() throws Exception {
        BookMainActivity main = mineTab();
        tap(main.findViewById(R.id.iv_setting));
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Unregister opens a dialog. Its consent line is tapped before confirming;
        // oneTapOnTheAccountDeletionConsentTicksIt shows that one such tap ticks it.
        tap(setup.findViewById(R.id.tv_unRegister));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_tips_3));
        tap(dialog.findViewById(R.id.tv_sure));
        assertTrue(JobTestSupport.waitFor(() -> api.request("index/user/user_write_off") != null));
        // The user saved in setUp is gone afterwards, so deleting the account also signs the
        // device out. The test waits because the clear may come after the answer.
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() == null));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        // A 4096-byte file in the app's cache dir gives the clear something to remove. It is
        // written before any screen is built.
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        BookMainActivity main = mineTab();
        tap(main.findViewById(R.id.iv_setting));
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(setup.findViewById(R.id.tv_clear_cache_text));
        // Tapping the cache row opens a sheet, and its clear option is picked by its text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(JobTestSupport.findText(sheet.getWindow().getDecorView(), "清除缓存"));
        // The file's removal and the sheet closing are awaited together, because either one may
        // lag behind the other.
        assertTrue(JobTestSupport.waitFor(() -> !cached.exists() && !sheet.isShowing()));
    }

    @Test
    public void bindsANewPhone() throws Exception {
        // Settings is built directly here, without going through the mine tab. Its phone row
        // starts the screen for choosing a way to change the phone.
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        tap(setup.findViewById(R.id.tv_replace_account_text));
        ReplacePhoneWayActivity way = Robolectric.buildActivity(ReplacePhoneWayActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        // "Can't receive the code" hands the user to customer service.
        tap(way.findViewById(R.id.tvCustomerService));
        // The partner id 7 is the user id saved in setUp, which shows that customer service is
        // opened for the signed-in user.
        assertEquals("7", SobotApi.getSession().getPartnerid());
        tap(way.findViewById(R.id.tvPhone));
        ReplacePhoneOldActivity old = Robolectric.buildActivity(ReplacePhoneOldActivity.class,
                shadowOf(way).getNextStartedActivity()).setup().get();
        ((EditText) old.findViewById(R.id.etCode)).setText("111111");
        tap(old.findViewById(R.id.btNext));
        // The test waits for a started activity rather than for the request. That means the
        // old-phone step both sent the code and moved on to the next screen.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null));
        assertTrue(api.request("index/user/replace_phone").contains("code=111111"));

        ReplacePhoneNewActivity bind = Robolectric.buildActivity(ReplacePhoneNewActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13900000009");
        ((EditText) bind.findViewById(R.id.etCode)).setText("222222");
        tap(bind.findViewById(R.id.btNext));
        // As on the previous step, a started activity marks completion, and it must be the success
        // screen.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null));
        assertEquals(ReplacePhoneSucceedActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        String sent = api.request("index/user/change_phone");
        // Both fields typed on the new-phone form go out together in one change_phone request.
        assertTrue(sent.contains("new_phone=13900000009") && sent.contains("code=222222"));
    }

    @Test
    public void invoicesAreAppliedForAndListed() throws Exception {
        // Two orders shared by both list endpoints: SN31 for 30.00 and SN32 for 12.00, with
        // different order types.
        String orders = "{\"order_list\":[{\"order_id\":\"31\",\"order_sn\":\"SN31\",\"create_time\":\"1700000000\","
                + "\"kp_amount\":\"30.00\",\"order_type\":\"card\"},{\"order_id\":\"32\",\"order_sn\":\"SN32\","
                + "\"create_time\":\"1700000000\",\"kp_amount\":\"12.00\",\"order_type\":\"product\"}]}";
        api.answer("book/Invoice/get_all_can_use_order", orders).answer("book/Invoice/get_order_list", orders)
                .answer("book/Invoice/user_invoice_list", "{\"user_invoice_list\":[{\"id\":\"5\",\"status\":\"finish\",\"type\":\"general\",\"create_time\":\"1700000000\",\"amount\":\"88.00\"},"
                        + "{\"id\":\"6\",\"status\":\"wait\",\"type\":\"general\",\"create_time\":\"1700000000\",\"amount\":\"16.00\"}]}");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        tap(setup.findViewById(R.id.tv_invoice));
        InvoiceManagementActivity invoices = Robolectric.buildActivity(InvoiceManagementActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        View root = invoices.getWindow().getDecorView();
        // The order list puts a prefix before each serial number. Seeing SN32 means both rows are
        // bound.
        assertTrue(JobTestSupport.waitForText(root, "订单号：SN32"));
        assertTrue(JobTestSupport.waitForText(root, "88.00元"));
        // Tapping the row around the 88.00 amount, invoice 5, opens that invoice's detail screen.
        tap((View) JobTestSupport.findText(root, "88.00元").getParent());
        // started drains every queued Intent, so the detail Intent is found even if other starts
        // came before it.
        assertTrue(started(invoices).contains(InvoiceDetailActivity.class.getName()));

        // findViewById returns the first cb_checkbox in the tree. After it is ticked and
        // confirmed, the application request carries both serial numbers, as the last assertion
        // checks.
        tap(root.findViewById(R.id.cb_checkbox));
        tap(root.findViewById(R.id.tv_ok));
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class,
                shadowOf(invoices).getNextStartedActivity()).setup().get();
        ((EditText) apply.findViewById(R.id.et_invoice_head)).setText("王芳");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.et_email)).setText("fang@example.com");
        tap(apply.findViewById(R.id.tv_commit));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/invoice/user_invoice_create") != null));
        String sent = api.request("book/invoice/user_invoice_create");
        // The message argument prints the whole request if the check fails.
        assertTrue(sent, sent.contains("SN31") && sent.contains("SN32"));
    }

    /** A refused invoice application shows the server's reason and stays on the form. */
    @Test
    public void refusedInvoiceApplicationStaysOnTheForm() throws Exception {
        // A 400 code with a message and null data is the refusal that the form has to show to the
        // user.
        api.answer("book/invoice/user_invoice_create", "{\"code\":400,\"msg\":\"订单已开票\",\"data\":null}");
        java.util.ArrayList<KpInvoiceMode> orders = new java.util.ArrayList<>();
        // The form receives its orders as a parcelable list under the key list. The constructor
        // arguments here match the type, id, serial number and amount of order SN31.
        orders.add(new KpInvoiceMode("card", "31", "SN31", "30.00"));
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyInvoiceActivity.class).putParcelableArrayListExtra("list", orders)).setup().get();
        ((EditText) apply.findViewById(R.id.et_invoice_head)).setText("王芳");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.et_email)).setText("fang@example.com");
        tap(apply.findViewById(R.id.tv_commit));
        assertTrue(JobTestSupport.waitFor(() -> "订单已开票".equals(ShadowToast.getTextOfLatestToast())));
        // An empty list from started means no screen was opened after the refusal.
        assertTrue(started(apply).isEmpty());
    }

    /** The orders the application form hands to the order list stay ticked there. */
    @Test
    public void invoiceOrderListKeepsTheOrdersHandedOver() throws Exception {
        String orders = "{\"order_list\":[{\"order_id\":\"31\",\"order_sn\":\"SN31\",\"create_time\":\"1700000000\",\"kp_amount\":\"30.00\",\"order_type\":\"card\"},"
                + "{\"order_id\":\"32\",\"order_sn\":\"SN32\",\"create_time\":\"1700000000\",\"kp_amount\":\"12.00\",\"order_type\":\"product\"}]}";
        api.answer("book/Invoice/get_all_can_use_order", orders).answer("book/Invoice/get_order_list", orders);
        java.util.ArrayList<KpInvoiceMode> picked = new java.util.ArrayList<>();
        // Only SN31 is handed over, under the key mode. SN32 arrives in the answers but is not
        // ticked.
        picked.add(new KpInvoiceMode("card", "31", "SN31", "30.00"));
        View root = Robolectric.buildActivity(InvoiceOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvoiceOrderActivity.class).putParcelableArrayListExtra("mode", picked)).setup().get().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "订单号：SN32"));
        // One order totalling 30.00: only SN31's amount counts, while SN32's 12.00 stays out
        // because it was not handed over.
        assertEquals("1个订单，共30.00元", ((TextView) root.findViewById(R.id.tv_order_info)).getText().toString());
    }

    /** A failed invoice order list shows the server's reason. */
    @Test
    public void invoiceOrderListShowsWhyItFailed() throws Exception {
        // The call for usable orders succeeds with no orders, and the list call fails with code
        // 500, so the only failure left to report is the list's.
        api.answer("book/Invoice/get_all_can_use_order", "{\"order_list\":[]}")
                .answer("book/Invoice/get_order_list", "{\"code\":500,\"msg\":\"订单查询失败\",\"data\":null}");
        // setup() alone sends the requests. The activity is not kept because only the toast is
        // checked.
        Robolectric.buildActivity(InvoiceOrderActivity.class).setup();
        assertTrue(JobTestSupport.waitFor(() -> "订单查询失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void promotionsOpenTheirLink() throws Exception {
        // Two banners with different android_path values. Row 1 carries shop/index.
        api.answer("index/banner/lists", "[{\"id\":1,\"img\":\"a.png\",\"android_path\":\"index?tab=0\"},"
                + "{\"id\":2,\"img\":\"b.png\",\"android_path\":\"shop/index\"}]");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        tap(setup.findViewById(R.id.tv_promotions));
        PromotionsActivity promotions = Robolectric.buildActivity(PromotionsActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        RecyclerView rows = promotions.findViewById(R.id.rv_list);
        // A count of two confirms both banners are bound before row 1's image is tapped.
        assertTrue(JobTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        tap(JobTestSupport.rowView(rows, 1, R.id.iv_image));
        Intent link = shadowOf(promotions).getNextStartedActivity();
        // The banner link is opened through the push-jump screen, not by starting its target
        // directly.
        assertEquals(PushJumpActivity.class.getName(), link.getComponent().getClassName());
    }

    @Test
    public void wishListSubmitsABook() throws Exception {
        // The answer for the submitted-records list. Its second title is the one the record screen
        // must show.
        api.answer("book/wishbook/wish_list", "[{\"title\":\"月亮的味道\",\"create_time\":1700000000},"
                + "{\"title\":\"大卫不可以\",\"create_time\":1700000000}]");
        Intent form = openFromMenu(mineTab(), "心愿书单");
        WishBookListActivity wish = Robolectric.buildActivity(WishBookListActivity.class, form).setup().get();
        ((EditText) wish.findViewById(R.id.et_book_name)).setText("月亮的味道");
        tap(wish.findViewById(R.id.tv_submit));
        // The test waits until the next screen starts. By then the insert has gone out, which the
        // check below relies on.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(wish).peekNextStartedActivity() != null));
        // The title goes out percent-encoded, so the check matches the encoded bytes at the start
        // of the typed title rather than the raw text.
        assertTrue(api.request("book/wishbook/wish_book_insert").contains("title=%E6%9C%88"));
        WishSubmitRecordActivity records = Robolectric.buildActivity(WishSubmitRecordActivity.class,
                shadowOf(wish).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.waitForText(records.getWindow().getDecorView(), "大卫不可以"));
    }

    @Test
    public void arrivalNoticeIsCancelled() throws Exception {
        // The two notices differ in both notify_id and book_id. Cancelling row 1 must send its
        // book_id 302 as goods_id, not its notify_id 42.
        api.answer("book/index/arrival_notify_list", "{\"notify_list\":[{\"notify_id\":41,\"book_id\":\"301\","
                + "\"title\":\"好饿的毛毛虫\",\"has_stock\":1},{\"notify_id\":42,\"book_id\":\"302\",\"title\":\"猜猜我有多爱你\"}]}");
        ArrivalNotifyActivity notices = Robolectric.buildActivity(ArrivalNotifyActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(rows, "猜猜我有多爱你"));
        tap(JobTestSupport.rowView(rows, 1, R.id.tvCancel));
        // The cancelled row leaves the list, so two rows become one.
        assertTrue(JobTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertTrue(api.request("book/index/arrival_notify_cancel").contains("goods_id=302"));
    }

    /** The mine tab's menu, once the tab's lists are laid out again: its entries are bound from the tab's list. */
    private static RecyclerView menu(View root) {
        // Returns null while the menu title is not yet on screen. This keeps the caller's wait
        // polling instead of throwing.
        TextView wallet = JobTestSupport.findText(root, "我的钱包");
        // The title's parent is its row, and the row's parent is the RecyclerView. A change in how
        // the row layout is nested would break this cast.
        return wallet == null ? null : (RecyclerView) wallet.getParent().getParent();
    }

    @Test
    public void storeHomeFromTheMineTab() throws Exception {
        // The saved store with merchant id 90 is what the store request later carries.
        AppPrefs.saveStoreAddress(new Gson().fromJson("{\"merchant_id\":90}", MerchantListBean.class));
        // is_show_merchant 1 goes with the store entry showing up in the menu. The search answer
        // fills the store home's book list.
        api.answer("book/reclaim/configuration", "{\"is_show_merchant\":1}")
                .answer("book/merchant/merchant_list", "{\"merchant_info\":{\"merchant_id\":90,\"merchant_nickname\":\"星河店\"}}")
                .answer("book/index/search", "[{\"book_id\":\"51\",\"title\":\"小蓝和小黄\"},{\"book_id\":\"52\",\"title\":\"母鸡萝丝去散步\"}]");
        BookMainActivity main = mineTab();
        View root = main.getWindow().getDecorView();
        // the store's entry comes in at 1 with the configuration
        assertTrue(JobTestSupport.waitFor(() -> menu(root) != null && menu(root).getAdapter().getItemCount() == 10));
        tap(JobTestSupport.rowView(menu(root), 1));
        // peek checks for a start without taking the Intent, so the getNextStartedActivity on the
        // next line still finds it.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(DirectlyStoreActivity.class.getName(), store.getComponent().getClassName());
        assertTrue(api.request("book/merchant/merchant_list").contains("merchant_id=90"));

        DirectlyStoreActivity home = Robolectric.buildActivity(DirectlyStoreActivity.class, store).setup().get();
        assertTrue(JobTestSupport.waitForText(home.getWindow().getDecorView(), "母鸡萝丝去散步"));
        // A null record means opening the store home sent no order deletion.
        assertEquals(null, api.request("book/order/orderDel"));

        // The store shelf: pick a book and order it with the member card.
        api.answer("book/user/bookshelf", "[{\"book_id\":\"53\",\"title\":\"小猪佩奇\",\"img_medium\":\"\",\"has_stock\":1,\"quota\":3,"
                + "\"shelf_mark\":\"single\"},{\"book_id\":\"54\",\"title\":\"恐龙百科\",\"img_medium\":\"\",\"has_stock\":1,\"quota\":3,\"shelf_mark\":\"single\"}]")
                .answer("bookShelfNum", "{\"book_num\":2,\"last_shelf_time\":1}")
                .answer("userAddressInfo", "{\"addressList\":{\"id\":\"5\",\"address_name\":\"王芳\",\"mobile\":\"13800000001\"}}")
                .answer("myValidCards", "{\"cards\":[{\"user_card_id\":\"21\",\"name\":\"月借卡\",\"total_use_times\":4,\"lease_day\":30,"
                        + "\"effect_time\":1700000000,\"invalid_time\":1900000000,\"use_status\":1,\"is_activation\":1}]}")
                .answer("getMinMaxDays", "{\"lease_put_off_day\":7,\"min_days\":7,\"max_days\":30,\"today_deliver_last_date\":\"17:00\"}")
                .answer("getPurchasePackage", "{\"rent_price\":12.0,\"deposit\":99.0,\"express_list\":[]}")
                .answer("orderList", "[]").answer("userCoupon", "[]")
                .answer("my_reclaim_record", "{\"reclaim_list\":[],\"user_info\":{\"score\":\"300\"}}")
                .answer("book/order/createOrder", "{\"order_sn\":\"S88\"}");
        // iv2 on the store home opens the shelf. The answers above cover the shelf, its count, the
        // address, the single member card 21, lease days, the price package, the unpaid-order
        // check, coupons, points and the order creation.
        tap(home.findViewById(R.id.iv2));
        Intent shelfIntent = shadowOf(home).getNextStartedActivity();
        DirectlyStoreBookCartActivity shelf = Robolectric.buildActivity(DirectlyStoreBookCartActivity.class, shelfIntent).setup().get();
        RecyclerView books = shelf.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> books.getAdapter().getItemCount() == 2));
        // Ticking row 1 picks book 54 alone.
        tap(JobTestSupport.rowView(books, 1, R.id.iv_select));
        tap(shelf.findViewById(R.id.tv_sure));
        Intent orderIntent = shadowOf(shelf).getNextStartedActivity();
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, orderIntent).setup().get();
        View orderRoot = order.getWindow().getDecorView();
        TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
        // ready once it shows the address, the card and the delivery day, and the unpaid-order check has
        // answered (its second query follows the first answer)
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(orderRoot, "王芳") != null
                && JobTestSupport.findText(orderRoot, "月借卡") != null && deliveryDay.length() > 0
                && api.count("book/order/orderList") == 2));
        // The first submit brings up the offer dialog instead of ordering. Once that dialog is
        // cancelled, the second submit places the order.
        tap(order.findViewById(R.id.tv_submit_order));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)); // the worry-free borrowing offer: go on without
        tap(order.findViewById(R.id.tv_submit_order));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/order/createOrder") != null));
        String sent = api.request("book/order/createOrder");
        // The create request is JSON. It carries the picked book 54, card 21 from the card answer
        // and merchant 90 from the saved store.
        assertTrue(sent, sent.contains("\"books\":[\"54\"]") && sent.contains("\"card_id\":\"21\"") && sent.contains("\"merchant_id\":90"));
        // With the card, the order reaches the pay-success screen without the test driving any pay
        // step.
        assertTrue(JobTestSupport.waitFor(() -> started(order).contains(PaySucceedActivity.class.getName())));
    }

    /** The store shelf (the store home's cart icon) in edit mode takes the ticked books off the shelf. */
    @Test
    public void storeShelfTakesTheTickedBooksOff() throws Exception {
        api.answer("book/user/bookshelf", "[{\"book_id\":\"53\",\"title\":\"小猪佩奇\",\"img_medium\":\"\",\"has_stock\":1,\"quota\":3},"
                + "{\"book_id\":\"54\",\"title\":\"恐龙百科\",\"img_medium\":\"\",\"has_stock\":1,\"quota\":3}]")
                .answer("bookShelfNum", "{\"book_num\":2,\"last_shelf_time\":1}");
        // The shelf's static starter is called with the application context, so its Intent is
        // queued on the application's shadow, not on an activity's.
        DirectlyStoreBookCartActivity.start(RuntimeEnvironment.getApplication(), 12);
        Intent shelfIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DirectlyStoreBookCartActivity shelf = Robolectric.buildActivity(DirectlyStoreBookCartActivity.class, shelfIntent).setup().get();
        RecyclerView books = shelf.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> books.getAdapter().getItemCount() == 2));
        // Edit mode turns the row ticks into picks for removal. Row 1 is book 54.
        tap(shelf.findViewById(R.id.tv_edit));
        tap(JobTestSupport.rowView(books, 1, R.id.iv_select));
        tap(shelf.findViewById(R.id.tv_delete));
        // Removal asks for confirmation, and tvSure confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/user/delBookshelf") != null));
        assertTrue(api.request("book/user/delBookshelf").contains("\"book_ids\":[\"54\"]"));
        // No addBookshelf request was recorded, so edit mode only removed books and added none.
        assertEquals(null, api.request("book/user/addBookshelf"));
    }

    /** A code scanned in the store (the list the store home opens with it) shows the store's books of that code. */
    @Test
    public void scannedCodeListsTheStoresBooks() throws Exception {
        api.answer("book/merchant/scan_isbn_search", "{\"code\":210,\"msg\":\"ok\",\"data\":{\"book_list\":["
                + "{\"book_id\":\"61\",\"title\":\"好饿的毛毛虫\"},{\"book_id\":\"62\",\"title\":\"棕色的熊\"}]}}");
        // startWithCode's third argument, 12, and its fourth, the scanned code, both come back in
        // the search request below, together with page 1.
        com.obredex.app.book.index.SeriesListActivity.startWithCode(RuntimeEnvironment.getApplication(), "", 12, "9787533254728");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity list = Robolectric.buildActivity(com.obredex.app.book.index.SeriesListActivity.class, intent).setup().get();
        assertTrue(JobTestSupport.waitForText(list.getWindow().getDecorView(), "棕色的熊"));
        // The request is looked up by a fragment of its path.
        String sent = api.request("scan_isbn_search");
        assertTrue(sent, sent.contains("merchant_id=12") && sent.contains("page=1") && sent.contains("code=9787533254728"));
    }

    @Test
    public void classIsBookedAtTheStore() throws Exception {
        // The date is built from today's year, month and day without zero padding, so the plan
        // answer holds a plan for today whatever day the test runs.
        java.time.LocalDate today = java.time.LocalDate.now();
        String date = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        // One day with two bookable plans, ids 61 and 62. Row 1 is plan 62.
        api.answer("book/course/course_plan_list", "{\"plan_list\":[{\"day\":" + today.getDayOfMonth() + ",\"day_status\":\"can\","
                + "\"date\":\"" + date + "\",\"course_plan_list\":[{\"id\":61,\"title\":\"绘本戏剧课\",\"vip_price\":\"39.00\",\"course_plan_status\":\"can\",\"date\":\"" + date + "\"},"
                + "{\"id\":62,\"title\":\"亲子美术课\",\"vip_price\":\"49.00\",\"course_plan_status\":\"can\",\"date\":\"" + date + "\"}]}]}")
                .answer("book/order/orderList", "[]")
                .answer("book/course/course_judge_vip", "{\"judge\":\"is_vip\"}").answer("userCoupon", "[]")
                .answer("my_reclaim_record", "{\"reclaim_list\":[],\"user_info\":{\"score\":\"300\"}}")
                .answer("book/course/course_order_create", "{\"order_sn\":\"K71\",\"pay_amount\":\"49.00\"}")
                .answer("book/course/course_plan_detail", "{\"course_plan\":{\"id\":62,\"title\":\"亲子美术课\",\"course_plan_status\":\"can\",\"vip_price\":\"49.00\",\"price\":\"69.00\",\"main_image_list\":[\"a.png\"],\"pay_user_list\":[],\"detail_image_list\":[\"d.png\"]}}");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra("merchant_id", 90);
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, list).setup().get();
        RecyclerView rows = courses.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitForText(rows, "亲子美术课"));
        // The calendar marks today's plan; the days without one show plainly.
        assertNotNull(JobTestSupport.findText(courses.findViewById(R.id.recycler_view_calendar), "可预约"));
        // Tapping the item at position 1 opens the detail screen for plan 62.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(courses).getNextStartedActivity();
        assertEquals(62, detail.getIntExtra("id", 0));

        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class, detail).setup().get();
        assertTrue(JobTestSupport.waitForText(course.getWindow().getDecorView(), "立即预约"));
        // Each image list in the detail answer has one entry. A non-null image view at position 0
        // shows that the detail images are bound.
        assertNotNull(JobTestSupport.rowView(course.findViewById(R.id.recycler_view_image), 0, R.id.ivItemImage));
        assertTrue(api.request("book/course/course_plan_detail").contains("course_plan_id=62"));
        // tv_status carries the booking action on the detail screen and starts the booking form.
        tap(course.findViewById(R.id.tv_status));
        Intent submit = shadowOf(course).getNextStartedActivity();
        CourseSubmitOrderActivity booking = Robolectric.buildActivity(CourseSubmitOrderActivity.class, submit).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> api.request("userCoupon") != null));
        // ready once the total is shown (after the coupons' answer) and the unpaid-order check has
        // answered (its second query follows the first answer)
        View bookingRoot = booking.getWindow().getDecorView();
        // The total of 49.00 is plan 62's vip_price rather than its price of 69.00. It follows the
        // is_vip answer, and there are no coupons.
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(bookingRoot, "共计：49.00元") != null
                && api.count("book/order/orderList") == 2));
        tap(booking.findViewById(R.id.tv_submit_order));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/course/course_order_create") != null));
        // A power check with power_limit=order goes out alongside the course order, and the order
        // names plan 62.
        assertTrue(api.request("book/user/get_user_power_limit").contains("power_limit=order"));
        assertTrue(api.request("book/course/course_order_create").contains("course_plan_id=62"));
    }

    /** The started activities of this screen, newest first, as class names. */
    private static java.util.List<String> started(android.app.Activity activity) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // The loop runs until the shadow's queue is empty, so each call drains it. A second call
        // straight after returns an empty list.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are skipped instead of failing
            // on null.
            if (intent.getComponent() != null) names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void libraryBorrowsTheScannedBooks() throws Exception {
        // Two benefit books, 71 and 72. The create answer names the site, and the order list holds
        // one order, J81, with status use.
        api.answer("book/publicbenefit/my_benefit_shelf", "[{\"book_id\":\"71\",\"title\":\"逃家小兔\"},"
                + "{\"book_id\":\"72\",\"title\":\"晚安月亮\"}]")
                .answer("book/publicbenefit/benefit_order_create", "{\"order_sn\":\"J81\",\"site_info\":{\"title\":\"阳光社区图书角\"}}")
                .answer("book/publicbenefit/benefit_order_list", "{\"order_list\":[{\"id\":81,\"order_sn\":\"J81\",\"status\":\"use\","
                        + "\"book_list\":[{\"book_id\":\"71\",\"img_medium\":\"a.png\"}]}]}");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        tap(setup.findViewById(R.id.tv_library));
        LibraryIndexActivity index = Robolectric.buildActivity(LibraryIndexActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        tap(index.findViewById(R.id.tv_borrow));
        assertTrue(started(index).contains(LibraryBorrowBooksActivity.class.getName()));

        // The borrow screen is built fresh because the index's Intent was already drained by
        // started above.
        LibraryBorrowBooksActivity borrow = Robolectric.buildActivity(LibraryBorrowBooksActivity.class).setup().get();
        assertTrue(JobTestSupport.waitForText(borrow.findViewById(R.id.recycler_view), "晚安月亮"));
        // The iv_choose next to the selected count sits outside the rows. Tapping it ticks every
        // book, since both ids reach the create request.
        tap(((android.view.ViewGroup) borrow.findViewById(R.id.tv_num).getParent()).findViewById(R.id.iv_choose));
        tap(borrow.findViewById(R.id.tv_submit));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/publicbenefit/benefit_order_create") != null));
        String sent = api.request("book/publicbenefit/benefit_order_create");
        assertTrue(sent, sent.contains("71") && sent.contains("72"));
        // startedIntent picks the Intent for the success class out of the borrow screen's starts.
        LibraryBorrowBooksSucceedActivity done = Robolectric.buildActivity(LibraryBorrowBooksSucceedActivity.class,
                JobTestSupport.startedIntent(borrow, LibraryBorrowBooksSucceedActivity.class)).setup().get();
        // Two books were borrowed, so the summary shows a count of 2.
        assertTrue(JobTestSupport.waitForText(done.getWindow().getDecorView(), "共2本〉"));
        assertNotNull(JobTestSupport.rowView(done.findViewById(R.id.recycler_view), 0, R.id.ivItemImage));

        // 查看订单 lists the order with its books; 我要还书 asks for the return.
        tap(JobTestSupport.findText(done.getWindow().getDecorView(), "查看订单"));
        android.app.Activity orders = Robolectric.buildActivity(LibraryBorrowBooksOrderActivity.class,
                shadowOf(done).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.waitForText(orders.getWindow().getDecorView(), "我要还书"));
        tap(JobTestSupport.findText(orders.getWindow().getDecorView(), "我要还书"));
        // Asking to return a book must show a ReturnBookDialog as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.obredex.widget.dialog.ReturnBookDialog);
    }

    /** After a borrow the cart reloads unticked: submitting again asks for a pick and orders nothing more. */
    @Test
    public void libraryCartStartsUntickedAfterABorrow() throws Exception {
        // The shelf holds a single book, so the control next to the count picks exactly that one.
        api.answer("book/publicbenefit/my_benefit_shelf", "[{\"book_id\":\"71\",\"title\":\"逃家小兔\"}]")
                .answer("book/publicbenefit/benefit_order_create", "{\"order_sn\":\"J81\"}");
        LibraryBorrowBooksActivity borrow = Robolectric.buildActivity(LibraryBorrowBooksActivity.class).setup().get();
        assertTrue(JobTestSupport.waitForText(borrow.findViewById(R.id.recycler_view), "逃家小兔"));
        TextView count = borrow.findViewById(R.id.tv_num);
        tap(((android.view.ViewGroup) count.getParent()).findViewById(R.id.iv_choose));
        tap(borrow.findViewById(R.id.tv_submit));
        // A second shelf request is the reload after the order. It is the first reload, so the
        // count reaches 2.
        assertTrue(JobTestSupport.waitFor(() -> api.count("my_benefit_shelf") == 2));
        // This wait's result is not asserted. The toast and the single create request below
        // already show that nothing stayed ticked.
        JobTestSupport.waitFor(() -> "已选0本".contentEquals(count.getText().toString()));
        tap(borrow.findViewById(R.id.tv_submit));
        // The toast comes straight from the tap, with nothing selected.
        assertEquals("请最少选择1本图书下单！", ShadowToast.getTextOfLatestToast());
        // Still only one create request, the one from the first submit.
        assertEquals(1, api.count("benefit_order_create"));
    }

    @Test
    public void storeCardIsBoughtAndPaid() throws Exception {
        // Two plans, ids 11 and 12. The wait below only needs the second name to be bound.
        api.answer("book/card/index", "{\"card\":[{\"card_id\":11,\"name\":\"月卡\",\"price\":\"99.00\",\"shop_price\":\"99.00\"},"
                + "{\"card_id\":12,\"name\":\"年卡\",\"price\":\"699.00\",\"shop_price\":\"699.00\"}]}")
                .answer("book/card/cardOrder", "{\"order_sn\":\"C91\"}");
        // The server link shop/pay/card opens the store's card screen (PushJumpActivity).
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MembershipCardActivity.class).putExtra("merchant_id", 90);
        MembershipCardActivity card = Robolectric.buildActivity(MembershipCardActivity.class, link).setup().get();
        assertTrue(JobTestSupport.waitForText(card.getWindow().getDecorView(), "年卡"));
        ((android.widget.CheckBox) card.findViewById(R.id.cb_rules)).setChecked(true);
        tap(card.findViewById(R.id.tv_submit));
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/card/cardOrder") != null));
        // The card order is JSON carrying merchant 90, taken from the Intent extra.
        assertTrue(api.request("book/card/cardOrder").contains("\"merchant_id\":90"));
        // The order goes to WeChat pay (no WeChat client here); the SDK then answers paid.
        assertTrue(JobTestSupport.waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast())));
        // notifyPayResult is called by hand here because no pay app answers. Afterwards the
        // pay-success screen is among the started activities.
        PayUtils.getInstance().notifyPayResult(0, "");
        assertTrue(started(card).contains(PaySucceedActivity.class.getName()));
    }

    /** With no card plans to show, ticking the rules and tapping submit, then the rules, orders nothing. */
    @Test
    public void storeCardWithoutPlansOrdersNothing() throws Exception {
        // An empty plan list. The wait below is on the request, not on any text, because nothing
        // gets bound.
        api.answer("book/card/index", "{\"card\":[]}");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MembershipCardActivity.class).putExtra("merchant_id", 90);
        MembershipCardActivity card = Robolectric.buildActivity(MembershipCardActivity.class, link).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> api.request("book/card/index") != null));
        ((android.widget.CheckBox) card.findViewById(R.id.cb_rules)).setChecked(true);
        tap(card.findViewById(R.id.tv_submit));
        tap(card.findViewById(R.id.tv_rules));
        // Idling runs anything the two taps posted, before checking that no card order went out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, api.request("book/card/cardOrder"));
    }

    @Test
    public void settingsShowTheCachesSize() throws Exception {
        // 8192 bytes is 8192 / 1024 = 8 kilobytes, shown with two decimals as 8.00K, provided
        // nothing else in the cache dir adds to the size.
        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp").toPath(), new byte[8192]);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        TextView size = setup.findViewById(R.id.tv_clear_cache);
        // If the check fails, the message shows what the label held instead.
        assertTrue(size.getText().toString(), JobTestSupport.waitFor(() -> "8.00K".contentEquals(size.getText())));
    }

    @Test
    public void oneTapOnTheAccountDeletionConsentTicksIt() throws Exception {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        tap(setup.findViewById(R.id.tv_unRegister));
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_3);
        tap(consent);
        // getCompoundDrawablesRelative()[0] is the start drawable. Its shadow tells which resource
        // it was created from, here the ticked icon.
        assertEquals(R.drawable.ic_check_mode, shadowOf(consent.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    /** A cash order from the store sends the lease from the delivery day to the return day, 30 days on. */
    @Test
    public void storeCashOrderSendsItsReturnDay() throws Exception {
        // With an empty card list, the order goes through createBookOnceOrder, as the assertions
        // below read.
        api.answer("userAddressInfo", "{\"addressList\":{\"id\":\"5\",\"address_name\":\"王芳\",\"mobile\":\"13800000001\"}}")
                .answer("myValidCards", "{\"cards\":[]}").answer("orderList", "[]").answer("userCoupon", "[]")
                .answer("getPurchasePackage", "{\"rent_price\":12.0,\"deposit\":99.0,\"express_list\":[]}")
                .answer("getMinMaxDays", "{\"lease_put_off_day\":7,\"min_days\":7,\"max_days\":30,\"today_deliver_last_date\":\"17:00\"}")
                .answer("createBookOnceOrder", "{\"order_sn\":\"S89\",\"book_order_id\":\"89\",\"pay_amount\":\"111.00\"}");
        java.util.ArrayList<com.obredex.entity.remote.response.BookCartBean> books = new java.util.ArrayList<>();
        books.add(new Gson().fromJson("{\"book_id\":\"54\",\"title\":\"恐龙百科\",\"quota\":3,\"has_stock\":1}",
                com.obredex.entity.remote.response.BookCartBean.class));
        SubmitOrderActivity.start(RuntimeEnvironment.getApplication(), books, 0);
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(order.getWindow().getDecorView(), "王芳") != null
                && deliveryDay.length() > 0 && api.count("book/order/orderList") == 2));
        tap(order.findViewById(R.id.tv_submit_order));
        assertTrue(JobTestSupport.waitFor(() -> api.request("createBookOnceOrder") != null));
        String sent = api.request("createBookOnceOrder");
        // The regex takes the digits and dashes after each key. LocalDate.parse below reads them
        // as ISO dates and throws if the format differs.
        java.util.regex.Matcher start = java.util.regex.Pattern.compile("\"start_date\":\"([-0-9]+)\"").matcher(sent);
        java.util.regex.Matcher end = java.util.regex.Pattern.compile("\"end_date\":\"([-0-9]+)\"").matcher(sent);
        assertTrue(sent, start.find() && end.find());
        // The start date plus 29 days equals the end date, a span of 30 days counting both ends,
        // the same number as max_days in the days answer.
        assertEquals(java.time.LocalDate.parse(start.group(1)).plusDays(29), java.time.LocalDate.parse(end.group(1)));
    }

    /** Answers a store order's requests (no member card, these coupons) and opens it for one book of this quota. */
    private SubmitOrderActivity storeOrder(int quota, String coupons) throws Exception {
        // Every answer a store order screen asks for, with the coupon list taken from the
        // argument. The create answer's pay_amount of 111.00 equals rent_price 12.0 plus deposit
        // 99.0.
        api.answer("userAddressInfo", "{\"addressList\":{\"id\":\"5\",\"address_name\":\"王芳\",\"mobile\":\"13800000001\"}}")
                .answer("myValidCards", "{\"cards\":[]}").answer("orderList", "[]").answer("userCoupon", coupons)
                .answer("getPurchasePackage", "{\"rent_price\":12.0,\"deposit\":99.0,\"express_list\":[]}")
                .answer("getMinMaxDays", "{\"lease_put_off_day\":7,\"min_days\":7,\"max_days\":30,\"today_deliver_last_date\":\"17:00\"}")
                .answer("createBookOnceOrder", "{\"order_sn\":\"S89\",\"book_order_id\":\"89\",\"pay_amount\":\"111.00\"}");
        java.util.ArrayList<com.obredex.entity.remote.response.BookCartBean> books = new java.util.ArrayList<>();
        // quota is spliced into the JSON as a number. The tests pass 3 for an ordinary order, and
        // 11 for the one that brings up the offer dialog and then asks for a card.
        books.add(new Gson().fromJson("{\"book_id\":\"54\",\"title\":\"恐龙百科\",\"quota\":" + quota + ",\"has_stock\":1}",
                com.obredex.entity.remote.response.BookCartBean.class));
        SubmitOrderActivity.start(RuntimeEnvironment.getApplication(), books, 0);
        // The screen is built from the Intent that start queued on the application's shadow.
        return Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Holds the server's answers to the requests whose path holds pathPart until the latch is opened. */
    private java.util.concurrent.CountDownLatch hold(String pathPart) {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        // The current dispatcher, which holds the registered answers, is kept so that held
        // requests still get those answers once released.
        okhttp3.mockwebserver.Dispatcher answers = api.server.getDispatcher();
        // The wrapper stays installed for the rest of the test. Once the latch reaches zero it
        // adds no delay.
        api.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                // A matching request blocks the server's dispatch thread until the latch opens or
                // 10 seconds pass, then gets its normal answer. Requests on other paths are not
                // delayed.
                if (request.getPath().contains(pathPart)) latch.await(10, java.util.concurrent.TimeUnit.SECONDS);
                return answers.dispatch(request);
            }
        });
        return latch;
    }

    /** Runs a store order's steps as on a device, where a crash in a callback ends the app (here the test), then lets held answers go. */
    private void onDevice(java.util.concurrent.CountDownLatch held, org.junit.function.ThrowingRunnable steps) throws Throwable {
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Installs a handler on the test thread that turns any uncaught crash into an
        // AssertionError.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> { throw new AssertionError(crash); });
        try {
            steps.run();
        } finally {
            // The latch opens in finally, so held server threads are released even when a step
            // fails, and only then is the old handler put back.
            held.countDown();
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    /** A cash payer without a card who takes no coupon after the screen chose the only one orders without it. */
    @Test
    public void storeCashOrderWithoutCouponSendsNone() throws Throwable {
        onDevice(hold("getPurchasePackage"), () -> { // the coupons come once, before the price
            // A single coupon, C1, worth 5, and quota 3.
            SubmitOrderActivity order = storeOrder(3, "[{\"coupon_no\":\"C1\",\"amount\":\"5\"}]");
            TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
            TextView coupon = order.findViewById(R.id.tv_coupon);
            // The test takes the coupon line switching to text_color as the sign that the screen
            // has applied the coupon answer.
            assertTrue(JobTestSupport.waitFor(() -> deliveryDay.length() > 0 && api.count("book/order/orderList") == 2
                    && coupon.getCurrentTextColor() == order.getColor(R.color.text_color)));
            // The event with code 27 and no payload reaches the order screen through the default
            // bus as the coupon choice.
            org.simple.eventbus.EventBus.getDefault().post(new com.obredex.event.EventBusMode(27, null));
            tap(order.findViewById(R.id.tv_submit_order));
            assertTrue(JobTestSupport.waitFor(() -> api.request("createBookOnceOrder") != null));
            // The request carries an empty coupon_no, not C1.
            assertTrue(api.request("createBookOnceOrder"), api.request("createBookOnceOrder").contains("\"coupon_no\":\"\""));
        });
    }

    /** The store order asks for its coupons with the order's price once the price has come. */
    @Test
    public void storeOrderAsksCouponsWithItsPrice() throws Exception {
        storeOrder(3, "[]");
        // api.sent is searched for any coupon request whose JSON carries commodity_price 111.00,
        // which is the 12.0 rent plus the 99.0 deposit from the package answer.
        assertTrue(JobTestSupport.waitFor(() -> api.sent.stream().anyMatch(sent -> sent.contains("userCoupon") && sent.contains("\"commodity_price\":\"111.00\""))));
    }

    /** Cash pay tapped while the delivery day is still on its way keeps the screen, which then shows the day. */
    @Test
    public void storeCashPayBeforeTheDeliveryDay() throws Throwable {
        // Holding the days answer keeps the delivery day empty while cash pay is tapped.
        java.util.concurrent.CountDownLatch days = hold("getMinMaxDays");
        onDevice(days, () -> {
            SubmitOrderActivity order = storeOrder(3, "[]");
            TextView cash = order.findViewById(R.id.tv_cash_pay);
            // A drawable set on the left of the cash option shows the screen has laid out its pay
            // choice.
            assertTrue(JobTestSupport.waitFor(() -> cash.getCompoundDrawables()[0] != null));
            tap(cash);
            // Releasing the latch inside the steps lets the day arrive while the screen is still
            // being checked. The later countDown in onDevice then changes nothing.
            days.countDown();
            TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
            assertTrue(JobTestSupport.waitFor(() -> deliveryDay.length() > 0));
        });
    }

    /** A cash order submitted while its delivery day is still on its way orders nothing; the day then shows. */
    @Test
    public void storeCashOrderWaitsForTheDeliveryDay() throws Throwable {
        java.util.concurrent.CountDownLatch days = hold("getMinMaxDays");
        onDevice(days, () -> {
            SubmitOrderActivity order = storeOrder(3, "[]");
            assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(order.getWindow().getDecorView(), "王芳") != null
                    && api.count("book/order/orderList") == 2));
            tap(order.findViewById(R.id.tv_submit_order));
            // The power check goes out on submit while the days are still held, which shows the
            // tap reached the order path.
            assertTrue(JobTestSupport.waitFor(() -> api.request("get_user_power_limit") != null));
            days.countDown();
            TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
            assertTrue(JobTestSupport.waitFor(() -> deliveryDay.length() > 0));
            // No once-order request is recorded even after the day has arrived, so the early tap
            // placed no order.
            assertEquals(null, api.request("createBookOnceOrder"));
        });
    }

    /** A large order submitted before the member cards have come orders nothing; the cards then show. */
    @Test
    public void storeCardOrderWaitsForTheCards() throws Throwable {
        java.util.concurrent.CountDownLatch cards = hold("myValidCards");
        onDevice(cards, () -> {
            // Quota 11 brings up the offer dialog, so the submit is tapped twice, as in
            // storeHomeFromTheMineTab.
            SubmitOrderActivity order = storeOrder(11, "[]");
            TextView deliveryDay = order.findViewById(R.id.tv_delivery_time);
            assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(order.getWindow().getDecorView(), "王芳") != null
                    && deliveryDay.length() > 0 && api.count("book/order/orderList") == 2));
            tap(order.findViewById(R.id.tv_submit_order));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)); // the worry-free borrowing offer: go on without
            tap(order.findViewById(R.id.tv_submit_order));
            // By the time the cards are released, the power check is the only request the submit
            // has sent.
            assertTrue(JobTestSupport.waitFor(() -> api.request("get_user_power_limit") != null));
            cards.countDown();
            // With an empty card list, the screen tells the user there is no member card instead
            // of ordering.
            assertTrue(JobTestSupport.waitForText(order.getWindow().getDecorView(), "您还没有会员卡"));
            // No createOrder request was recorded, before or after the cards arrived.
            assertEquals(null, api.request("book/order/createOrder"));
        });
    }
}
