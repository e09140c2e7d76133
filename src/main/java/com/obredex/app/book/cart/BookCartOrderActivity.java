/*
 * Builds and submits a book-rental order for the cart entries passed in the launching intent, and
 * lets the user pay either with a membership card or in cash as rent plus deposit. initView starts
 * several independent network loads, and their callbacks chain further loads: cards lead to price
 * and delivery rules, price leads to coupons and gifts, and an address leads to delivery rules.
 * Each callback writes shared fields such as the selected card, the card status, the pay way and
 * the amounts in cents. The refresh methods then recompute which card, courier, insurance and egg
 * sections are visible and the total at the bottom. Submission waits for an unpaid-order check,
 * then either creates a card order directly or creates a book order and passes it to the payment
 * helper. Results from the card picker and EventBus events from other screens (address, coupon,
 * card suspension) feed back into the same state.
 */
package com.obredex.app.book.cart;

import com.obredex.R;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.adapter.GiftSelectAdapter;
import com.obredex.app.book.adapter.OrderGiftAdapter;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.adapter.BooksAdapter;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.local.ActivityInfo;
import com.obredex.entity.local.ActivityProduct;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.GiftActivityMode;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.ProductSku;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.BookAdressBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.BookPriceBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ResultError;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.util.DecimalUtils;
import com.obredex.util.SpannableUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.datepicker.CustomDatePicker;
import com.obredex.widget.dialog.BuyCardTipDialog;
import com.obredex.widget.dialog.ExpressListDialog;
import com.obredex.widget.dialog.RestAssuredBorrowDialog;
import com.obredex.widget.dialog.ShowCommonDialog;
import com.obredex.widget.dialog.TipsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BookCartOrderActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.recycler_view_book)
    RecyclerView recyclerViewBook;
    @BindView(R.id.tv_book_num)
    TextView tvBookNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    ConstraintLayout rlAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.order_layout)
    ConstraintLayout orderLayout;
    @BindView(R.id.iv_activate_card)
    ImageView ivActivateCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_choose_card)
    TextView tvChooseCard;
    @BindView(R.id.group_card)
    Group groupCard;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.group_express)
    Group groupExpress;
    @BindView(R.id.tv_assign_courier)
    TextView tvAssignCourier;
    @BindView(R.id.group_rent)
    Group groupRent;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.group_deposit)
    Group groupDeposit;
    @BindView(R.id.group_coupon)
    Group groupCoupon;
    @BindView(R.id.iv_deposit)
    ImageView ivDeposit;
    @BindView(R.id.tv_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.tv_card_pay)
    TextView tvCardPay;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_text)
    TextView tvCouponText;
    @BindView(R.id.tv_take_effect)
    TextView tvTakeEffect;
    @BindView(R.id.recycler_view_gift)
    RecyclerView recyclerViewGift;
    @BindView(R.id.tv_rest_assured_borrow_text)
    TextView tvRestAssuredBorrowText;
    @BindView(R.id.tv_rest_assured_borrow_free)
    TextView tvRestAssuredBorrowFree;
    @BindView(R.id.tv_rest_assured_borrow_price)
    TextView tvRestAssuredBorrowPrice;
    @BindView(R.id.cb_rest_assured_borrow)
    CheckBox cbRestAssuredBorrow;
    @BindView(R.id.tv_borrowed_time)
    TextView tvBorrowedTime;
    @BindView(R.id.tv_gift_type)
    TextView tvGiftType;
    @BindView(R.id.tv_select_gift)
    TextView tvSelectGift;
    @BindView(R.id.group_gift)
    Group groupGift;
    @BindView(R.id.view_gift_bg)
    View viewGiftBg;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;
    @BindView(R.id.tv_compensation_ratio)
    TextView tvCompensationRatio;
    @BindView(R.id.tv_express_icon)
    TextView tvExpressIcon;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_freight_difference)
    TextView tvFreightDifference;
    @BindView(R.id.tv_freight_difference_text)
    TextView tvFreightDifferenceText;
    @BindView(R.id.group_freight_difference)
    Group groupFreightDifference;
    @BindView(R.id.tv_pay_tag)
    TextView tvPayTag;
    @BindView(R.id.group_bird_egg)
    Group groupBirdEgg;
    @BindView(R.id.tv_rent_text)
    TextView tvRentText;
    @BindView(R.id.tv_bird_egg_text)
    TextView tvBirdEggText;
    @BindView(R.id.et_leave_message)
    EditText etLeaveMessage;
    @BindView(R.id.tv_bird_egg)
    TextView tvBirdEgg;
    @BindView(R.id.cb_bird_egg)
    CheckBox cbBirdEgg;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Read from string resources in initView and placed before every amount shown on screen.
     */
    private String currencySymbol;
    /**
     * Cart entries from the "chooseList" extra. Every book id sent to the server and every package
     * title shown comes from this list.
     */
    private ArrayList<BookCartBean> chosenBooks;
    /**
     * Coupon number and coupon value in cents. refreshPrice deducts the coupon only when both are
     * set, so clearing either one removes the discount.
     */
    private String couponNo;
    private int couponAmount;
    /**
     * Working-day cutoff from the holiday response. isDeliveryBeforeDeadline compares the current
     * time against it.
     */
    private String dayWorkEnd = "";
    /**
     * Payable total as a two-decimal yuan string written by refreshPrice. It is parsed back to a
     * double for the pay-succeed page.
     */
    private String totalPriceYuan = "0";
    /**
     * Freight plus rent plus deposit in cents, set in applyBookPrice. It is sent to the coupon
     * query in yuan, so the first query from initView sends zero.
     */
    private int totalPriceCent = 0;
    /**
     * Rent and deposit in cents, converted from the price response by multiplying by 100 with
     * scale 0.
     */
    private int rentPrice;
    private int depositPrice;
    /**
     * Running totals for the gift sheet. The kind count is compared against the activity's
     * receive_num limit, and the quantity is what the sheet displays.
     */
    private int selectedGiftNum;
    private int selectedGiftKinds;
    /**
     * Stays null until applyGiftActivity accepts an activity. loadGiftProducts uses null as the
     * signal to fetch the activity again instead of its products.
     */
    private ActivityInfo activityInfo;
    private GiftSelectAdapter giftSelectAdapter;
    /**
     * True until the user has answered the insurance dialog once. After that, a tap on submit goes
     * straight to checkAndSubmit.
     */
    private boolean showInsureTip = true;
    /**
     * Damage-excess ratio from the insurance response, passed on to the insurance dialog.
     */
    private String damageExcess;
    /**
     * Insurance list price string, shown by the insurance dialog next to the actual price.
     */
    private String originalInsurePrice = "0";

    private final String datePattern = "yyyy-MM-dd";
    private final String emptyText = "";
    /**
     * One item per physical book, with package contents expanded. The book-list screen and
     * thumbnail clicks read from it.
     */
    private final List<BookItemBean> bookItems = new ArrayList<>();
    /**
     * Ids of the cart entries themselves, not of package contents. These go to the card query and
     * to the card picker.
     */
    private final ArrayList<String> bookIds = new ArrayList<>();
    /**
     * Sum of the quotas of all cart entries. The value 10 is the threshold used throughout for
     * allowing cash payment.
     */
    private int totalBookNum = 0;
    /**
     * Stays false until the unpaid-order check passes or the user dismisses its dialog.
     * checkAndSubmit returns silently while it is false.
     */
    private boolean needOrderCheck;
    /**
     * Date ranges during which no shipping happens, each with start and end strings in
     * datePattern. It is replaced wholesale by the server response and emptied on error.
     */
    private List<HolidayListBean.HolidayBean> holidays = new ArrayList<>();
    private ArrayList<CouponBean> coupons = new ArrayList<>();
    /**
     * DEFAULT only until the first card load answers. After that, the card callbacks and the
     * picker result set it.
     */
    private CardStatus cardStatus = CardStatus.DEFAULT;
    /**
     * True until card loading has shown the buy-card tip once. This keeps the tip from reappearing
     * when cards are reloaded through events 4 and 5.
     */
    private boolean cardTipShown = true;
    /**
     * Cards split by effect_time: those already in effect go to availableCards, and those that are
     * not yet in effect go to activatableCards.
     */
    private final List<MyCardBean> availableCards = new ArrayList<>();
    private final List<MyCardBean> activatableCards = new ArrayList<>();
    /**
     * deliveryDate is the shipping day shown in the picker, startDate is deliveryDate plus
     * leaseDelayDays, and endDate comes from calculateReturnDate(startDate).
     */
    private Date startDate, endDate, deliveryDate;
    private MyCardBean selectedCard;
    /**
     * Days from shipping to lease start. Together with minDays and maxDays it bounds the delivery
     * picker, and all three defaults are overwritten by applyDeliveryRules.
     */
    private int leaseDelayDays = 4;
    /**
     * Server cutoff that the computed earliest delivery day is compared against in the date
     * calculations.
     */
    private String todayDeliverLastDate = "";
    private int minDays = 5;
    private int maxDays = 35;
    private OrderWay orderWay;
    /**
     * Insurance price in cents. Zero means the insurance is free, and applyRestAssuredInsure then
     * pre-checks it.
     */
    private int restAssuredPrice;
    private BookPriceBean.ExpressListBean selectedExpress;
    private List<BookPriceBean.ExpressListBean> expressList;
    /**
     * Index into expressList of the chosen courier. -1 means none was chosen, and the order is
     * then sent with is_freight "0".
     */
    private int expressIndex = -1;
    /**
     * Extra courier charge in cents. It is derived from the selected courier's price and is zero
     * when the courier costs nothing or none is chosen.
     */
    private int freightDifference;
    /**
     * Id of the delivery address. An empty value blocks submission and reopens the address list.
     */
    private String addressId;
    private final List<ProductSku> giftSkus = new ArrayList<>();
    private final List<ProductSku> selectedGifts = new ArrayList<>();
    /**
     * birdEggScore is the user's egg balance, and birdEggUsed is how many refreshPrice spends.
     * Each egg takes one cent off the price.
     */
    private long birdEggUsed;
    private long birdEggScore;
    /**
     * Order number kept from the create-book-order response, so showPayResult can pass it to the
     * success page.
     */
    private String orderSn;
    /**
     * isSetMeal is set when any entry is a package. isSingleBook reflects only the last entry
     * processed by loadBookItems.
     */
    private boolean isSetMeal = false;
    private boolean isSingleBook = false;
    /**
     * Set to false by applyDeliveryRules when the server forbids cash for exactly ten single
     * books. It stops later paths from switching back to cash.
     */
    private boolean cashPayAllowed = true;
    /**
     * Flag from the launching intent, passed unchanged to both order-creation requests.
     */
    private int oneKeyLend = 0;

    /**
     * Opens this screen with the chosen cart entries and the one-key-lend flag under the extra
     * keys that initView reads back.
     */
    public static void start(Context context, ArrayList<BookCartBean> list, int oneKeyLend) {
        context.startActivity(new Intent(context, BookCartOrderActivity.class)
                .putParcelableArrayListExtra("chooseList", list).putExtra("oneKeyLend", oneKeyLend));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_cart_order;
    }

    /**
     * The intent extras must be read before loadBookItems, and loadBookItems must run before the
     * rest: it fills totalBookNum and bookIds, which initData's cash threshold, the card query and
     * the insurance query all use. The loads that follow are separate requests. Each callback
     * refreshes the views it affects, so the screen settles once every request has answered.
     */
    @Override
    protected void initView() {
        currencySymbol = getString(R.string.RMB);
        chosenBooks = getIntent().getParcelableArrayListExtra("chooseList");
        oneKeyLend = getIntent().getIntExtra("oneKeyLend", 0);
        loadBookItems();
        initData();
        loadHolidays();
        checkUnpaidOrders(14);
        loadUserCoupons();
        loadAddress();
        loadBirdEgg();
        loadMyCards();
        loadRestAssuredInsure();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouch(ev);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Clears the title text and routes the back arrow to finish instead of the base class
        // behaviour.
        titleView.getTitleTv().setText("");
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Builds the gift strip first, then applies the ten-book rule: above ten books the cash button
     * is hidden and card payment is forced. Both checkbox listeners are registered here, before
     * any network callback can call setChecked. Because of that, a programmatic check such as the
     * free-insurance preset also runs the listeners and recomputes the price.
     */
    private void initData() {
        initGiftList();
        tvCashPay.setVisibility(totalBookNum > 10 ? View.GONE : View.VISIBLE);
        orderWay = totalBookNum > 10 ? OrderWay.CARD : OrderWay.CASH;
        cbBirdEgg.setOnCheckedChangeListener((buttonView, isChecked) -> onBirdEggChecked(buttonView, isChecked));
        cbRestAssuredBorrow.setOnCheckedChangeListener((buttonView, isChecked) -> onRestAssuredChecked(buttonView, isChecked));
    }

    /**
     * Walks the cart once to fill bookIds, totalBookNum, bookItems and the thumbnail list, then
     * sets up the horizontal cover strip and the count badge. For example, two package entries of
     * five books each give ten book items, six thumbnails and isSetMeal true.
     */
    private void loadBookItems() {
        totalBookNum = 0;
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < chosenBooks.size(); i++) {
            BookCartBean bean = chosenBooks.get(i);
            bookIds.add(bean.getBook_id());
            totalBookNum += bean.getQuota();
            // This assignment is repeated on every pass, so after the loop it holds the result for
            // the last cart entry only.
            isSingleBook = "single".equals(bean.getShelf_mark()) || "single_package".equals(bean.getShelf_mark());
            if ("package".equals(bean.getShelf_mark()) || "single_package".equals(bean.getShelf_mark())) { // 套餐
                isSetMeal = true;
                // A package entry expands into one BookItemBean per contained book, copying the
                // same fields that a single entry copies.
                for (int j = 0; j < bean.getPackage_item_list().size(); j++) {
                    BookBean book = bean.getPackage_item_list().get(j);
                    // The limit applies within each package, so every package contributes up to
                    // three covers.
                    if (j < 3) {
                        imgList.add(book.getImg_medium());
                    }
                    BookItemBean bookItem = new BookItemBean();
                    bookItem.setAge_range(book.getAge_range());
                    bookItem.setCategory(book.getCategory());
                    bookItem.setImg_medium(book.getImg_medium());
                    bookItem.setTitle(book.getTitle());
                    bookItem.setBook_id(book.getBook_id());
                    bookItem.setOnly_vip(book.getOnly_vip());
                    bookItem.setQuota(String.valueOf(book.getQuota()));
                    bookItems.add(bookItem);
                }
            } else { // 单独的书
                // This limit counts cart positions rather than covers already added, so a single
                // book at position four or later never adds a thumbnail.
                if (i < 3) {
                    imgList.add(bean.getImg_medium());
                }
                BookItemBean bookItem = new BookItemBean();
                bookItem.setAge_range(bean.getAge_range());
                bookItem.setCategory(bean.getCategory());
                bookItem.setImg_medium(bean.getImg_medium());
                bookItem.setTitle(bean.getTitle());
                bookItem.setBook_id(bean.getBook_id());
                bookItem.setOnly_vip(bean.getOnly_vip());
                bookItem.setQuota(String.valueOf(bean.getQuota()));
                bookItems.add(bookItem);
            }
        }
        BooksAdapter adapter = new BooksAdapter(imgList, null);
        adapter.setItemClickListener((view, position) -> onBookItemClick(view, position));
        recyclerViewBook.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewBook.setAdapter(adapter);
        // In package mode the badge background changes and the title shows the package icon
        // followed by the first entry's title over two lines.
        if (isSetMeal) {
            tvBookNum.setBackgroundResource(R.drawable.book_cart_order_set_badge);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(new SpanUtils()
                    .appendImage(R.mipmap.fxj_lable_taocan, 1)
                    .append(" ")
                    .append(chosenBooks.get(0).getTitle())
                    .create());
            tvTitle.setLines(2);
            tvBookNum.setText(String.format(Locale.CHINA, "", chosenBooks.get(0).getItem_num(), DecimalUtils.roundToInteger(totalBookNum)));
        } else {
            tvTitle.setVisibility(View.GONE);
            tvBookNum.setText(String.format(Locale.CHINA, "", chosenBooks.size(), DecimalUtils.roundToInteger(totalBookNum)));
            tvTitle.setLines(1);
        }
    }

    /**
     * Wrapped in runSafely so that a failing lookup in openBookDetail does not escape the click
     * handler.
     */
    private void onBookItemClick(View view, int position) {
        AppExtKt.runSafely(() -> openBookDetail(position));
    }

    /**
     * Returns early when isClickIntervalPassed reports false. It passes the current addressId so
     * the list can mark the current address, and onEvent case 2 applies an AddressBean posted on
     * the bus.
     */
    private void openAddressList() {
        if (!isClickIntervalPassed()) return;
        ARouter.getInstance().build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", addressId)
                .navigation(activity, new LoginNavigationCallback());
    }

    @OnClick({
            R.id.fl_address, R.id.tv_book_num, R.id.tv_select_gift, R.id.iv_deposit, R.id.iv_delivery_time, R.id.tv_submit_order, R.id.tv_delivery_time, R.id.tv_card_pay,
            R.id.tv_cash_pay, R.id.tv_choose_card, R.id.tv_coupon, R.id.iv_rest_assured_borrow, R.id.tv_title, R.id.tv_assign_courier
    })
    public void onViewClicked(View view) {
        Postcard postcard;
        switch (view.getId()) {
            case R.id.tv_book_num: // 书本列表
                ShowBooksActivity.Launcher.startWithGroup(activity, bookItems, -1, false);
                break;
            case R.id.tv_title:
                // Opens the detail page of the first cart entry only, and does nothing when the
                // cart is empty.
                if (null == chosenBooks || chosenBooks.size() == 0) return;
                BookDetailActivity.start(activityContext, chosenBooks.get(0).getBook_id());
                break;
            case R.id.fl_address: // 更换地址
                openAddressList();
                break;
            case R.id.tv_card_pay: // 会员卡租借
                // Both pay-way switches go through runSafely, which is why chooseCardPay and
                // chooseCashPay return Unit.
                AppExtKt.runSafely(() -> chooseCardPay());
                break;
            case R.id.tv_cash_pay: // 押金租借
                AppExtKt.runSafely(() -> chooseCashPay());
                break;
            case R.id.tv_choose_card:
                // Without any card, the tap opens the card-plan route in order mode. Otherwise it
                // opens the picker for a result under request code 120, which onActivityResult
                // handles.
                if (!isClickIntervalPassed()) return;
                if (cardStatus == CardStatus.NO_CARD) {
                    postcard = ARouter.getInstance().build("/basics/path/card_plan_path").withBoolean("is_order", true);
                    postcard.navigation(activityContext, new LoginNavigationCallback());
                    break;
                }
                openCardPlan();
                break;
            case R.id.tv_coupon: //优惠券
                // The coupon route receives the loaded list. A choice comes back through onEvent
                // cases 26 and 27.
                if (null != coupons && coupons.size() > 0) {
                    postcard = ARouter.getInstance().build("/basics/path/coupon_path")
                            .withParcelableArrayList("list", coupons);
                    postcard.navigation(activityContext, new LoginNavigationCallback());
                } else {
                    postToast("暂无可用优惠券");
                }
                break;
            case R.id.iv_delivery_time:
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "预计发货日期仅供参考，请以实际发货日期为准");
                break;
            case R.id.tv_delivery_time: //发货时间
                // Recomputes the picker's earliest day with the same steps as
                // calculateDeliveryDate, starting from today plus minDays minus leaseDelayDays
                // (one day with the defaults of 5 and 4).
                Calendar fromCalendar = Calendar.getInstance();
                fromCalendar.add(Calendar.DAY_OF_MONTH, minDays - leaseDelayDays);
                String noDeliver = findHolidayEnd(fromCalendar);
                if (!TextUtils.isEmpty(noDeliver)) {
                    // When the candidate day falls in a holiday but it is still before the day's
                    // work cutoff and today is not a holiday, the step below adds back
                    // leaseDelayDays minus minDays, which returns the candidate to today.
                    if (isDeliveryBeforeDeadline()) { // 下单时间 < 当日发货时间 && 中间没有节假日
                        fromCalendar.add(Calendar.DAY_OF_MONTH, leaseDelayDays - minDays);
                    } else {    // 下单时间 > 当日发货时间 || 中间有节假日
                        // Otherwise the candidate jumps to the day after the holiday that contains
                        // it, and the loop then pushes it past a further range.
                        fromCalendar.setTime(ExtFunUtilKt.stringToDate(noDeliver, datePattern));
                        fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        for (HolidayListBean.HolidayBean data : holidays) {
                            String start = TimeUtils.millis2String(fromCalendar.getTime().getTime(), datePattern);
                            String holidayStart = data.getStart_date();
                            String holidayEnd = data.getEnd_date();
                            if (ExtFunUtilKt.stringToMillis(holidayStart, datePattern) >= ExtFunUtilKt.stringToMillis(start, datePattern)
                                    && ExtFunUtilKt.stringToMillis(start, datePattern) >= ExtFunUtilKt.stringToMillis(holidayStart, datePattern)
                                    && ExtFunUtilKt.stringToMillis(start, datePattern) <= ExtFunUtilKt.stringToMillis(holidayEnd, datePattern)) {
                                fromCalendar.setTime(ExtFunUtilKt.stringToDate(holidayEnd, datePattern));
                                fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            }
                        }
                    }
                } else {
                    String deliveryLastDate = TimeUtils.millis2String(fromCalendar.getTime().getTime(), "");
                    // A candidate that is not in a holiday is moved back one day when it is
                    // earlier than todayDeliverLastDate, and then moved past any holiday that now
                    // contains it.
                    if (ExtFunUtilKt.stringToMillis(deliveryLastDate, "") < ExtFunUtilKt.stringToMillis(todayDeliverLastDate, "")) {
                        fromCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        String noDeliver1 = findHolidayEnd(fromCalendar);
                        if (!TextUtils.isEmpty(noDeliver1)) {
                            for (HolidayListBean.HolidayBean data : holidays) {
                                String start = TimeUtils.millis2String(fromCalendar.getTime().getTime(), datePattern);
                                String holidayStart = data.getStart_date();
                                String holidayEnd = data.getEnd_date();
                                if (ExtFunUtilKt.stringToMillis(start, datePattern) >= ExtFunUtilKt.stringToMillis(holidayStart, datePattern)
                                        && ExtFunUtilKt.stringToMillis(start, datePattern) <= ExtFunUtilKt.stringToMillis(holidayEnd, datePattern)) {
                                    fromCalendar.setTime(ExtFunUtilKt.stringToDate(holidayEnd, datePattern));
                                    fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                                }
                            }
                        }
                    }
                }
                // The latest selectable day is today plus maxDays minus leaseDelayDays, which is
                // 31 days with the defaults of 35 and 4.
                Calendar toCalendar = Calendar.getInstance();
                toCalendar.add(Calendar.DAY_OF_MONTH, maxDays - leaseDelayDays);

                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(deliveryDate);

                CustomDatePicker customDatePicker = new CustomDatePicker(activity, fromCalendar, toCalendar, currentCalendar, viewBottom, holidays);
                // A pick updates deliveryDate, then derives startDate as the pick plus
                // leaseDelayDays. It may switch the card if the current one expires before that
                // start, and then recomputes endDate with whichever card remains selected.
                customDatePicker.setHandler((date, text, dialog) -> {
                    dialog.dismiss();
                    deliveryDate = date;
                    tvDeliveryTime.setText(ExtFunUtilKt.formatMillis(deliveryDate.getTime(), datePattern));

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(deliveryDate);
                    calendar.add(Calendar.DAY_OF_MONTH, leaseDelayDays);
                    startDate = calendar.getTime();

                    switchCardByDate(startDate.getTime() / 1000L);

                    endDate = calculateReturnDate(startDate);
                    tvBorrowedTime.setText(String.format("", ExtFunUtilKt.formatMillis(startDate.getTime(), ""),
                            ExtFunUtilKt.formatMillis(endDate.getTime(), "")));
                });
                // 不允许循环滚动
                customDatePicker.setIsLoop(false);
                // 不显示时和分
                customDatePicker.showSpecificTime(false);
                customDatePicker.show(tvDeliveryTime.getText().toString());
                break;
            case R.id.iv_deposit:
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "550分及以上有机会享受免押服务");
                break;
            case R.id.tv_assign_courier:
                showExpressList();
                break;
            case R.id.iv_rest_assured_borrow:
                PushJumpActivity.Companion.start(activityContext, UrlRouter.Companion.buildUrl(""));
                break;
            case R.id.tv_submit_order: // 提交订单
                // Because && binds tighter than ||, the condition reads as: the tip was already
                // answered, or card payment with either no usable card or the insurance box
                // hidden. In those cases the order check runs without the insurance dialog.
                if (!showInsureTip || orderWay == OrderWay.CARD && (cardStatus == CardStatus.NO_USE || cbRestAssuredBorrow.getVisibility() == View.GONE)) {
                    ApiRepository.getInstance().checkAndRun(activity, "order", () -> checkAndSubmit());
                } else if (orderWay == OrderWay.CARD && !cbRestAssuredBorrow.isChecked() && !AppPrefs.isDotTip()) {
                    new RestAssuredBorrowDialog(activityContext, damageExcess, restAssuredPrice, originalInsurePrice,
                            false, new RestAssuredBorrowDialog.OnDialogClickListener() {
                        @Override
                        public void onBuy() {
                            cbRestAssuredBorrow.setChecked(true);
                            showInsureTip = false;
                        }

                        @Override
                        public void onNext() {
                            showInsureTip = false;
                        }
                    }).show();
                } else {
                    ApiRepository.getInstance().checkAndRun(activity, "order", () -> checkAndSubmit());
                }
                break;
            case R.id.tv_select_gift:
                showGiftSelector();
                break;
        }
    }

    /**
     * Without any card, this only shows the buy-card tip. Otherwise it switches to card mode and
     * unchecks the eggs, because the egg deduction was computed against the old price. It then
     * refreshes the views and dates. It returns null to satisfy the Unit-returning function that
     * runSafely expects.
     */
    Unit chooseCardPay() {
        if (cardStatus == CardStatus.NO_CARD) {
            showBuyCardTip();
            return null;
        }
        orderWay = OrderWay.CARD;
        cbBirdEgg.setChecked(false);
        updatePayWayView();
        refreshCardView();
        refreshPrice();
        refreshBorrowedTime();
        return null;
    }

    /**
     * The cash counterpart of chooseCardPay. It skips refreshCardView, because updatePayWayView's
     * cash branch hides the card section and resets the insurance and courier rows itself.
     */
    Unit chooseCashPay() {
        orderWay = OrderWay.CASH;
        cbBirdEgg.setChecked(false);
        updatePayWayView();
        refreshPrice();
        refreshBorrowedTime();
        return null;
    }

    /**
     * Card mode hides rent, deposit and coupon. Cash mode shows them, restores the insurance
     * checkbox and a selectable courier row, and hides the fixed-courier group.
     */
    private void updatePayWayView() {
        if (orderWay == OrderWay.CARD) {
            tvCardPay.setCompoundDrawablesWithIntrinsicBounds(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_selected), null, null, null);
            tvCashPay.setCompoundDrawablesWithIntrinsicBounds(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_default), null, null, null);
            groupCard.setVisibility(View.VISIBLE);
            groupFreightDifference.setVisibility(freightDifference > 0 ? View.VISIBLE : View.GONE);
            groupRent.setVisibility(View.GONE);
            groupDeposit.setVisibility(View.GONE);
            groupCoupon.setVisibility(View.GONE);
            // In card mode the egg section shows only when something is payable: a freight charge
            // alongside a visible express group, or checked insurance.
            groupBirdEgg.setVisibility((groupExpress.getVisibility() == View.VISIBLE && freightDifference > 0) || cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            tvCardPay.setCompoundDrawablesWithIntrinsicBounds(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_default), null, null, null);
            tvCashPay.setCompoundDrawablesWithIntrinsicBounds(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_selected), null, null, null);
            groupCard.setVisibility(View.GONE);
            ivActivateCard.setVisibility(View.GONE);
            groupFreightDifference.setVisibility(freightDifference > 0 ? View.VISIBLE : View.GONE);
            groupRent.setVisibility(View.VISIBLE);
            groupDeposit.setVisibility(View.VISIBLE);
            groupCoupon.setVisibility(View.VISIBLE);
            groupBirdEgg.setVisibility(View.VISIBLE);
            cbRestAssuredBorrow.setVisibility(View.VISIBLE);
            tvTakeEffect.setVisibility(View.GONE);
            tvRestAssuredBorrowText.setVisibility(cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            tvRestAssuredBorrowPrice.setVisibility(cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            tvRestAssuredBorrowFree.setVisibility(cbRestAssuredBorrow.isChecked() && restAssuredPrice == 0 ? View.VISIBLE : View.GONE);
            groupExpress.setVisibility(View.GONE);
            tvAssignCourier.setCompoundDrawablesWithIntrinsicBounds(null, null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_arrow_right), null);
            tvAssignCourier.setEnabled(true);
            // Cash mode re-applies the chosen courier, recomputing freightDifference from its
            // price. For example, a price of "6.5" becomes 650 cents and shows the freight row.
            if (selectedExpress != null && expressIndex > -1) {
                tvAssignCourier.setText(selectedExpress.getName());
                if (Double.parseDouble(selectedExpress.getPrice()) > 0) {
                    freightDifference = Integer.parseInt(DecimalUtils.multiplyWithScale(selectedExpress.getPrice(), String.valueOf(100), 0));
                    tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.formatTwoDecimals(selectedExpress.getPrice())));
                    groupFreightDifference.setVisibility(View.VISIBLE);
                }
            } else {
                tvAssignCourier.setText("");
                groupFreightDifference.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 计算借阅结束日期
     */
    private Date calculateReturnDate(Date start) {
        // 使用会员卡
        if (selectedCard != null && orderWay != OrderWay.CASH) {
            if (selectedCard.getTotal_use_times() == 0) {
                return new Date(selectedCard.getInvalid_time() * 1000L);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            calendar.add(Calendar.DAY_OF_MONTH, selectedCard.getLease_day() - 1);
            return calendar.getTime();
        }
        // 默认30天
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.DAY_OF_MONTH, 29);
        return calendar.getTime();
    }

    /**
     * Opens the card picker with the cart data it needs to filter cards. The result comes back
     * under request code 120.
     */
    private void openCardPlan() {
        Intent intent = new Intent(activityContext, MyCardPlanActivity.class);
        intent.putStringArrayListExtra("bookIds", bookIds);
        intent.putExtra("bookNum", totalBookNum);
        intent.putExtra("delivery_time", startDate);
        intent.putExtra("jian_shu", chosenBooks.size());
        launchForResult(intent, 120);
    }

    /**
     * Silently does nothing until the unpaid-order check has cleared. A missing address shows a
     * toast and opens the address list after 1.5 seconds. In card mode, a suspended card or any
     * card status other than AVAILABLE or DEFAULT stops submission with a dialog.
     */
    private void checkAndSubmit() {
        if (!needOrderCheck) {
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            postToast("请先选择收货地址");
            new Handler().postDelayed(this::openAddressList, 1500);
            return;
        }
        if (orderWay == OrderWay.CARD) {
            if (selectedCard != null && selectedCard.getIs_suspend() == 1) {
                showConfirmDialog("该会员卡已被暂停，请更换会员卡");
                return;
            }
            switch (cardStatus) {
                case NO_CARD:
                case NO_USE:
                    showNoCardTip();
                    return;
                case NO_ACTIVATE:
                    showConfirmDialog("请激活会员卡");
                    return;
                case NOT_USE:
                    showConfirmDialog("您暂未选择会员卡");
                    return;
            }
            // A card order with nothing extra to charge is created without payment through
            // submitOrder. Any freight charge outside a fixed courier, or checked insurance, sends
            // the order through submitBookOrder and payment instead.
            if (!((groupExpress.getVisibility() == View.GONE && freightDifference > 0) || cbRestAssuredBorrow.isChecked())) {
                submitOrder();
                return;
            }
        }
        submitBookOrder();
    }

    /**
     * Keeps the order number for showPayResult. A failure with a non-empty message shows the
     * message, opens the order list in mode 0 and closes this screen. A null message shows the
     * cancelled text and an empty one the failed text, both through showPayResult type 1.
     */
    private void startPay(CreateBookBean response) {
        orderSn = response.getOrder_sn();
        PayUtils.getInstance().payCashBuy(activity, orderSn, response.getBook_order_id(), response.getPay_amount(), orderWay == OrderWay.CARD, new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                showPayResult(2, getString(R.string.pay_succeed));
            }

            @Override
            public void onPayFail(String error) {
                if (!TextUtils.isEmpty(error)) {
                    postToast(error);
                    BookOrderIndexActivity.Companion.launchWithMode(activity, 0);
                    EventBus.getDefault().post(new EventBusMode(7, null));
                    finish();
                } else {
                    showPayResult(1, getString(error == null ? R.string.pay_cancel : R.string.pay_failed));
                }
            }
        });
    }

    /**
     * Creates a card order without payment. It reads selectedCard directly, so it is only reached
     * after checkAndSubmit's card checks. The response goes to navigateToPaySucceed and failures
     * to onCreateOrderError.
     */
    private void submitOrder() {
        CreateOrderParams params = new CreateOrderParams();
        params.setToy("1");
        params.setAddress_id(addressId);
        params.setStart_date(TimeUtils.millis2String(startDate.getTime(), datePattern));
        params.setEnd_date(TimeUtils.millis2String(endDate.getTime(), datePattern));
        params.setMessage(etLeaveMessage.getText().toString().trim());
        params.setCard_id(selectedCard.getUser_card_id());

        // This local list shadows the field and is rebuilt from chosenBooks. book_num therefore
        // counts cart entries, not totalBookNum.
        ArrayList<String> bookIds = new ArrayList<>();
        for (BookCartBean bean : chosenBooks) {
            bookIds.add(bean.getBook_id());
        }
        params.setBooks(bookIds);
        params.setBook_num(String.valueOf(bookIds.size()));
        // The gift activity id is sent as "0" when no gifts are selected. It is read from
        // activityInfo only when gifts exist, which the gift selector requires.
        params.setGift_activity_id(selectedGifts.isEmpty() ? "0" : activityInfo.getId());
        params.setGift_sku_list(selectedGifts);
        params.setJudge_address("1");
        params.setOne_key_lend(oneKeyLend);
        ApiRepository.getInstance().createOrder(activity, params, response -> navigateToPaySucceed(response), error -> onCreateOrderError(error));
    }

    /**
     * Creates an order that needs payment, used for cash and for card orders with extra charges.
     * Eggs are sent only when their box is checked, using the count refreshPrice last computed.
     * The card id is empty for cash. A courier code is sent only when a courier index is set.
     */
    private void submitBookOrder() {
        CreateBookOrderParams params = new CreateBookOrderParams();
        params.setAddress_id(addressId);
        ArrayList<String> bookIds = new ArrayList<>();
        for (BookCartBean bean : chosenBooks) {
            bookIds.add(bean.getBook_id());
        }
        params.setBooks(bookIds); //书籍ID列表
        params.setStart_date(TimeUtils.millis2String(startDate.getTime(), datePattern)); //书籍租赁开始时间
        params.setEnd_date(TimeUtils.millis2String(endDate.getTime(), datePattern));  //书籍租赁结束时间
        params.setMessage(etLeaveMessage.getText().toString().trim()); //买家留言
        params.setCoupon_no(couponNo); //优惠券编号
        params.setScore(cbBirdEgg.isChecked() ? String.valueOf(birdEggUsed) : "0"); //使用鸟蛋数量
        params.setCard_id(orderWay == OrderWay.CARD ? selectedCard.getUser_card_id() : ""); //会员卡ID
        if (expressIndex == -1 || selectedExpress == null) {
            params.setIs_freight("0"); //是否需补差价
        } else {
            params.setIs_freight("1"); //是否需补差价
            params.setDeliver_type(selectedExpress.getCode()); // 快递类型
        }
        params.setGift_activity_id(selectedGifts.size() == 0 ? "0" : activityInfo.getId()); // 赠品活动
        params.setGift_sku_list(selectedGifts); // 赠品列表
        params.setJudge_address("1");
        params.setBuy_insure(cbRestAssuredBorrow.isChecked() ? 1 : 0); // 购买放心借
        params.setOne_key_lend(oneKeyLend);
        ApiRepository.getInstance().createBookOrder(activity, params,
                response -> startPay(response),
                error -> onCreateBookError(error));
    }

    /**
     * Used for card orders that need no payment. It posts event 6, clears the stored start and
     * book preferences, then opens the success page with the displayed total and the card's
     * courier name, and closes this screen.
     */
    private void navigateToPaySucceed(CreateBookBean response) {
        EventBus.getDefault().post(new EventBusMode(6, ""));
        postToast("");
        AppPrefs.clearStart();
        AppPrefs.clearBook();
        Postcard postcard = ARouter.getInstance().build("/basics/path/pay_succeed_path")
                .withString("type", isSetMeal ? "setMeal" : "book")
                .withDouble("price", Double.parseDouble(totalPriceYuan))
                .withString("order_id", response.getOrder_sn())
                .withString("pay_way", "")
                .withLong("bird_egg", 0L)
                .withBoolean("is_rest_assured_borrow", selectedCard != null && selectedCard.getIs_had_insure() == 1)
                .withBoolean("is_express", groupExpress.getVisibility() == View.VISIBLE)
                .withString("express_name", selectedCard != null ? selectedCard.getDeliver_name() : "");
        postcard.navigation(activityContext, new LoginNavigationCallback());
        finish();
    }

    /**
     * Type 2 opens the success page. The pay-way label depends on card mode and on the pay way
     * PayUtils reports, and the insurance flag comes from the card for card orders or from the
     * checkbox for cash. Other types open the order list in mode 1. Both paths post event 7 and
     * close this screen.
     */
    private void showPayResult(int type, String text) {
        postToast(text);
        if (type == 2) {
            ARouter.getInstance().build("/basics/path/pay_succeed_path")
                    .withString("type", isSetMeal ? "setMeal" : "book")
                    .withDouble("price", Double.parseDouble(totalPriceYuan))
                    .withString("order_id", orderSn)
                    .withString("pay_way", orderWay == OrderWay.CARD ? "" : PayUtils.getInstance().getPayWay() == PayUtils.PayWay.WX_PAY ? "" : PayUtils.getInstance().getPayWay() == PayUtils.PayWay.WXF_PAY ? "" : "信用免押支付")
                    .withLong("bird_egg", birdEggUsed)
                    .withBoolean("is_rest_assured_borrow", orderWay == OrderWay.CARD ? (selectedCard != null && selectedCard.getIs_had_insure() == 1) : cbRestAssuredBorrow.isChecked())
                    .withBoolean("is_express", orderWay == OrderWay.CARD && groupExpress.getVisibility() == View.VISIBLE)
                    .withString("express_name", selectedCard != null ? selectedCard.getDeliver_name() : "")
                    .navigation(activityContext, new LoginNavigationCallback());
        } else {
            BookOrderIndexActivity.Companion.launchWithMode(activity, 1);
        }
        EventBus.getDefault().post(new EventBusMode(7, null));
        finish();
    }

    /**
     * The position comes from the cover strip and is used as an index into bookItems. A null entry
     * is ignored.
     */
    Unit openBookDetail(int position) {
        BookItemBean bean = bookItems.get(position);
        if (bean == null) {
            return null;
        }
        BookDetailActivity.start(activityContext, bean.getBook_id());
        return null;
    }

    /**
     * Offers buying a card or, through onBuyCardTipClick, falling back to cash. It is reached when
     * submission finds no usable card.
     */
    private void showNoCardTip() {
        new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, "暂无可用会员卡，请购买会员卡", (dialog, view, position) -> onBuyCardTipClick(dialog, view, position)).show();
    }

    /**
     * The strip adapter is built over selectedGifts, and confirmGiftSelection resets its data
     * after each confirmation. Tapping a gift opens its product page.
     */
    private void initGiftList() {
        recyclerViewGift.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        giftSelectAdapter = new GiftSelectAdapter(selectedGifts);
        recyclerViewGift.setAdapter(giftSelectAdapter);
        giftSelectAdapter.setListener((view, position) -> onGiftClick(view, position));
    }

    /**
     * The holiday ranges feed every delivery-date calculation. A failure leaves the list empty and
     * shows a toast.
     */
    private void loadHolidays() {
        ApiRepository.getInstance().fetchHolidays(activity, response -> applyHolidays(response), error -> onHolidayError(error));
    }

    /**
     * Asks for the user's address. applyAddressInfo falls back to the default-address request when
     * the response has no address.
     */
    private void loadAddress() {
        ApiRepository.getInstance().requestAddresses(activity, response -> applyAddressInfo(response), error -> onAddressInfoError(error));
    }

    private void loadDefaultAddress() {
        ApiRepository.getInstance().fetchDefaultAddress(activity, response -> applyDefaultAddress(response), error -> onDefaultAddressError(error));
    }

    /**
     * Needs addressId, so it is called again each time the address changes as well as after card
     * loading. Each answer recomputes the delivery date.
     */
    private void loadDeliveryRules() {
        ApiRepository.getInstance().requestMinMaxDaysByKey(activity, addressId, response -> applyDeliveryRules(response), error -> onDeliveryRulesError(error));
    }

    /**
     * Sends the book count, the entry count and the entry ids so the server can judge which cards
     * fit this cart.
     */
    private void loadMyCards() {
        ApiRepository.getInstance().fetchMyCards(activity, totalBookNum, chosenBooks.size(), 0, bookIds, response -> applyMyCards(response), error -> onMyCardsError(error));
    }

    /**
     * Sends the current rent in cents and the last entry's single flag, so a call made before the
     * price arrives sends zero rent.
     */
    private void loadGiftActivity() {
        ApiRepository.getInstance().fetchGiftActivity(activity, rentPrice, isSingleBook, response -> applyGiftActivity(response), error -> onGiftActivityError(error));
    }

    private void loadBookPrice() {
        ApiRepository.getInstance().fetchBookPrice(activity, chosenBooks, response -> applyBookPrice(response), error -> onBookPriceError(error));
    }

    private void loadBirdEgg() {
        ApiRepository.getInstance().fetchBirdEggInfo(activity, response -> showBirdEggInfo(response), error -> onBirdEggError(error));
    }

    /**
     * Failures are ignored, leaving the insurance at price 0 and unchecked.
     */
    private void loadRestAssuredInsure() {
        ApiRepository.getInstance().loadRentBorrow(activity, "", totalBookNum, response -> applyRestAssuredInsure(response),
                throwable -> {
                });
    }

    /**
     * Without an accepted activity, this fetches the activity first. applyGiftActivity then calls
     * back here once it accepts one.
     */
    private void loadGiftProducts() {
        if (null == activityInfo) {
            loadGiftActivity();
            return;
        }
        ApiRepository.getInstance().fetchActivityProduct(activity, activityInfo.getId(), response -> loadGiftSkus(response));
    }

    /**
     * Replaces the SKU list wholesale and warns when the activity offers none.
     */
    private void loadGiftSkus(ActivityProduct response) {
        giftSkus.clear();
        giftSkus.addAll(response.getProduct_sku_list());
        if (giftSkus.isEmpty()) {
            postToast("暂无可用赠品");
        }
    }

    /**
     * Converts totalPriceCent to yuan with two decimals, so 11500 cents is sent as 115.00. No
     * error callback is given, so a failed query leaves the previous coupon state unchanged.
     */
    private void loadUserCoupons() {
        UserCouponParams params = new UserCouponParams("", 1, 1, DecimalUtils.divideToTwoDecimals(totalPriceCent, 100), "", totalBookNum);
        ApiRepository.getInstance().fetchUserCoupons(activity, params, response -> applyCoupons(response), null);
    }

    /**
     * Runs in two stages, status 14 first and then status 1. onOrderCheckResult decides whether
     * the second stage runs.
     */
    private void checkUnpaidOrders(int status) {
        ApiRepository.getInstance().fetchBookOrders(activity, status, response -> onOrderCheckResult(status, response));
    }

    /**
     * Orders found with status 14 show a dialog and stop the chain, leaving submission blocked
     * unless the user dismisses it. With none found, submission is unblocked and status 1 is
     * queried, and any such order shows a non-blocking dialog.
     */
    private void onOrderCheckResult(int status, List response) {
        if (status == 14) {
            if (response.size() > 0) {
                showUnpaidOrderDialog(true);
            } else {
                needOrderCheck = true;
                checkUnpaidOrders(1); // 未支付
            }
        } else if (status == 1) {
            if (response.size() > 0) {
                showUnpaidOrderDialog(false);
            }
        }
    }

    /**
     * A single coupon is applied automatically. With several, none is applied and the count is
     * shown until the user picks one. With none, the coupon fields are cleared.
     */
    private void applyCoupons(List response) {
        coupons = new ArrayList<>(response);
        if (coupons.size() == 0) {
            couponNo = "";
            couponAmount = 0;
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_secondary));
            tvCoupon.setText("");
        } else if (coupons.size() == 1) {
            CouponBean coupon = coupons.get(0);
            couponNo = coupon.getCoupon_no();
            couponAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(coupon.getAmount(), String.valueOf(100), 0));
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_usable));
            tvCoupon.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.divideToTwoDecimals(couponAmount, 100)));
        } else {
            couponNo = "";
            couponAmount = 0;
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_count));
            tvCoupon.setText(String.format(Locale.CHINA, "", coupons.size()));
        }
        refreshPrice();
    }

    /**
     * All amounts are in cents. Card mode charges freight only outside a fixed courier, plus
     * insurance when checked and the card is not already insured. Cash charges rent after the
     * coupon (floored at zero), plus freight, plus checked insurance. For example, rent 1500 with
     * a coupon of 500 and insurance of 200 gives 1200 before eggs.
     */
    private void refreshPrice() {
        long price;
        if (orderWay == OrderWay.CARD) {
            price = groupExpress.getVisibility() == View.VISIBLE ? 0 : freightDifference;
            price += selectedCard == null || selectedCard.getIs_had_insure() == 0 ? (cbRestAssuredBorrow.isChecked() ? restAssuredPrice : 0) : 0;
            cbBirdEgg.setEnabled(birdEggScore > 0);
        } else {
            price = (couponAmount > 0 && !TextUtils.isEmpty(couponNo)
                    ? (couponAmount > rentPrice ? 0 : rentPrice - couponAmount)
                    : rentPrice)
                    + freightDifference
                    + (cbRestAssuredBorrow.isChecked() ? restAssuredPrice : 0);
            // Eggs can be used only when the balance is positive and, for cash, when something is
            // payable before the deposit.
            cbBirdEgg.setEnabled(price > 0 && birdEggScore > 0);
        }

        // Eggs cover at most the running price. With 1200 payable and 3000 eggs, 1200 eggs are
        // used and the price becomes 0. With 500 eggs, all 500 are used and 700 remains.
        if (cbBirdEgg.isChecked()) {
            if (birdEggScore > price) {
                birdEggUsed = price;
                price = 0;
            } else {
                birdEggUsed = birdEggScore;
                price -= birdEggScore;
            }
            tvBirdEgg.setText(Html.fromHtml(String.format(Locale.CHINA, "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>", birdEggUsed, currencySymbol, DecimalUtils.divideStringsToTwoDecimals(birdEggUsed + "", "100"))));
        }

        // The deposit is added after the egg deduction, so eggs never reduce the deposit. In the
        // example above, a 10000-cent deposit gives a total of 10000.
        if (orderWay == OrderWay.CASH) price += depositPrice;

        // Divides cents by 100 into the two-decimal string that both the bottom bar and the
        // success page use, so 10000 becomes "100.00".
        totalPriceYuan = DecimalUtils.divideStringsToTwoDecimals(String.valueOf(price), String.valueOf(100));
        tvPrice.setText(SpannableUtils.styleText(String.format("", totalPriceYuan), "", 0.0F, R.color.text_main));
    }

    /**
     * Reparses the delivery day from the visible text, then derives the start and end dates again.
     * It is used after a pay-way switch, because the end date depends on the card.
     */
    private void refreshBorrowedTime() {
        deliveryDate = TimeUtils.string2Date(tvDeliveryTime.getText().toString(), datePattern);
        tvDeliveryTime.setText(ExtFunUtilKt.formatMillis(deliveryDate.getTime(), datePattern));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(deliveryDate);
        calendar.add(Calendar.DAY_OF_MONTH, leaseDelayDays);
        startDate = calendar.getTime();

        endDate = calculateReturnDate(startDate);
        tvBorrowedTime.setText(String.format("", ExtFunUtilKt.formatMillis(startDate.getTime(), ""),
                ExtFunUtilKt.formatMillis(endDate.getTime(), "")));
    }

    /**
     * The time argument is the lease start in seconds. When the selected card has zero total uses
     * and its invalid_time is earlier than that start, the card is replaced by the first other
     * card that does not expire before the start, searching available cards before activatable
     * ones. If none remains, no card is selected and, with ten books or fewer, the order falls
     * back to cash.
     */
    private void switchCardByDate(long deliverTime) {
        if (selectedCard != null && selectedCard.getTotal_use_times() == 0 && selectedCard.getInvalid_time() < deliverTime) {
            for (MyCardBean card : availableCards) {
                if (card.getUser_card_id().equals(selectedCard.getUser_card_id()) ||
                        card.getTotal_use_times() == 0 && card.getInvalid_time() < deliverTime) {
                    continue;
                }
                selectedCard = card;
                cardStatus = CardStatus.AVAILABLE;
                refreshCardView();
                refreshPrice();
                return;
            }
            for (MyCardBean card : activatableCards) {
                if (card.getUser_card_id().equals(selectedCard.getUser_card_id()) ||
                        card.getTotal_use_times() == 0 && card.getInvalid_time() < deliverTime) {
                    continue;
                }
                selectedCard = card;
                cardStatus = CardStatus.NO_ACTIVATE;
                refreshCardView();
                refreshPrice();
                return;
            }
            selectedCard = null;
            cardStatus = CardStatus.NO_USE;
            if (totalBookNum <= 10) {
                orderWay = OrderWay.CASH;
                updatePayWayView();
                refreshPrice();
            } else {
                refreshCardView();
                refreshPrice();
            }
        } else {
            // Otherwise the first qualifying card replaces any current selection. Activatable
            // cards are searched only when the available list is empty. If no card qualifies, the
            // selection stays as it was and the views are just refreshed.
            if (availableCards.size() > 0) {
                for (MyCardBean card : availableCards) {
                    if (card.getTotal_use_times() == 0 && card.getInvalid_time() < deliverTime) {
                        continue;
                    }
                    selectedCard = card;
                    cardStatus = CardStatus.AVAILABLE;
                    refreshCardView();
                    refreshPrice();
                    return;
                }
            } else if (activatableCards.size() > 0) {
                for (MyCardBean card : activatableCards) {
                    if (card.getTotal_use_times() == 0 && card.getInvalid_time() < deliverTime) {
                        continue;
                    }
                    selectedCard = card;
                    cardStatus = CardStatus.NO_ACTIVATE;
                    refreshCardView();
                    refreshPrice();
                    return;
                }
            }
            refreshCardView();
            refreshPrice();
        }
    }

    /**
     * The card row text and the activate badge follow cardStatus. The insurance row and the egg
     * section then depend on whether the selected card already includes insurance, and the courier
     * row on whether the card fixes a courier. Later blocks can override the egg visibility set by
     * earlier ones.
     */
    private void refreshCardView() {

        switch (cardStatus) {
            case NO_CARD:
                tvCardName.setText("您还没有会员卡");
                ivActivateCard.setVisibility(View.GONE);
                tvChooseCard.setText("");
                break;
            case NO_USE:
                tvCardName.setText("您暂无可用的会员卡");
                ivActivateCard.setVisibility(View.GONE);
                tvChooseCard.setText("");
                break;
            case NO_ACTIVATE:
                tvCardName.setText(selectedCard.getName());
                ivActivateCard.setVisibility(View.VISIBLE);
                tvChooseCard.setText("");
                break;
            case NOT_USE:
                tvCardName.setText("您暂未选择会员卡");
                ivActivateCard.setVisibility(View.GONE);
                tvChooseCard.setText("请选择会员卡");
                break;
            case AVAILABLE:
                tvCardName.setText(selectedCard.getName());
                ivActivateCard.setVisibility(View.GONE);
                tvChooseCard.setText("");
                break;
        }

        // A card that already includes insurance hides the checkbox and shows the take-effect
        // label. It also unchecks the eggs, and shows the egg section only when freight is charged
        // without a card courier.
        if (selectedCard != null && selectedCard.getIs_had_insure() == 1) {
            cbRestAssuredBorrow.setVisibility(View.GONE);
            tvTakeEffect.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(selectedCard.getDeliver_name()) && freightDifference > 0) {
                groupBirdEgg.setVisibility(View.VISIBLE);
            } else {
                groupBirdEgg.setVisibility(View.GONE);
            }
            LogUtils.d(String.valueOf(groupBirdEgg.getVisibility() == View.VISIBLE) + "4");
            cbBirdEgg.setChecked(false);
            tvRestAssuredBorrowFree.setVisibility(View.GONE);
            tvRestAssuredBorrowPrice.setVisibility(View.GONE);
            tvRestAssuredBorrowText.setVisibility(View.GONE);
        } else if (selectedCard == null || selectedCard.getIs_had_insure() == 0) {
            cbRestAssuredBorrow.setVisibility(View.VISIBLE);
            tvTakeEffect.setVisibility(View.GONE);
            tvRestAssuredBorrowText.setVisibility(cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            tvRestAssuredBorrowPrice.setVisibility(cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            tvRestAssuredBorrowFree.setVisibility(cbRestAssuredBorrow.isChecked() && restAssuredPrice == 0 ? View.VISIBLE : View.GONE);
            groupBirdEgg.setVisibility(orderWay == OrderWay.CASH || cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
        }

        // A card with a courier name fixes the courier: the row is disabled without its arrow and
        // the freight row is hidden. Eggs are offered only when insurance is both visible and
        // checked.
        if (selectedCard != null && !TextUtils.isEmpty(selectedCard.getDeliver_name())) {
            groupExpress.setVisibility(View.VISIBLE);
            tvAssignCourier.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvAssignCourier.setEnabled(false);
            tvAssignCourier.setText(String.format(Locale.CHINA, "", selectedCard.getDeliver_name()));
            groupFreightDifference.setVisibility(View.GONE);
            tvExpress.setText(String.format(Locale.CHINA, "", selectedCard.getDeliver_name()));
            tvExpressIcon.setText(String.format(Locale.CHINA, "", selectedCard.getDeliver_name()));
            groupBirdEgg.setVisibility(cbRestAssuredBorrow.getVisibility() == View.VISIBLE && cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            // Without a card courier, the row is selectable again, and a chosen paid courier sets
            // freightDifference and shows both the freight row and the egg section.
            groupExpress.setVisibility(View.GONE);
            tvAssignCourier.setCompoundDrawablesWithIntrinsicBounds(null, null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_arrow_right), null);
            tvAssignCourier.setEnabled(true);
            if (selectedExpress != null && expressIndex > -1) {
                tvAssignCourier.setText(selectedExpress.getName());
                if (Double.parseDouble(selectedExpress.getPrice()) > 0) {
                    freightDifference = Integer.parseInt(DecimalUtils.multiplyWithScale(selectedExpress.getPrice(), String.valueOf(100), 0));
                    tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.formatTwoDecimals(selectedExpress.getPrice())));
                    groupFreightDifference.setVisibility(View.VISIBLE);
                    groupBirdEgg.setVisibility(View.VISIBLE);
                }
            } else {
                tvAssignCourier.setText("");
                groupFreightDifference.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when the current time is earlier than the day's work cutoff and today is not
     * inside a holiday range.
     */
    private boolean isDeliveryBeforeDeadline() {
        return ExtFunUtilKt.stringToMillis(TimeUtils.getNowString(new SimpleDateFormat("", Locale.CHINA)), "") < ExtFunUtilKt.stringToMillis(dayWorkEnd, "")
                && TextUtils.isEmpty(findHolidayEnd(Calendar.getInstance()));
    }

    /**
     * Returns the end-date string of the first holiday range that contains the calendar's day,
     * with both ends included, or an empty string when no range matches or no holidays are loaded.
     */
    private String findHolidayEnd(Calendar calendar) {
        if (StringUtils.isEmpty(holidays)) {
            return "";
        }
        String holidayDate = TimeUtils.millis2String(calendar.getTime().getTime(), datePattern);
        for (HolidayListBean.HolidayBean bean : holidays) {
            String holidayStart = bean.getStart_date();
            String holidayEnd = bean.getEnd_date();
            if (ExtFunUtilKt.stringToMillis(holidayDate, datePattern) >= ExtFunUtilKt.stringToMillis(holidayStart, datePattern) &&
                    ExtFunUtilKt.stringToMillis(holidayDate, datePattern) <= ExtFunUtilKt.stringToMillis(holidayEnd, datePattern)) {
                return holidayEnd;
            }
        }
        return "";
    }

    /**
     * Only stores the data. The next delivery-date calculation picks it up, so delivery rules that
     * arrive first are calculated without holidays.
     */
    private void applyHolidays(HolidayListBean response) {
        dayWorkEnd = response.getDay_work_end();
        holidays = response.getHoliday();
    }

    /**
     * A present address fills the card with the default badge, stores its id and loads the
     * delivery rules. A missing one falls back to the default-address request. A null response
     * changes nothing.
     */
    private void applyAddressInfo(AddressInfoEntity response) {
        if (null == response) {
            return;
        }
        final AddressBean addressBean = response.getAddressList();
        if (null != addressBean) {
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tvDefault.setVisibility(View.VISIBLE); // 默认地址
            tvName.setText(addressBean.getAddress_name()); // 地址名称
            tvPhone.setText(addressBean.getMobile()); //电话号码
            addressId = addressBean.getId(); // 地址id
            tvAddress.setText(String.format("", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress())); // 地址内容
            loadDeliveryRules();
        } else {
            loadDefaultAddress();
        }
    }

    /**
     * Same display as applyAddressInfo but with the default badge hidden. With no default address,
     * the id is cleared and the add-address prompt is shown, which blocks submission.
     */
    private void applyDefaultAddress(BookDefAdrEntity response) {
        if (null == response) {
            return;
        }
        BookAdressBean addressBean = response.getDefault_address();
        if (null != addressBean) {
            addressId = addressBean.getAddress_id();
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tvDefault.setVisibility(View.GONE);
            tvName.setText(addressBean.getAddress_name());
            tvPhone.setText(addressBean.getMobile());
            tvAddress.setText(String.format("", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress()));
            loadDeliveryRules();
        } else {
            addressId = "";
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the server's lease delay, day bounds and cutoff, then recalculates the delivery date,
     * which can also switch the selected card.
     */
    private void applyDeliveryRules(MinMaxDaysBean response) {
        leaseDelayDays = response.getLease_put_off_day();
        minDays = response.getMin_days();
        maxDays = response.getMax_days();
        todayDeliverLastDate = response.getToday_deliver_last_date();
        // For exactly ten books with the last entry single, a zero pay_once_single removes cash
        // permanently for this screen.
        if (isSingleBook && totalBookNum == 10 && response.getPay_once_single() == 0) {
            tvCashPay.setVisibility(View.GONE);
            orderWay = OrderWay.CARD;
            cashPayAllowed = false;
            updatePayWayView();
        }
        calculateDeliveryDate();
    }

    /**
     * With no cards, the status is NO_CARD and cash is allowed unless the cart has more than ten
     * books, ends with a single entry or contains a package; in those cases card mode is forced
     * and the buy-card tip appears once. Otherwise usable cards are split and the first available,
     * then the first activatable, is selected. Both paths continue with price and delivery-rule
     * loads.
     */
    private void applyMyCards(List response) {
        if (!StringUtils.isNotEmpty(response)) {
            cardStatus = CardStatus.NO_CARD;
            orderWay = OrderWay.CASH;
            if (totalBookNum > 10 || isSingleBook || isSetMeal) {
                orderWay = OrderWay.CARD;
                if (cardTipShown) {
                    cardTipShown = false;
                    showBuyCardTip();
                }
            }
        } else {
            availableCards.clear();
            activatableCards.clear();
            for (Object object : response) {
                MyCardBean card = (MyCardBean) object;
                // Skips cards with zero total uses that expire before the current start date (only
                // once a start date exists), and cards with use_status 0 whose is_activation is
                // not 0.
                if ((startDate != null && card.getTotal_use_times() == 0 && card.getInvalid_time() < startDate.getTime() / 1000L)
                        || (card.getUse_status() == 0 && card.getIs_activation() != 0)) {
                    continue;
                }
                // effect_time is in seconds. A card whose effect time has passed is usable now,
                // and the rest must be activated.
                if (card.getEffect_time() * 1000L < System.currentTimeMillis()) {
                    availableCards.add(card);
                } else {
                    activatableCards.add(card);
                }
            }
            if (availableCards.size() > 0) {
                selectedCard = availableCards.get(0);
                cardStatus = CardStatus.AVAILABLE;
            } else if (activatableCards.size() > 0) {
                selectedCard = activatableCards.get(0);
                cardStatus = CardStatus.NO_ACTIVATE;
            } else {
                selectedCard = null;
                cardStatus = CardStatus.NO_USE;
            }
            // Card mode is set even when no card fits, leaving the NO_USE status to stop
            // submission.
            orderWay = OrderWay.CARD;
        }
        updatePayWayView();
        refreshCardView();
        refreshPrice();
        loadBookPrice();
        loadDeliveryRules();
    }

    /**
     * Converts rent and deposit to cents, keeps the courier list and re-resolves a previously
     * chosen courier index against it. Without a chosen index, freight is reset to zero. It then
     * stores the coupon base and reloads coupons and the gift activity.
     */
    private void applyBookPrice(BookPriceBean response) {
        rentPrice = Integer.parseInt(DecimalUtils.multiplyWithScale(String.valueOf(response.getRent_price()), String.valueOf(100), 0));
        depositPrice = Integer.parseInt(DecimalUtils.multiplyWithScale(String.valueOf(response.getDeposit()), String.valueOf(100), 0));
        tvRent.setText(String.format("", currencySymbol, DecimalUtils.formatTwoDecimals(Double.valueOf(response.getRent_price()))));
        tvDeposit.setText(String.format("", currencySymbol, DecimalUtils.formatTwoDecimals(Double.valueOf(response.getDeposit()))));
        expressList = response.getExpress_list();
        if (expressIndex >= 0 && expressList.size() > 0) {
            selectedExpress = expressList.get(expressIndex);
            if (null != selectedExpress) {
                tvAssignCourier.setText(selectedExpress.getName());
                if (Double.parseDouble(selectedExpress.getPrice()) > 0) {
                    freightDifference = Integer.parseInt(DecimalUtils.multiplyWithScale(selectedExpress.getPrice(), String.valueOf(100), 0));
                    tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.formatTwoDecimals(selectedExpress.getPrice())));
                    groupFreightDifference.setVisibility(View.VISIBLE);
                }
            }
        } else {
            selectedExpress = null;
            freightDifference = 0;
            tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol));
            groupFreightDifference.setVisibility(View.GONE);
        }
        // For example, 650 freight plus 1500 rent plus 10000 deposit gives 12150 cents, which is
        // sent to the coupon query as 121.50.
        totalPriceCent = freightDifference + rentPrice + depositPrice;
        refreshPrice();
        loadUserCoupons();
        loadGiftActivity(); // 获取礼品
    }

    /**
     * Accepts the activity only when can_enjoin is 1 and its type is "all" or "rent_book". It then
     * shows the gift row and starts loading the products. Otherwise the row is hidden.
     */
    private void applyGiftActivity(GiftActivityMode response) {
        if (response.getCan_enjoin() == 1 && (response.getActivity_info().getType().equals("all") || response.getActivity_info().getType().equals("rent_book"))) {
            activityInfo = response.getActivity_info();
            groupGift.setVisibility(View.VISIBLE);
            tvSelectGift.setText(response.getHas_stock() == 1 ? emptyText : emptyText);
            tvGiftName.setText(activityInfo.getTitle());
            loadGiftProducts();
        } else {
            groupGift.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the current index so the dialog can mark it. The picked index goes to selectExpress.
     */
    private void showExpressList() {
        ExpressListDialog dialog = new ExpressListDialog(activityContext, expressList, expressIndex);
        dialog.setOnClickListener(index -> selectExpress(index));
        dialog.show();
    }

    /**
     * Index -1 clears the freight but keeps selectedExpress. Submission still treats the courier
     * as unset, because it also checks expressIndex. A free courier leaves freight at zero. Any
     * change unchecks the eggs and recomputes the price.
     */
    private void selectExpress(int index) {
        expressIndex = index;
        if (index == -1) {
            tvAssignCourier.setText("");
            freightDifference = 0;
            tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol));
        } else {
            selectedExpress = expressList.get(index);
            if (null == selectedExpress) {
                return;
            }
            tvAssignCourier.setText(selectedExpress.getName());
            if (Double.parseDouble(selectedExpress.getPrice()) > 0) {
                freightDifference = Integer.parseInt(DecimalUtils.multiplyWithScale(selectedExpress.getPrice(), String.valueOf(100), 0));
                tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.formatTwoDecimals(selectedExpress.getPrice())));
            } else {
                freightDifference = 0;
                tvFreightDifference.setText(String.format(Locale.CHINA, "", currencySymbol));
            }
        }
        groupFreightDifference.setVisibility(freightDifference > 0 ? View.VISIBLE : View.GONE);
        if (orderWay == OrderWay.CARD) {
            groupBirdEgg.setVisibility(freightDifference > 0 || cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            LogUtils.d(String.valueOf(groupBirdEgg.getVisibility() == View.VISIBLE) + "3");
        }
        cbBirdEgg.setChecked(false);
        refreshPrice();
    }

    /**
     * Ignored when there is no insurance or its id is 0. The excess ratio is turned into a
     * percent, so "0.3" becomes "30.00" and then "30". The price goes to cents, and the box is
     * pre-checked only when the insurance is free.
     */
    private void applyRestAssuredInsure(RestAssuredBorrowBean response) {
        if (response == null || response.getInsure() == null || response.getInsure().getId() == 0) {
            return;
        }
        RestAssuredBorrowBean.InsureBean insureBean = response.getInsure();
        damageExcess = insureBean.getDamage_excess();
        String maxPercent = DecimalUtils.multiplyTwoDecimals(String.valueOf(100), insureBean.getDamage_excess());
        if (maxPercent.contains(".00")) {
            maxPercent = maxPercent.substring(0, maxPercent.indexOf("."));
        }
        tvCompensationRatio.setText(String.format(Locale.CHINA, "用户损坏只需赔偿%s%s", maxPercent, "%"));
        tvRestAssuredBorrowPrice.setText(String.format(Locale.CHINA, "", currencySymbol, insureBean.getPrice()));
        restAssuredPrice = Integer.parseInt(DecimalUtils.multiplyWithScale(insureBean.getPrice(), String.valueOf(100), 0));
        originalInsurePrice = insureBean.getOriginal_price();
        tvRestAssuredBorrowFree.setVisibility(restAssuredPrice == 0 ? View.VISIBLE : View.GONE);
        // setChecked runs onRestAssuredChecked, which updates the rows and the price.
        cbRestAssuredBorrow.setChecked(restAssuredPrice == 0);
    }

    /**
     * Parses the balance and disables the box until refreshPrice, called next, enables it
     * according to the current pay way and price.
     */
    private void showBirdEggInfo(BirdEggInfo response) {
        if (response != null) {
            birdEggScore = Long.parseLong(response.getUser_info().getScore());
            cbBirdEgg.setEnabled(false);
            tvBirdEggText.setText(Html.fromHtml(String.format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggScore)));
            refreshPrice();
        }
    }

    /**
     * Shows the deduction line only while checked. refreshPrice computes and writes its numbers.
     */
    private void onBirdEggChecked(CompoundButton buttonView, boolean isChecked) {
        tvBirdEgg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        refreshPrice();
    }

    /**
     * Toggles the insurance rows. In card mode it decides whether eggs can apply. It unchecks the
     * eggs because the payable base changed.
     */
    private void onRestAssuredChecked(CompoundButton buttonView, boolean isChecked) {
        tvRestAssuredBorrowText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvRestAssuredBorrowFree.setVisibility(restAssuredPrice == 0 && isChecked ? View.VISIBLE : View.GONE);
        tvRestAssuredBorrowPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (orderWay == OrderWay.CARD) {
            groupBirdEgg.setVisibility(isChecked || freightDifference > 0 ? View.VISIBLE : View.GONE);
            LogUtils.d(String.valueOf(groupBirdEgg.getVisibility() == View.VISIBLE) + "2");
        }
        cbBirdEgg.setChecked(false);
        refreshPrice();
    }

    /**
     * With no SKUs loaded, a tap only starts loading and the user must tap again. Otherwise it
     * opens a bottom sheet: more than four SKUs use a fixed height of 420, and fewer grow by 80
     * each over 100, so three SKUs give 340.
     */
    private void showGiftSelector() {
        if (null == giftSkus || giftSkus.size() == 0) {
            loadGiftProducts();
            return;
        }
        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_order_gift);
        bottomView.setHeight(giftSkus.size() > 4 ? 420 : giftSkus.size() * 80 + 100);

        bottomView.showBottomView(true);
        View view = bottomView.getView();
        TextView tvSelectedGift = view.findViewById(R.id.tv_select_count);
        RecyclerView recyclerView = view.findViewById(R.id.rv_gift);

        OrderGiftAdapter orderGiftAdapter = new OrderGiftAdapter(giftSkus);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        orderGiftAdapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        recyclerView.setAdapter(orderGiftAdapter);
        orderGiftAdapter.setOnItemClickListener((adapter, view1, position) -> onGiftItemClick(orderGiftAdapter, tvSelectedGift, adapter, view1, position));

        // Rebuilds the selection and the counters from the SKUs' checked flags each time the sheet
        // opens, so the counters start from the stored flags.
        selectedGifts.clear();
        for (ProductSku sku : giftSkus) {
            if (sku.getChecked() == 1 && !selectedGifts.contains(sku)) {
                selectedGifts.add(sku);
            }
        }
        selectedGiftNum = 0;
        selectedGiftKinds = selectedGifts.size();
        for (ProductSku selectedGift : selectedGifts) {
            selectedGiftNum += selectedGift.getNum();
        }
        tvSelectedGift.setText(Html.fromHtml(String.format(Locale.CHINA, "已选择<font color='#ec3434'>%d</font>个", selectedGiftNum)));

        view.findViewById(R.id.tv_gift_sure).setOnClickListener(v ->
                confirmGiftSelection(orderGiftAdapter, bottomView, v));
    }

    /**
     * Copies every checked SKU in the sheet into selectedGifts, resets the strip with it, shows
     * the strip only when something is selected and updates the select-gift label.
     */
    private void confirmGiftSelection(OrderGiftAdapter orderGiftAdapter, BottomView bottomView, View v) {
        selectedGifts.clear();
        for (ProductSku sku : orderGiftAdapter.getData()) {
            if (sku.getChecked() == 1) {
                selectedGifts.add(sku);
            }
        }
        giftSelectAdapter.setNewData(selectedGifts);
        ExtFunUtilKt.setVisible(recyclerViewGift, !selectedGifts.isEmpty());
        if (!"".contentEquals(tvSelectGift.getText())) {
            tvSelectGift.setText(selectedGifts.isEmpty() ? "" : "");
        }
        bottomView.dismissBottomView();
    }

    /**
     * Clears the address and shows the add prompt, guarding against the views no longer being
     * bound.
     */
    private void onDefaultAddressError(Throwable error) {
        addressId = "";
        if (tvAddAddress != null) {
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Treats a failed card load like an empty one, with the same pay-way rule and one-time tip. It
     * still chains the price and delivery-rule loads.
     */
    private void onMyCardsError(Throwable error) {
        cardStatus = CardStatus.NO_CARD;
        orderWay = OrderWay.CASH;
        if (totalBookNum > 10 || isSingleBook || isSetMeal) {
            orderWay = OrderWay.CARD;
            if (cardTipShown) {
                cardTipShown = false;
                showBuyCardTip();
            }
        }
        updatePayWayView();
        refreshCardView();
        refreshPrice();
        loadBookPrice();
        loadDeliveryRules();
    }

    /**
     * Shows a zero balance and keeps the eggs unusable. birdEggScore keeps its previous value.
     */
    private void onBirdEggError(Throwable error) {
        tvBirdEgg.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
        cbBirdEgg.setEnabled(false);
    }

    /**
     * Out-of-stock SKUs ignore taps. Checking a SKU is refused once the number of chosen kinds
     * equals the activity's receive_num, and unchecking frees a slot. The quantity counter moves
     * by the SKU's num either way.
     */
    private void onGiftItemClick(OrderGiftAdapter orderGiftAdapter, TextView tvSelectedGift, BaseQuickAdapter adapter, View view, int position) {
        ProductSku sku = orderGiftAdapter.getData().get(position);
        if (sku.getStock() == 0) {
            return;
        }
        if (sku.getChecked() == 0) {
            if (selectedGiftKinds == activityInfo.getReceive_num()) {
                postToast(String.format(Locale.CHINA, "", activityInfo.getReceive_num()));
                return;
            } else {
                selectedGiftKinds++;
                selectedGiftNum += sku.getNum();
                sku.setChecked(1);
            }
        } else {
            selectedGiftKinds--;
            selectedGiftNum -= sku.getNum();
            sku.setChecked(0);
        }
        orderGiftAdapter.setData(position, sku);
        tvSelectedGift.setText(Html.fromHtml(String.format(Locale.CHINA, "已选择<font color='#ec3434'>%d</font>个", selectedGiftNum)));
    }

    /**
     * Posts event 6 and hides loading, then handles only ResultError: code 250 shows a tip that
     * closes the screen on confirm, codes 305, 306 and 333 show the order dialog, and any other
     * code shows a toast.
     */
    private void onCreateOrderError(Throwable error) {
        EventBus.getDefault().post(new EventBusMode(6, ""));
        loadingHelper.isShowLoading(false);
        if (error instanceof ResultError) {
            ResultError resultError = (ResultError) error;
            if (resultError.getCode() == 250) {
                TipsDialog tipsDialog = new TipsDialog(activityContext);
                tipsDialog.setTips(resultError.getMessage());
                tipsDialog.show();
                tipsDialog.setOnSureListener(() -> finish());
            } else {
                if (resultError.getCode() == 305 || resultError.getCode() == 306 || resultError.getCode() == 333) {
                    showErrorDialog(resultError.getCode(), resultError.getMessage());
                } else {
                    postToast(resultError.getMessage());
                }
            }
        }
    }

    /**
     * Only the second button (position 1) opens the card-plan route, and any other choice just
     * closes the dialog.
     */
    private void onJoinCardTipClick(BuyCardTipDialog dialog, View view, int position) {
        dialog.dismiss();
        if (1 != position) {
            return;
        }
        ARouter.getInstance().build("/basics/path/card_plan_path").withBoolean("is_order", true).navigation(activityContext,
                new LoginNavigationCallback());
    }

    /**
     * A failed price load still loads the gift activity, with rentPrice left at its previous
     * value.
     */
    private void onBookPriceError(Throwable error) {
        loadGiftActivity();
    }

    private void onGiftActivityError(Throwable error) {
        groupGift.setVisibility(View.GONE);
    }

    /**
     * Codes 305, 306 and 333 show the order dialog, and code 300 only shows a toast. Any other
     * ResultError shows the error, opens the order list in mode 0 and closes this screen. Other
     * throwables are ignored.
     */
    private void onCreateBookError(Throwable error) {
        if (error instanceof ResultError) {
            ResultError resultError = (ResultError) error;
            if (resultError.getCode() == 305 || resultError.getCode() == 306 ||
                    resultError.getCode() == 333) {
                showErrorDialog(resultError.getCode(), resultError.getMessage());
            } else if (resultError.getCode() == 300) {
                postToast(resultError.getMessage());
            } else {
                showError(error);
                BookOrderIndexActivity.Companion.launchWithMode(activity, 0);
                EventBus.getDefault().post(new EventBusMode(7, null));
                finish();
            }
        }
    }

    /**
     * Position 0 falls back to cash only when ten books or fewer are in the cart and cash was not
     * forbidden by the delivery rules. Position 1 opens the card-plan route.
     */
    private void onBuyCardTipClick(BuyCardTipDialog dialog, View view, int position) {
        dialog.dismiss();
        if (0 == position && totalBookNum <= 10 && cashPayAllowed) {
            orderWay = OrderWay.CASH;
            updatePayWayView();
            refreshPrice();
        } else if (1 == position) {
            ARouter.getInstance().build("/basics/path/card_plan_path").withBoolean("is_order", true).navigation(activityContext,
                    new LoginNavigationCallback());
        }
    }

    private void onAddressInfoError(Throwable error) {
        loadDefaultAddress();
    }

    /**
     * Still computes the delivery date, using the stored day bounds.
     */
    private void onDeliveryRulesError(Throwable error) {
        calculateDeliveryDate();
    }

    private void onHolidayError(Throwable error) {
        holidays = new ArrayList<>();
        postToast("无法获取禁止发货日期");
    }

    /**
     * With the defaults (minDays 5, leaseDelayDays 4), the first candidate is tomorrow. It is then
     * shifted around holidays and the cutoff as in the picker. The result sets deliveryDate,
     * startDate (delivery plus 4 days) and endDate, and may switch the card before endDate is
     * computed.
     */
    private void calculateDeliveryDate() {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.add(Calendar.DAY_OF_MONTH, minDays - leaseDelayDays);
        String noDeliver = findHolidayEnd(fromCalendar);
        if (!TextUtils.isEmpty(noDeliver)) {
            if (isDeliveryBeforeDeadline()) { // 下单时间 < 当日发货时间 && 中间没有节假日
                fromCalendar.add(Calendar.DAY_OF_MONTH, leaseDelayDays - minDays);
            } else {    // 下单时间 > 当日发货时间 || 中间有节假日
                fromCalendar.setTime(ExtFunUtilKt.stringToDate(noDeliver, datePattern));
                fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                // 如果fromTime在当前holidays -> 直接+1
                for (HolidayListBean.HolidayBean data : holidays) {
                    String start = TimeUtils.millis2String(fromCalendar.getTime().getTime(), datePattern);
                    String holidayStart = data.getStart_date();
                    String holidayEnd = data.getEnd_date();
                    if (ExtFunUtilKt.stringToMillis(holidayStart, datePattern) >= ExtFunUtilKt.stringToMillis(start, datePattern)
                            && ExtFunUtilKt.stringToMillis(start, datePattern) >= ExtFunUtilKt.stringToMillis(holidayStart, datePattern)
                            && ExtFunUtilKt.stringToMillis(start, datePattern) <= ExtFunUtilKt.stringToMillis(holidayEnd, datePattern)) {
                        fromCalendar.setTime(ExtFunUtilKt.stringToDate(holidayEnd, datePattern));
                        fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            }
        } else {
            String deliveryLastDate = TimeUtils.millis2String(fromCalendar.getTime().getTime(), "");
            if (ExtFunUtilKt.stringToMillis(deliveryLastDate, "") < ExtFunUtilKt.stringToMillis(todayDeliverLastDate, "")) {
                fromCalendar.add(Calendar.DAY_OF_MONTH, -1);
                String noDeliver1 = findHolidayEnd(fromCalendar);
                if (!TextUtils.isEmpty(noDeliver1)) {
                    for (HolidayListBean.HolidayBean data : holidays) {
                        String start = TimeUtils.millis2String(fromCalendar.getTime().getTime(), datePattern);
                        String holidayStart = data.getStart_date();
                        String holidayEnd = data.getEnd_date();
                        if (ExtFunUtilKt.stringToMillis(start, datePattern) >= ExtFunUtilKt.stringToMillis(holidayStart, datePattern)
                                && ExtFunUtilKt.stringToMillis(start, datePattern) <= ExtFunUtilKt.stringToMillis(holidayEnd, datePattern)) {
                            fromCalendar.setTime(ExtFunUtilKt.stringToDate(holidayEnd, datePattern));
                            fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        }
                    }
                }
            }
        }
        deliveryDate = fromCalendar.getTime();
        tvDeliveryTime.setText(ExtFunUtilKt.formatMillis(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromCalendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, leaseDelayDays);
        startDate = calendar.getTime();

        switchCardByDate(startDate.getTime() / 1000L);

        endDate = calculateReturnDate(startDate);
        tvBorrowedTime.setText(String.format("", ExtFunUtilKt.formatMillis(startDate.getTime(), ""),
                ExtFunUtilKt.formatMillis(endDate.getTime(), "")));
    }

    /**
     * With needReceive, the positive button opens the order list in mode 5 and closes this screen,
     * and the negative button unblocks submission. Otherwise the positive button opens mode 1 and
     * the screen stays open.
     */
    private void showUnpaidOrderDialog(boolean needReceive) {
        new ShowCommonDialog(activityContext).show2("", needReceive ? "" :
                        "您有未支付的订单，立即去处理？", "", needReceive ? null : "",
                new ShowCommonDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        if (needReceive) {
                            BookOrderIndexActivity.Companion.launchWithMode(activity, 5);
                            finish();
                        } else {
                            BookOrderIndexActivity.Companion.launchWithMode(activity, 1);
                        }
                    }

                    @Override
                    public void negative() {
                        needOrderCheck = true;
                    }
                });
    }

    /**
     * Error 333 leads to order list mode 1, and the other codes to mode 8.
     */
    private void showErrorDialog(int errorCode, String message) {
        new ShowCommonDialog(activityContext).show2("", message, "", null, new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                BookOrderIndexActivity.Companion.launchWithMode(activity, errorCode == 333 ? 1 : 8);
            }

            @Override
            public void negative() {

            }
        });
    }

    /**
     * Two-button variant handled by onJoinCardTipClick, shown when card loading finds no cards for
     * a cart that must use one.
     */
    private void showBuyCardTip() {
        new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN,
                (dialog, view, position) -> onJoinCardTipClick(dialog, view, position)).show();
    }

    /**
     * The activation tip opens the card picker on its index 1 tab for a result under request code
     * 120. The positive button's other branch submits, picking the paid or unpaid order path by
     * freight and insurance.
     */
    private void showConfirmDialog(String tips) {
        new ShowCommonDialog(activityContext).show(emptyText, tips, "", null, new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if ("请激活会员卡".equals(tips)) {
                    Intent cardIntent = new Intent(activityContext, MyCardPlanActivity.class);
                    cardIntent.putStringArrayListExtra("bookIds", bookIds);
                    cardIntent.putExtra("bookNum", totalBookNum);
                    cardIntent.putExtra("index", 1);
                    cardIntent.putExtra("delivery_time", startDate);
                    cardIntent.putExtra("jian_shu", chosenBooks.size());
                    launchForResult(cardIntent, 120);
                } else if (tips.contains("")) {
                    if (freightDifference > 0 || cbRestAssuredBorrow.isChecked()) {
                        submitBookOrder();
                    } else {
                        submitOrder();
                    }
                }
            }

            @Override
            public void negative() {

            }
        });
    }

    /**
     * Opens the product page of the tapped gift in the strip, read from the strip adapter's data.
     */
    private void onGiftClick(View view, int position) {
        ShopProductDetailActivity.Launcher.startCoupon(this, giftSelectAdapter.getData().get(position).getProduct_id(), false);
    }

    /**
     * Only request 120 with RESULT_OK is handled. An empty card id means the user chose no card:
     * card mode is kept if cash is forbidden, and otherwise cash is used for ten books or fewer. A
     * card id rebuilds selectedCard from the extras, with cardType stored as total uses, so the
     * end date follows that card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 120) {
            if (TextUtils.isEmpty(data.getStringExtra("cardId"))) {
                selectedCard = null;
                cardStatus = CardStatus.NOT_USE;
                if (!cashPayAllowed) {
                    orderWay = OrderWay.CARD;
                    tvCashPay.setVisibility(View.GONE);
                    refreshPrice();
                } else if (totalBookNum <= 10) {
                    orderWay = OrderWay.CASH;
                    updatePayWayView();
                    refreshPrice();
                }
                endDate = calculateReturnDate(startDate);
                tvBorrowedTime.setText(String.format("", ExtFunUtilKt.formatMillis(startDate.getTime(), ""),
                        ExtFunUtilKt.formatMillis(endDate.getTime(), "")));
            } else {
                selectedCard = new MyCardBean();
                selectedCard.setUser_card_id(data.getStringExtra("cardId"));
                selectedCard.setName(data.getStringExtra("cardName"));
                selectedCard.setTotal_use_times(data.getIntExtra("cardType", 0));
                selectedCard.setInvalid_time(data.getLongExtra("invalidTime", 0L));
                selectedCard.setLease_day(data.getIntExtra("leaseDay", 0));
                selectedCard.setIs_had_insure(data.getIntExtra("isHadInsure", 0));
                selectedCard.setDamage_excess(data.getStringExtra("damageExcess"));
                selectedCard.setDeliver_name(data.getStringExtra("deliverName"));
                endDate = calculateReturnDate(startDate);
                tvBorrowedTime.setText(String.format("", ExtFunUtilKt.formatMillis(startDate.getTime(), ""),
                        ExtFunUtilKt.formatMillis(endDate.getTime(), "")));
                cardStatus = CardStatus.AVAILABLE;
            }
            refreshCardView();
            refreshPrice();
        }
    }

    /**
     * Case 2 applies an address and reloads the delivery rules. Case 18 reloads the address. Cases
     * 4 and 5 reload cards and eggs. Cases 11 and 12 clear or set suspension on the selected card
     * when the ids match. Cases 26 and 27 apply or clear a coupon and uncheck the eggs.
     */
    @Subscriber
    public void onEvent(EventBusMode event) {
        switch (event.getWhat()) {
            case 2: {
                AddressBean bean = (AddressBean) event.getData();
                if (bean != null) {
                    addressId = bean.getId();
                    tvDefault.setVisibility(bean.getIs_set_default() == 1 ? View.VISIBLE : View.GONE);
                    tvName.setText(bean.getAddress_name());
                    tvPhone.setText(bean.getMobile());
                    tvAddress.setText(String.format("", bean.getProvince(), bean.getCity(), bean.getDistrict(),
                            bean.getAddress()));
                    loadDeliveryRules();
                    rlAddress.setVisibility(View.VISIBLE);
                    tvAddAddress.setVisibility(View.GONE);
                }
                break;
            }
            case 18:
                loadAddress();
                break;
            case 4:
            case 5:
                loadMyCards();
                loadBirdEgg();
                break;
            case 11:
                if (event.getData() == null || selectedCard == null) {
                    return;
                }
                if (event.getData().toString().equals(selectedCard.getUser_card_id())) {
                    selectedCard.setIs_suspend(0);
                }
                break;
            case 12:
                if (event.getData() == null || selectedCard == null) {
                    return;
                }
                if (event.getData().toString().equals(selectedCard.getUser_card_id())) {
                    selectedCard.setIs_suspend(1);
                }
                break;
            case 26: {
                CouponBean bean = (CouponBean) event.getData();
                if (bean == null) {
                    return;
                }
                couponNo = bean.getCoupon_no();
                couponAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(bean.getAmount(), String.valueOf(100), 0));
                tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_usable));
                tvCoupon.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.divideToTwoDecimals(couponAmount, 100)));
                cbBirdEgg.setChecked(false);
                refreshPrice();
                break;
            }
            case 27:
                couponAmount = 0;
                couponNo = "";
                tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_secondary));
                tvCoupon.setText("不使用优惠券");
                cbBirdEgg.setChecked(false);
                refreshPrice();
                break;
            default:
                break;
        }
    }

    /**
     * The pay way that refreshPrice, updatePayWayView and checkAndSubmit branch on.
     */
    enum OrderWay {
        CARD,
        CASH
    }

    /**
     * DEFAULT is used before cards load. NO_CARD means no cards or a failed load. NO_ACTIVATE
     * means the selected card is not yet in effect. AVAILABLE means it is usable. NO_USE means
     * cards exist but none fit. NOT_USE means the user cleared the choice in the picker.
     */
    enum CardStatus {
        DEFAULT,

        NO_CARD,

        NO_ACTIVATE,

        AVAILABLE,

        NO_USE,

        NOT_USE
    }

}
