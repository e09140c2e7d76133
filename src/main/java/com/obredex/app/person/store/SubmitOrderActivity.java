/*
 * Runs the order-confirmation screen for a cart of books passed in through start(). initView
 * issues requests one after another for unpaid orders, coupons, the address, the bird-egg balance,
 * membership cards and insurance. Each result arrives in an on...Loaded or on...Error callback
 * that writes shared fields (selectedCard, cardStatus, orderWay and amounts in cents) and then
 * redraws through refreshCardView, updatePayWayView and refreshPrice. Card loading chains on to
 * price loading and lease-day loading; the lease-day result sets the pickup, delivery and return
 * dates, and those dates can swap the selected card again. Submitting goes through submitOrder,
 * which either creates a card order with no payment step or creates a book order that is handed to
 * PayUtils, and both paths end on the pay-succeed route or the order list. EventBus messages bring
 * back address, coupon, card and suspension changes made on other screens.
 */
package com.obredex.app.person.store;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.adapter.BooksAdapter;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.MinMaxDaysBean;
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
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.AppExtKt;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StringUtils;
import com.obredex.util.TimeUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.datepicker.CustomDatePicker;
import com.obredex.widget.dialog.BuyCardTipDialog;
import com.obredex.widget.dialog.EasyDialog;
import com.obredex.widget.dialog.RestAssuredBorrowDialog;
import com.obredex.widget.dialog.ShowCommonDialog;
import com.obredex.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SubmitOrderActivity extends BaseActivity {
//   刚进来默认优惠券为空

    private ArrayList<CouponBean> coupons = new ArrayList<>();
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.iv_delivery_time)
    ImageView ivDeliveryTime;
    @BindView(R.id.orderLayout)
    ConstraintLayout orderLayout;
    @BindView(R.id.iv_deposit)
    ImageView ivDeposit;
    @BindView(R.id.tv_delivery_time_text)
    TextView tvDeliveryTimeText;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    /**
     * Cleared the first time a card callback shows the join tip, so later card reloads triggered
     * from onEvent do not show it again.
     */
    private boolean joinTipShown = true;
    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerViewBook;
    @BindView(R.id.rl_address)
    ConstraintLayout rlAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_borrowed_time)
    TextView tvBorrowedTime;
    @BindView(R.id.tv_book_num)
    TextView tvBookNum;
    @BindView(R.id.tv_card_pay)
    TextView tvCardPay;
    @BindView(R.id.group_card)
    Group groupCard;
    @BindView(R.id.cb_rest_assured_borrow)
    CheckBox cbRestAssuredBorrow;
    @BindView(R.id.tv_rent_text)
    TextView tvRentText;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.group_rent)
    Group groupRent;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.group_deposit)
    Group groupDeposit;
    @BindView(R.id.tv_rest_assured_borrow_text)
    TextView tvRestAssuredBorrowText;
    @BindView(R.id.tv_rest_assured_borrow_free)
    TextView tvRestAssuredBorrowFree;
    @BindView(R.id.tv_rest_assured_borrow_price)
    TextView tvRestAssuredBorrowPrice;
    @BindView(R.id.tvCompensationRatio)
    TextView tvCompensationRatio;
    @BindView(R.id.tv_bird_egg_text)
    TextView tvBirdEggText;
    @BindView(R.id.tv_bird_egg)
    TextView tvBirdEgg;
    @BindView(R.id.cb_bird_egg)
    CheckBox cbBirdEgg;
    @BindView(R.id.group_bird_egg)
    Group groupBirdEgg;
    @BindView(R.id.tv_choose_card)
    TextView tvChooseCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_borrowed_time_text)
    TextView tvBorrowedTimeText;
    @BindView(R.id.iv_activate_card)
    ImageView ivActivateCard;
    @BindView(R.id.tv_coupon_text)
    TextView tvCouponText;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.group_coupon)
    Group groupCoupon;
    @BindView(R.id.tv_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_leaveMessage)
    EditText etLeaveMessage;
    @BindView(R.id.tv_leave_message_text)
    TextView tvLeaveMessageText;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.tv_take_effect)
    TextView tvTakeEffect;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tvPayTag)
    TextView tvPayTag;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Usable cards whose effect time has already passed. Rebuilt on each non-empty card load, and
     * updateCardStatus searches them first.
     */
    private List<MyCardBean> effectiveCards = new ArrayList<>();
    /**
     * Usable cards not yet in effect. They are chosen only when effectiveCards is empty, and
     * choosing one sets cardStatus to NO_ACTIVATE.
     */
    private List<MyCardBean> inactivatedCards = new ArrayList<>();
    @BindView(R.id.tvTips2)
    TextView tvTips2;
    private final String blankText = "";
    private String currencySymbol;
    /**
     * Amounts here are in cents: server prices are multiplied by 100 at scale 0 and parsed as int,
     * so 12.50 becomes 1250.
     */
    private int rentPrice;
    private int depositPrice;
    /**
     * rentPrice plus depositPrice in cents, converted back to two decimals for the coupon query.
     * It is still 0 when initView makes the first coupon request.
     */
    private int totalPrice = 0;
    /**
     * Final payable amount as a two-decimal string written by refreshPrice. It is parsed to a
     * double for the pay-succeed route.
     */
    private String payPrice = "0";
    /**
     * Applied coupon value in cents. refreshPrice uses it only while couponNo is also non-empty.
     */
    private int couponAmount;
    private String couponNo;
    /**
     * Eggs spent in the last refreshPrice pass. They are subtracted from amounts in cents and
     * shown divided by 100, so one egg offsets one cent.
     */
    private long birdEggUsed;
    /**
     * The user's egg balance from loadBirdEgg. It stays 0 until that request succeeds, which keeps
     * the egg checkbox disabled.
     */
    private long birdEggScore;
    /**
     * End of the lease, computed by calcReturnDate from deliveryDate. It is recomputed whenever
     * the pay way, the card or the date changes.
     */
    private Date returnDate;
    /**
     * Start of the lease: pickedDate plus leasePutOffDay days. submitOrder does nothing while it
     * is null.
     */
    private Date deliveryDate;
    /**
     * DEFAULT until the first card response arrives, after which the card callbacks,
     * updateCardStatus and onActivityResult keep it in step with selectedCard.
     */
    private CardStatus cardStatus = CardStatus.DEFAULT;
    /**
     * Null until initData chooses CARD or CASH from the quota.
     */
    private OrderWay orderWay;
    /**
     * Either a card from the server list or a partial card rebuilt from onActivityResult extras,
     * which leaves the fields not passed back at their defaults.
     */
    private MyCardBean selectedCard;
    /**
     * Sum of cart quotas. Above 10, card payment is forced; at exactly 10 on a single-book cart,
     * onMinMaxDaysLoaded can force it too.
     */
    private int bookTotalQuota = 0;
    /**
     * Replaced in initView by the saved store's id when one exists. Sent with every order,
     * price-day request and navigation that takes a merchant.
     */
    private int merchantId = 90;
    /**
     * Insurance price in cents from onInsureLoaded. It stays 0 until that response arrives.
     */
    private int insurePrice;
    /**
     * Cart from the launching intent. initView reads it before initBooks and the requests that
     * depend on it.
     */
    private ArrayList<BookCartBean> chooseBooks;
    /**
     * Filled by initBooks and only appended to, then sent to the card request and the card picker.
     */
    private ArrayList<String> bookIds = new ArrayList<>();
    /**
     * submitOrder does nothing until this is true. It is set when the tab-14 order check comes
     * back empty or when the user dismisses the unpaid-order dialog.
     */
    private boolean orderChecked;
    /**
     * Allows the insurance upsell dialog to appear once. Either dialog button clears it, and from
     * then on submit goes straight to submitOrder.
     */
    private boolean insureTipEnabled = true;
    /**
     * initBooks overwrites this for every entry, so only the last cart entry decides its value.
     */
    private boolean isSingleBook = false;
    /**
     * Cleared by onMinMaxDaysLoaded when cash is not allowed. onCardTipClick and onActivityResult
     * check it before falling back to cash.
     */
    private boolean canUseCash = true;
    //一键租
    private int oneKeyLend = 0;
    /**
     * The day the user picked, or today after initDeliveryDate. It is also the date the picker
     * opens on.
     */
    private Date pickedDate = null;
    private String addressId;
    /**
     * Passed to the date picker.
     */
    private List<HolidayListBean.HolidayBean> holidays = new ArrayList<>();
    /**
     * Cart books with package contents expanded into separate entries. Shown by ShowBooksActivity
     * and indexed by openBookDetail.
     */
    private List<BookItemBean> bookItems = new ArrayList<>();
    /**
     * Damage excess from the insurance response, passed to the insurance upsell dialog.
     */
    private String damageExcess;
    /**
     * Set by initBooks when any entry is a package. It switches the header to the set-meal title
     * and labels the success route type.
     */
    private boolean isSetMeal = false;
    private String originalInsurePrice = "0";
    /**
     * Days between the picked date and the delivery date. It stays 4 until onMinMaxDaysLoaded
     * replaces it with the server value.
     */
    private int leasePutOffDay = 4;
    private final String datePattern = "yyyy-MM-dd";
    /**
     * Set by payOrder and read later by onPayFinished for the pay-succeed route.
     */
    private String orderSn;

    /**
     * Recomputes delivery and return dates from the date text already on screen. It runs after a
     * pay-way switch because calcReturnDate depends on orderWay and selectedCard. Unlike
     * onDeliveryDatePicked, it does not call updateCardStatus.
     */
    private void refreshDeliveryTime() {
        Date date = com.blankj.utilcode.util.TimeUtils.string2Date(tvDeliveryTime.getText().toString(), datePattern);
        // Leaves the dates unchanged when the shown text does not parse as a date, for example
        // before initDeliveryDate has written one.
        if (date == null) {
            return;
        }
        pickedDate = date;
        String pickedText = ExtFunUtilKt.formatMillis(pickedDate.getTime(), datePattern);
        tvDeliveryTime.setText(pickedText);
        Calendar end = Calendar.getInstance();
        end.setTime(pickedDate);
        // Example: with leasePutOffDay 4, a picked day D gives a delivery date of D+4.
        end.add(Calendar.DATE, leasePutOffDay);
        deliveryDate = end.getTime();
        returnDate = calcReturnDate(deliveryDate);
        tvBorrowedTime.setText(String.format(blankText, ExtFunUtilKt.formatMillis(deliveryDate.getTime(), blankText), ExtFunUtilKt.formatMillis(returnDate.getTime(), blankText)));
    }

    /**
     * Failure handler for createBookOrder. Codes 305 and 306 offer the order list and 300 only
     * shows a toast. Any other ResultError shows the error, opens the order list at tab 0, posts
     * event 7 and closes this screen. A Throwable that is not a ResultError gets no feedback here.
     */
    private void onCreateOrderError(Throwable t) {
        if (t instanceof ResultError) {
            ResultError resultError = (ResultError) t;
            if (resultError.getCode() == 305 || resultError.getCode() == 306) {
                showErrorDialog(resultError.getMessage());
            } else if (resultError.getCode() == 300) {
                postToast(resultError.getMessage());
            } else {
                showError(t);
                BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
                EventBus.getDefault().post(new EventBusMode(7, null));
                finish();
            }
        }
    }

    /**
     * Computes the lease end for a lease that starts on date.
     */
    private Date calcReturnDate(Date date) {
        // Cash payment or no card: the lease counts the start day in 30 days, so a start on day D
        // ends on D+29.
        if (selectedCard == null || orderWay == OrderWay.CASH) {
            Calendar end = Calendar.getInstance();
            end.setTime(date);
            end.add(Calendar.DATE, 29);
            return end.getTime();
        }

        Calendar end;
        // Cards with zero total_use_times end on their own invalid_time. That value is in seconds,
        // so it is scaled to milliseconds.
        if (selectedCard.getTotal_use_times() == 0) {
            return new Date(selectedCard.getInvalid_time() * 1000);
        } else {
            end = Calendar.getInstance();
            end.setTime(date);
            // Other cards run lease_day days including the start day, so lease_day 15 from day D
            // ends on D+14.
            end.add(Calendar.DATE, selectedCard.getLease_day() - 1);
            return end.getTime();
        }

    }

    /**
     * Re-picks the card for a new delivery date. A card counts as expiring before the date when
     * total_use_times is 0 and invalid_time in seconds is earlier than the date; such cards are
     * skipped. If the current card expires, another effective card is preferred, then another
     * inactive one, and with no cards at all the order falls back to cash when the quota allows.
     * If it does not expire, the first non-expiring effective card, otherwise inactive card, is
     * selected, replacing any card picked earlier.
     */
    private void updateCardStatus(Date date) {
//当前会员卡在该日期已失效
        if (selectedCard != null && selectedCard.getTotal_use_times() == 0 && selectedCard.getInvalid_time() < date.getTime() / 1000) {
//            优先使用已经生效的会员卡
            if (effectiveCards.size() > 0) {
                for (MyCardBean effectiveCard : effectiveCards) {
                    // The user_card_id comparison keeps the expiring card itself from being picked
                    // again.
                    if (!effectiveCard.getUser_card_id().equals(selectedCard.getUser_card_id()) && !(effectiveCard.getTotal_use_times() == 0 && effectiveCard.getInvalid_time() < date.getTime() / 1000)) {
                        selectedCard = effectiveCard;
                        cardStatus = CardStatus.AVAILABLE;
                        refreshCardView();
                        refreshPrice();
                        return;
                    }
                }
                // No replacement was found, so selectedCard and cardStatus keep their old values
                // and only the views are redrawn.
                refreshCardView();
                refreshPrice();
                return;
            } else {
//                没有生效的卡选择未生效的卡
                if (inactivatedCards.size() > 0) {
                    for (MyCardBean inactivatedCard : inactivatedCards) {
                        if (!inactivatedCard.getUser_card_id().equals(selectedCard.getUser_card_id()) && !(inactivatedCard.getTotal_use_times() == 0 && inactivatedCard.getInvalid_time() < date.getTime() / 1000)) {
                            selectedCard = inactivatedCard;
                            cardStatus = CardStatus.NO_ACTIVATE;
                            refreshCardView();
                            refreshPrice();
                            return;
                        }
                    }
                    refreshCardView();
                    refreshPrice();
                    return;
                } else {
//                    没卡退回现金
                    selectedCard = null;
                    cardStatus = CardStatus.NO_USE;
                    if (bookTotalQuota <= 10) {
                        orderWay = OrderWay.CASH;
                        updatePayWayView();
                        refreshPrice();
                    }
                    return;
                }
            }
        } else {
//            会员卡正常
            if (effectiveCards.size() > 0) {
                for (MyCardBean effectiveCard : effectiveCards) {
                    if (!(effectiveCard.getTotal_use_times() == 0 && effectiveCard.getInvalid_time() < date.getTime() / 1000)) {
                        selectedCard = effectiveCard;
                        cardStatus = CardStatus.AVAILABLE;
                        refreshCardView();
                        refreshPrice();
                        return;
                    }
                }
                refreshCardView();
                refreshPrice();
                return;
            } else {
                if (inactivatedCards.size() > 0) {
                    for (MyCardBean inactivatedCard : inactivatedCards) {
                        if (!(inactivatedCard.getTotal_use_times() == 0 && inactivatedCard.getInvalid_time() < date.getTime() / 1000)) {
                            selectedCard = inactivatedCard;
                            cardStatus = CardStatus.NO_ACTIVATE;
                            refreshCardView();
                            refreshPrice();
                            return;
                        }
                    }
                }
                refreshCardView();
                refreshPrice();
                return;
            }
        }


    }

    /**
     * Stores the egg balance, which arrives as a string and is parsed with Long.parseLong. The
     * checkbox is disabled first, and refreshPrice then enables it again when both the balance and
     * the remaining price allow.
     */
    private void onBirdEggLoaded(BirdEggInfo t) {
        if (t != null) {
            birdEggScore = Long.parseLong(t.getUser_info().getScore());
            cbBirdEgg.setEnabled(false);
            tvBirdEggText.setText(Html.fromHtml(String.format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggScore)));
            refreshPrice();
        }
    }

    /**
     * Builds bookIds, bookTotalQuota, bookItems and the cover strip from chooseBooks. It is called
     * once from initView, because bookIds and bookItems are only appended to.
     */
    private void initBooks() {
        bookTotalQuota = 0;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < chooseBooks.size(); i++) {
            BookCartBean cartBook = chooseBooks.get(i);
            bookIds.add(cartBook.getBook_id());
            bookTotalQuota += cartBook.getQuota();
            isSingleBook = "single".equals(cartBook.getShelf_mark()) || "single_package".equals(cartBook.getShelf_mark());
            // A package entry adds every book it contains to bookItems. Because j restarts for
            // each package, up to three covers are taken from each package.
            if ("package".equals(cartBook.getShelf_mark()) || "single_package".equals(cartBook.getShelf_mark())) {
                isSetMeal = true;
                for (int j = 0; j < cartBook.getPackage_item_list().size(); j++) {
                    BookBean book = cartBook.getPackage_item_list().get(j);
                    if (j < 3) {
                        urls.add(book.getImg_medium());
                    }
                    BookItemBean item = new BookItemBean();
                    item.setAge_range(book.getAge_range());
                    item.setCategory(book.getCategory());
                    item.setImg_medium(book.getImg_medium());
                    item.setTitle(book.getTitle());
                    item.setBook_id(book.getBook_id());
                    item.setOnly_vip(book.getOnly_vip());
                    item.setQuota(String.valueOf(book.getQuota()));
                    bookItems.add(item);
                }

            } else {
                // A plain entry adds a cover only when it is one of the first three cart entries.
                if (i < 3) {
                    urls.add(cartBook.getImg_medium());
                }
                BookItemBean item = new BookItemBean();
                item.setAge_range(cartBook.getAge_range());
                item.setCategory(cartBook.getCategory());
                item.setImg_medium(cartBook.getImg_medium());
                item.setTitle(cartBook.getTitle());
                item.setBook_id(cartBook.getBook_id());
                item.setOnly_vip(cartBook.getOnly_vip());
                item.setQuota(String.valueOf(cartBook.getQuota()));
                bookItems.add(item);
            }
        }
        BooksAdapter adapter = new BooksAdapter(urls, null);
        recyclerViewBook.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerViewBook.setAdapter(adapter);
        // Any cover tap goes through onBookItemClick and opens that book's detail page.
        adapter.setOnItemClickListener((a, v, position) -> {
            onBookItemClick(v, position);
        });

        // A cart with no package hides the title row and shows the count on one line. A package
        // cart shows the first entry's title after the set-meal icon, on two lines.
        if (!isSetMeal) {
            tvTitle.setVisibility(View.GONE);
            tvBookNum.setText(String.format(Locale.CHINA, blankText, chooseBooks.size(), DecimalUtils.roundToInteger(bookTotalQuota)));
            tvTitle.setLines(1);
        } else {
//            套餐
            tvBookNum.setBackgroundResource(R.drawable.tv_book_num_bg2);
            tvTitle.setVisibility(View.VISIBLE);
            BookCartBean bean = chooseBooks.get(0);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.appendImage(R.mipmap.book_set_meal, 1);
            spanUtils.append(" ");
            spanUtils.append(bean.getTitle());
            tvTitle.setText(spanUtils.create());

            tvTitle.setLines(2);
            tvBookNum.setText(String.format(Locale.CHINA, blankText, chooseBooks.get(0).getItem_num(), DecimalUtils.roundToInteger(bookTotalQuota)));
        }
    }

    /**
     * Tip dialog for when no card can be used. Its buttons go to onCardTipClick, which either
     * switches to cash or opens the card-plan page.
     */
    private void showNoCardDialog() {
        BuyCardTipDialog dialog = new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, "暂无可用会员卡，请购买会员卡", (dialog1, rootView, position) -> onCardTipClick(dialog1, rootView, position));
        dialog.show();
    }

    /**
     * On failure the egg row shows a zero balance and the checkbox stays disabled.
     */
    private void onBirdEggError(Throwable t) {
        tvBirdEgg.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
        cbBirdEgg.setEnabled(false);
    }

    /**
     * Confirmation dialog for card problems, where only the positive button acts. The activation
     * message opens MyCardPlanActivity with request code 120, and its result arrives in
     * onActivityResult.
     */
    private void showCardDialog(String message) {
//        会员卡窗口
        new ShowCommonDialog(activityContext).show("", message, "", null, new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void negative() {
            }

            @Override
            public void positive() {
                if ("请激活会员卡".equals(message)) {
//                            激活会员卡
                    launchForResult(new Intent(activityContext, MyCardPlanActivity.class).putStringArrayListExtra("bookIds", bookIds).putExtra("bookNum", bookTotalQuota).putExtra("index", 1).putExtra("delivery_time", deliveryDate).putExtra("jian_shu", chooseBooks.size()), 120);
                } else if (message.contains("")) {
                    if (cbRestAssuredBorrow.isChecked()) {
                        createBookOrder();
                    } else {
                        createOrder();
                    }

                }
            }
        });
    }

    /**
     * Shown when checkOrders finds pending orders. The negative button sets orderChecked, which
     * unlocks submitOrder. The positive button opens the order list at tab 5 and closes this
     * screen when isBook is true, or at tab 1 while staying here otherwise.
     */
    private void showUnpaidDialog(boolean isBook) {
        String title = "";
        String msg = isBook ? "" : "您有未支付的订单，立即去处理？";
        String btnText = "";
        String btnNegativeText = isBook ? null : "";
        new ShowCommonDialog(activityContext).show2(title, msg, btnText, btnNegativeText, new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void negative() {
                orderChecked = true;
            }

            @Override
            public void positive() {
                if (isBook) {
                    BookOrderIndexActivity.launcher.start(activity, 5, merchantId);
                    finish();
                } else {
                    BookOrderIndexActivity.launcher.start(activity, 1, merchantId);
                }
            }
        });
    }

    /**
     * Converts rent and deposit to cents and redraws the total. It then requests coupons again,
     * because the coupon query uses totalPrice, which was 0 on the first request.
     */
    private void onPriceLoaded(BookPriceBean t) {
        rentPrice = Integer.parseInt(DecimalUtils.multiplyWithScale(String.valueOf(t.getRent_price()), String.valueOf(100), 0));
        depositPrice = Integer.parseInt(DecimalUtils.multiplyWithScale(String.valueOf(t.getDeposit()), String.valueOf(100), 0));
        totalPrice = rentPrice + depositPrice;
        tvRent.setText(String.format(blankText, currencySymbol, DecimalUtils.formatTwoDecimals(t.getRent_price())));
        tvDeposit.setText(String.format(blankText, currencySymbol, DecimalUtils.formatTwoDecimals(t.getDeposit())));
        refreshPrice();
        loadCoupons();
    }


    /**
     * Used for codes 305 and 306. The positive button opens the order list at tab 8.
     */
    private void showErrorDialog(String message) {
        new ShowCommonDialog(activityContext).show2("", message, "", null, new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void negative() {
            }

            @Override
            public void positive() {
                BookOrderIndexActivity.launcher.start(activity, 8, merchantId);
            }
        });
    }

    /**
     * Card mode shows the card rows and hides rent, deposit and coupon, because refreshPrice
     * charges only insurance in that mode. Cash mode shows all of those rows and hides the
     * activate icon and the take-effect label.
     */
    private void updatePayWayView() {
        if (orderWay == OrderWay.CARD) {
            tvCardPay.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.check_on), null, null, null);
            tvCashPay.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.check_off), null, null, null);
            groupCard.setVisibility(View.VISIBLE);
            groupRent.setVisibility(View.GONE);
            groupDeposit.setVisibility(View.GONE);
            groupCoupon.setVisibility(View.GONE);
//                   选择了保险再显示鸟蛋
            groupBirdEgg.setVisibility(!cbRestAssuredBorrow.isChecked() ? View.GONE : View.VISIBLE);
        } else {
            tvCardPay.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.check_off), null, null, null);
            tvCashPay.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.check_on), null, null, null);
            groupCard.setVisibility(View.GONE);
            ivActivateCard.setVisibility(View.GONE);
            groupRent.setVisibility(View.VISIBLE);
            groupDeposit.setVisibility(View.VISIBLE);
            groupCoupon.setVisibility(View.VISIBLE);
            groupBirdEgg.setVisibility(View.VISIBLE);
            cbRestAssuredBorrow.setVisibility(View.VISIBLE);
            tvTakeEffect.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from the deleteOrder callback in onViewClicked. It needs orderChecked and a delivery
     * date and does nothing otherwise. Cash orders always go through createBookOrder and then
     * payment; card orders first pass the suspension and cardStatus checks.
     */
    private void submitOrder() {

        if (orderChecked && deliveryDate != null) {
            if (TextUtils.isEmpty(addressId)) {
                postToast("请先选择收货地址");
                // Shows the toast first and opens the address picker 1.5 s later, so the message
                // stays visible.
                new Handler().postDelayed(() -> openAddressList(), 1500L);
                return;
            }
            if (orderWay == OrderWay.CARD) {


                /**
                 * is_suspend status
                 * 1:暂停
                 * 当前使用卡被暂停
                 */
                if (selectedCard != null && selectedCard.getIs_suspend() == 1) {
                    showCardDialog("该会员卡已被暂停，请更换会员卡");
                    return;
                }


                // DEFAULT has no case here, so submitting before the cards load does nothing.
                switch (cardStatus) {
                    case NO_CARD:
                    case NO_USE:
//                                购买会员卡
                        showNoCardDialog();

                        break;

                    case NO_ACTIVATE:
                        showCardDialog("请激活会员卡");
                        break;
                    case NOT_USE:
                        showCardDialog("您暂未选择会员卡");
                        break;
                    case AVAILABLE:
                        // Card plus insurance needs a payment, so it goes through createBookOrder.
                        // Card without insurance uses createOrder, which has no payment step.
                        if (cbRestAssuredBorrow.isChecked()) {
                            createBookOrder();
                        } else {
                            createOrder();
                        }

                        break;

                }
            } else {
                createBookOrder();
            }
        }

    }

    /**
     * Splits the server cards into effective and inactive lists, selects the first effective card
     * (otherwise the first inactive one) and switches to card payment. An empty list is handled
     * like onCardsError. Both paths then request prices and lease days, and the lease-day callback
     * sets the dates and may pick a different card.
     */
    private void onCardsLoaded(List t) {

        if (StringUtils.isNotEmptyList(t)) {
            effectiveCards.clear();
            inactivatedCards.clear();
            for (MyCardBean myCardBean : (List<MyCardBean>) t) {
//                过滤即将过期或不可用的会员卡

                if ((myCardBean.getTotal_use_times() == 0 && myCardBean.getInvalid_time() - (System.currentTimeMillis() / 1000) < 4 * 24 * 3600) || (myCardBean.getUse_status() == 0 && myCardBean.getIs_activation() != 0)) {
                    continue;
                }
//                判断卡是否生效
                if (myCardBean.getEffect_time() * 1000l < System.currentTimeMillis()) {
//                    已生效
                    effectiveCards.add(myCardBean);
                } else {
//                    未生效
                    inactivatedCards.add(myCardBean);

                }

            }

            if (effectiveCards.size() > 0) {
                selectedCard = effectiveCards.get(0);
                cardStatus = CardStatus.AVAILABLE;
            } else {
                if (inactivatedCards.size() > 0) {
                    selectedCard = inactivatedCards.get(0);
                    cardStatus = CardStatus.NO_ACTIVATE;
                } else {
                    selectedCard = null;
                    cardStatus = CardStatus.NO_USE;
                }
            }

            // Any non-empty card list moves the order to card payment, even when every card was
            // filtered out and the status is NO_USE.
            orderWay = OrderWay.CARD;
            updatePayWayView();
            refreshCardView();
            refreshPrice();
        } else {
            cardStatus = CardStatus.NO_CARD;
            orderWay = OrderWay.CASH;
            // With no cards, a cart above 10 quota, a single-book cart or a package cart still
            // stays on card payment, and the join tip is offered once.
            if (bookTotalQuota > 10 || isSingleBook || isSetMeal) {
                orderWay = OrderWay.CARD;
                if (joinTipShown) {
                    joinTipShown = false;
                    showJoinCardTip();
                }
            }
            updatePayWayView();
            refreshCardView();
            refreshPrice();
        }
        loadPrice();
        loadMinMaxDays();
    }

    private void showJoinCardTip() {
        BuyCardTipDialog buyCardTipDialog = new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, (dialog, rootView, position) -> onJoinCardTipClick(dialog, rootView, position));
        buyCardTipDialog.show();
    }

    /**
     * Applies the same fallback as an empty card list. It still continues on to prices and lease
     * days, so the screen gets dates and amounts.
     */
    private void onCardsError(Throwable t) {
        cardStatus = CardStatus.NO_CARD;
        orderWay = OrderWay.CASH;
        if (bookTotalQuota > 10 || isSingleBook || isSetMeal) {
            orderWay = OrderWay.CARD;
            if (joinTipShown) {
                joinTipShown = false;
                showJoinCardTip();
            }
        }
        updatePayWayView();
        refreshCardView();
        refreshPrice();
        loadPrice();
        loadMinMaxDays();
    }

    /**
     * Uses the address from requestAddresses when one is present and otherwise falls back to the
     * default-address request. A null response does neither.
     */
    private void onAddressLoaded(AddressInfoEntity t) {
        if (t != null) {
            AddressBean bean = t.getAddressList();
            if (bean != null) {
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvDefault.setVisibility(View.VISIBLE);
                tvName.setText(bean.getAddress_name());
                tvPhone.setText(bean.getMobile());
                addressId = bean.getId();
                // The address line is formatted from province, city, district and street.
                tvAddress.setText(String.format(blankText, bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getAddress()));
//                    计算取书
                loadMinMaxDays();
            } else {
                loadDefaultAddress();
            }

        }
    }

    private void onAddressError(Throwable t) {
        loadDefaultAddress();
    }

    private void onDefaultAddressLoaded(BookDefAdrEntity t) {
        if (t != null) {
            BookAdressBean addressBean = t.getDefault_address();
            if (addressBean != null) {
                addressId = addressBean.getAddress_id();
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvDefault.setVisibility(View.GONE);
                tvName.setText(addressBean.getAddress_name());
                tvPhone.setText(addressBean.getMobile());
                tvAddress.setText(String.format(blankText, addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress()));
//                    计算取书
                loadMinMaxDays();
            } else {
                // An empty addressId makes submitOrder ask for an address before anything else.
                addressId = "";
//                地址为空
                tvAddAddress.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.GONE);
            }


        }

    }

    /**
     * The null check on tvAddAddress keeps this callback from touching a view binding that is not
     * set.
     */
    private void onDefaultAddressError(Throwable t) {
//        使用默认地址加载失败
        if (tvAddAddress != null) {
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
    }


    /**
     * Takes the server's lease-day offset and then rebuilds the dates. initData already hides cash
     * above 10; this also removes it for a single-book cart at exactly 10 when pay_once_single is
     * 0.
     */
    private void onMinMaxDaysLoaded(MinMaxDaysBean t) {
        leasePutOffDay = t.getLease_put_off_day();
//                单本只选了10本且后台不支持现金时，只能使用会员卡支付
        if (isSingleBook && bookTotalQuota == 10 && t.getPay_once_single() == 0) {
            tvCashPay.setVisibility(View.GONE);
            orderWay = OrderWay.CARD;
            canUseCash = false;
        }
        initDeliveryDate();
    }

    //    获取失败时使用默认天数
    private void onMinMaxDaysError(Throwable t) {
        initDeliveryDate();
    }

    /**
     * Tab 14 is checked first: an empty result sets orderChecked and moves on to tab 1, and a
     * non-empty one shows the isBook dialog, which leaves orderChecked false until it is
     * dismissed. A non-empty tab-1 result shows the other unpaid-order dialog.
     */
    private void onCheckOrders(int tab, List t) {
        if (tab == 14) {
            if (t.size() > 0) {
                showUnpaidDialog(true);
            } else {
                orderChecked = true;
                checkOrders(1);
            }
        } else if (tab == 1) {
            if (t.size() > 0) {
//                    有未支付单
                showUnpaidDialog(false);
            }
        }
    }

    /**
     * Does nothing unless the response holds an insurance with a non-zero id.
     */
    private void onInsureLoaded(RestAssuredBorrowBean t) {
        if (t != null) {
            if (t.getInsure() != null && t.getInsure().getId() != 0) {
                RestAssuredBorrowBean.InsureBean insureBean = t.getInsure();
                damageExcess = insureBean.getDamage_excess();
                // The displayed share is 100 minus damage_excess: a damage_excess of 30 gives
                // "70.00", which is cut to "70" below.
                String compensationRatio = DecimalUtils.subtractTwoDecimals(String.valueOf(100), insureBean.getDamage_excess());
//               整数时去掉小数部分
                if (compensationRatio.contains(".00")) {
                    compensationRatio = compensationRatio.substring(0, compensationRatio.indexOf("."));
                }
                tvCompensationRatio.setText(String.format(Locale.CHINA, "用户损坏只需赔偿%s%s", compensationRatio, "%"));
                tvRestAssuredBorrowPrice.setText(String.format(Locale.CHINA, blankText, currencySymbol, insureBean.getPrice()));
                insurePrice = Integer.parseInt(DecimalUtils.multiplyWithScale(insureBean.getPrice(), String.valueOf(100), 0));
                originalInsurePrice = insureBean.getOriginal_price();
                // Free insurance is pre-checked. setChecked calls onInsureCheckChanged only when
                // the state actually changes, and that call redraws the price.
                cbRestAssuredBorrow.setChecked(insurePrice == 0);
                tvRestAssuredBorrowFree.setVisibility(insurePrice == 0 && cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Card order without insurance. No payment follows, so onOrderCreated goes straight to the
     * success route. It reads selectedCard's id, so it needs a selected card.
     */
    private void createOrder() {
        CreateOrderParams params = new CreateOrderParams();
        params.setToy("1");
        params.setAddress_id(addressId);
        // The start and end dates are sent as days formatted from epoch seconds.
        params.setStart_date(TimeUtils.formatDayFromSeconds(deliveryDate.getTime() / 1000));
        params.setEnd_date(TimeUtils.formatDayFromSeconds(returnDate.getTime() / 1000));
        params.setMessage(etLeaveMessage.getText().toString().trim());
        params.setCard_id(selectedCard.getUser_card_id());
        // This local list, rebuilt from chooseBooks, shadows the field. book_num is the number of
        // cart entries, not the quota.
        ArrayList<String> bookIds = new ArrayList<>();
        for (BookCartBean book : chooseBooks) {
            bookIds.add(book.getBook_id());
        }
        params.setBooks(bookIds);
        params.setBook_num(String.valueOf(bookIds.size()));
        params.setIs_freight("0");
        params.setGift_activity_id("0");
        params.setJudge_address("1");
        //一键租标识
        params.setOne_key_lend(oneKeyLend);
        //下单入口
        params.setFrom("shop");
        params.setMerchant_id(merchantId);
        ApiRepository.getInstance().createOrder(activity, params, t -> onOrderCreated(t), t -> onCreateOrderFailed(t));
    }

    /**
     * A single coupon is applied automatically. With several, none is applied until the coupon
     * screen posts event 26; with none, any applied coupon is cleared. Coupon amounts are
     * converted to cents.
     */
    private void onCouponsLoaded(List t) {
        coupons = new ArrayList<>(t);
        if (coupons.size() == 0) {
            couponNo = "";
            couponAmount = 0;
            tvCoupon.setTextColor(ColorUtils.getColor(R.color._CCCCCC));
            tvCoupon.setText("");
        } else if (coupons.size() == 1) {
//            只有一张时直接选中
            CouponBean coupon = coupons.get(0);
            couponNo = coupon.getCoupon_no();
            couponAmount = Integer.parseInt(com.obredex.util.DecimalUtils.multiplyWithScale(coupon.getAmount(), String.valueOf(100), 0));
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_color));
            tvCoupon.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.divideToTwoDecimals(couponAmount, 100)));
        } else {
            couponNo = "";
            couponAmount = 0;
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.order_color5));
            tvCoupon.setText(String.format(Locale.CHINA, "", coupons.size()));
        }
        refreshPrice();
    }

    /**
     * Used for cash orders and for card orders with insurance, and the response goes to payOrder.
     * Eggs are sent only while their box is checked, and card_id only in card mode.
     */
    private void createBookOrder() {
        CreateBookOrderParams params = new CreateBookOrderParams();
        params.setAddress_id(addressId);
        ArrayList<String> bookIds = new ArrayList<>();
        for (BookCartBean book : chooseBooks) {
            bookIds.add(book.getBook_id());
        }
        params.setBooks(bookIds);
        params.setStart_date(TimeUtils.formatDate(deliveryDate));
        params.setEnd_date(TimeUtils.formatDate(returnDate));
        params.setMessage(etLeaveMessage.getText().toString().trim());
        params.setCoupon_no(couponNo);
        // birdEggUsed comes from the last refreshPrice pass, so the price must be up to date
        // before submitting.
        params.setScore(cbBirdEgg.isChecked() ? String.valueOf(birdEggUsed) : "0");
        //        会员卡支付才传card_id
        params.setCard_id(orderWay == OrderWay.CARD ? selectedCard.getUser_card_id() : "");
        params.setIs_freight("0");
        params.setGift_activity_id("0");
        params.setJudge_address("1");
        params.setBuy_insure(cbRestAssuredBorrow.isChecked() ? 1 : 0);
        //一键租标识
        params.setOne_key_lend(oneKeyLend);
        //下单入口
        params.setFrom("shop");
        params.setMerchant_id(merchantId);
        ApiRepository.getInstance().createBookOrder(activity, params, t -> payOrder(t), t -> onCreateOrderError(t));
    }

    /**
     * Debounced by isClickIntervalPassed. The chosen address comes back as event 2 in onEvent.
     */
    private void openAddressList() {
        if (isClickIntervalPassed()) {
            ARouter.getInstance().build("/basics/path/address_list_path").withBoolean("is_choose", true).withString("id", addressId).navigation(activity, new LoginNavigationCallback());
        }
    }


    /**
     * Hides the deduction text when the box is unchecked, and refreshPrice recomputes birdEggUsed.
     */
    private void onBirdEggCheckChanged(CompoundButton buttonView, boolean isChecked) {
        tvBirdEgg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        refreshPrice();
    }

    private void loadBirdEgg() {
        ApiRepository.getInstance().fetchBirdEggInfo(activity, t -> onBirdEggLoaded(t), t -> onBirdEggError(t));
    }

    /**
     * Sets the starting pay way from the quota and registers the checkbox listeners. It runs
     * before the responses arrive, so later setChecked calls from the callbacks reach those
     * listeners.
     */
    private void initData() {
        tvCashPay.setVisibility(bookTotalQuota > 10 ? View.GONE : View.VISIBLE);
        orderWay = bookTotalQuota > 10 ? OrderWay.CARD : OrderWay.CASH;
        cbBirdEgg.setOnCheckedChangeListener((buttonView, isChecked) -> onBirdEggCheckChanged(buttonView, isChecked));
        cbRestAssuredBorrow.setOnCheckedChangeListener((buttonView, isChecked) -> onInsureCheckChanged(buttonView, isChecked));
    }

    /**
     * Price errors are ignored, which leaves rent, deposit and total at 0.
     */
    private void loadPrice() {
        ApiRepository.getInstance().loadBookPrices(activity, chooseBooks, t -> onPriceLoaded(t), t -> {
        });
    }

    /**
     * Toggling insurance also unchecks eggs, because it changes the amount the eggs can offset,
     * and then redraws the price.
     */
    private void onInsureCheckChanged(CompoundButton buttonView, boolean isChecked) {

        tvRestAssuredBorrowText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvRestAssuredBorrowFree.setVisibility(insurePrice == 0 && isChecked ? View.VISIBLE : View.GONE);
        tvRestAssuredBorrowPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (orderWay == OrderWay.CARD) {
            groupBirdEgg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
        cbBirdEgg.setChecked(false);
        refreshPrice();
    }

    /**
     * Sends the quota, the number of cart entries and bookIds so the server can filter cards for
     * this cart.
     */
    private void loadCards() {
        ApiRepository.getInstance().fetchMyCardsByObject(activity, bookTotalQuota, chooseBooks.size(), 0, bookIds, t -> onCardsLoaded(t), t -> onCardsError(t));
    }

    private void loadAddress() {
        ApiRepository.getInstance().requestAddresses(activity, t -> onAddressLoaded(t), t -> onAddressError(t));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadDefaultAddress() {
        ApiRepository.getInstance().fetchDefaultAddress(activity,t->onDefaultAddressLoaded(t),t->onDefaultAddressError(t));
    }

    /**
     * Both success and failure end in initDeliveryDate, which resets the pickup date to today. A
     * new address therefore discards a date picked earlier.
     */
    private void loadMinMaxDays() {
        ApiRepository.getInstance().requestMinMaxDays(activity, merchantId,t->onMinMaxDaysLoaded(t),t->onMinMaxDaysError(t));
    }

    /**
     * Returns kotlin.Unit (null from Java) for the Kotlin callback, and opens the detail page for
     * bookItems at pos.
     */
    private kotlin.Unit openBookDetail(int pos) {
        BookItemBean bean = bookItems.get(pos);
        if (bean == null) {
            return null;
        }
        BookDetailActivity.start(activityContext, bean.getBook_id(), merchantId);
        return null;
    }

    /**
     * Only a success callback is passed here, which feeds the tab and the result to onCheckOrders.
     */
    private void checkOrders(int tab) {
        ApiRepository.getInstance().fetchBookOrders(activity, tab,t->onCheckOrders(tab,t));
    }

    public kotlin.Unit onBookItemSelected(int pos) {
        openBookDetail(pos);
        return null;
    }

    /**
     * Recomputes the payable amount in cents from orderWay, the card, the insurance, the coupon
     * and the eggs, then shows it in yuan.
     */
    private void refreshPrice() {
        long price;
        if (orderWay == OrderWay.CARD) {
            // Card mode charges only insurance, and only when it is checked and the card does not
            // already include it.
            long leftPrice = selectedCard == null || selectedCard.getIs_had_insure() == 0 ? (cbRestAssuredBorrow.isChecked() ? insurePrice : 0) : 0;
            cbBirdEgg.setEnabled(birdEggScore > 0);
            if (cbBirdEgg.isChecked()) {
                // Example: with leftPrice 300 and 1000 eggs, 300 are used and 0 is left. With 200
                // eggs, 200 are used and 100 is left.
                if (birdEggScore > leftPrice) {
//                    鸟蛋足够全部抵扣
                    birdEggUsed = leftPrice;
                    leftPrice = 0;
                } else {
//                    鸟蛋全部用于抵扣
                    birdEggUsed = birdEggScore;
                    leftPrice -= birdEggScore;
                }
                tvBirdEgg.setText(Html.fromHtml(String.format(Locale.CHINA, "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>"
                        , birdEggUsed, currencySymbol, DecimalUtils.divideStringsToTwoDecimals(birdEggUsed + "", "100"))));
            }

            price = leftPrice;
        } else {
            long rentPriceTemp = rentPrice;
//            使用优惠券
            if (couponAmount > 0 && !TextUtils.isEmpty(couponNo)) {
//                      优惠券金额大于租书支付，租书支付为0，否则计算租书支付
                rentPriceTemp = couponAmount > rentPrice ? 0 : rentPrice - couponAmount;
            }
//            是否有保险
            long leftPrice = rentPriceTemp + (cbRestAssuredBorrow.isChecked() ? insurePrice : 0);
//           当前不是0元且拥有鸟蛋，
            cbBirdEgg.setEnabled(leftPrice > 0 && birdEggScore > 0);
            if (cbBirdEgg.isChecked()) {
                if (birdEggScore > leftPrice) {
//                    鸟蛋足够全部抵扣
                    birdEggUsed = leftPrice;
                    leftPrice = 0;
                } else {
//                    鸟蛋全部用于抵扣
                    birdEggUsed = birdEggScore;
                    leftPrice -= birdEggScore;
                }
                tvBirdEgg.setText(Html.fromHtml(String.format(Locale.CHINA, "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>"
                        , birdEggUsed, currencySymbol, DecimalUtils.divideStringsToTwoDecimals(birdEggUsed + "", "100"))));
            }
            // The deposit is added after eggs, so neither eggs nor coupons reduce it. Example:
            // rent 1200, coupon 500, insurance 300 and 2000 eggs leave 1000 to offset, all 1000
            // eggs are used, and adding deposit 9900 gives 9900 cents.
            price = leftPrice + depositPrice;
        }

        // Converts cents back to a two-decimal string, so 9900 becomes 99.00.
        payPrice = DecimalUtils.divideStringsToTwoDecimals(String.valueOf(price), String.valueOf(100));
        tvPrice.setText(SpannableUtils.styleText(String.format(blankText, payPrice), "", 0f, R.color._F7B500));
    }

    /**
     * Handler for the date picker; unlike initDeliveryDate, it keeps the user's date.
     * updateCardStatus has to run before calcReturnDate, because the return date depends on the
     * card it selects.
     */
    private void onDeliveryDatePicked(Date date, String dateStr, EasyDialog dialog) {
        dialog.dismiss();
        pickedDate = date;
//                        更新取书时间
        String pickedText = ExtFunUtilKt.formatMillis(pickedDate.getTime(), datePattern);
        tvDeliveryTime.setText(pickedText);
        Calendar end = Calendar.getInstance();
        end.setTime(pickedDate);
        end.add(Calendar.DATE, leasePutOffDay);
        deliveryDate = end.getTime();
        updateCardStatus(deliveryDate);
        returnDate = calcReturnDate(end.getTime());
        tvBorrowedTime.setText(String.format(blankText, ExtFunUtilKt.formatMillis(deliveryDate.getTime(), blankText), ExtFunUtilKt.formatMillis(returnDate.getTime(), blankText)));
    }


    /**
     * Insurance errors are ignored, leaving insurePrice at 0 and the checkbox unchanged.
     */
    private void loadInsure() {
        ApiRepository.getInstance().loadRentBorrow(activity, "", bookTotalQuota,t->onInsureLoaded(t),t -> {
        });
    }

    /**
     * The coupon query passes totalPrice converted to yuan along with the quota.
     */
    private void loadCoupons() {
        UserCouponParams params = new UserCouponParams("", 1, 1, DecimalUtils.divideToTwoDecimals(totalPrice, 100), "", bookTotalQuota);
        ApiRepository.getInstance().fetchUserCoupons(activity, params,t->onCouponsLoaded(t),null);
    }

    /**
     * The detail page is opened inside AppExtKt.runSafely.
     */
    private void onBookItemClick(View v, int pos) {
        AppExtKt.runSafely(() -> onBookItemSelected(pos));
    }

    /**
     * The NO_ACTIVATE and AVAILABLE cases read selectedCard's name, so they need a selected card.
     * DEFAULT matches no case and changes only the insurance row below.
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
//           选择了会员卡并且有保险，鸟蛋置为不勾选
        if (selectedCard != null && selectedCard.getIs_had_insure() == 1) {
            cbRestAssuredBorrow.setVisibility(View.GONE);
            tvTakeEffect.setVisibility(View.VISIBLE);
            cbBirdEgg.setChecked(false);
        } else if (selectedCard == null || selectedCard.getIs_had_insure() == 0) {
//                    没选择会员卡或者卡没有保险，可以选保险，不显示保险生效提示
            cbRestAssuredBorrow.setVisibility(View.VISIBLE);
            tvTakeEffect.setVisibility(View.GONE);
        }

    }

    /**
     * Button 0 switches to cash only when the quota is at most 10 and cash is allowed. Button 1
     * opens the card-plan page.
     */
    private void onCardTipClick(BuyCardTipDialog dialog, View rootView, int position) {
        dialog.dismiss();
        if (position == 0) {
//                       改用现金支付
            if (bookTotalQuota <= 10 && canUseCash) {
                orderWay = OrderWay.CASH;
                updatePayWayView();
                refreshPrice();
            }
        } else if (position == 1) {
//                       购买会员卡
            ARouter.getInstance().build("/basics/path/card_plan_path").withInt("merchant_id", merchantId).withBoolean("is_order", true).navigation(activityContext, new LoginNavigationCallback());
        }
    }

    /**
     * Success handler for createOrder. It posts event 6, clears the saved start and book
     * preferences, routes to pay-succeed with bird_egg 0 because no payment ran, and closes the
     * screen.
     */
    private void onOrderCreated(CreateBookBean t) {
        EventBus.getDefault().post(new EventBusMode(6, ""));
        postToast("");
        AppPrefs.clearStart();
        AppPrefs.clearBook();

        ARouter.getInstance().build("/basics/path/pay_succeed_path").withString("type", isSetMeal ? "setMeal" : "book").withDouble("price", Double.parseDouble(payPrice)).withString("order_id", t.getOrder_sn()).withString("pay_way", "").withLong("bird_egg", 0).withBoolean("is_rest_assured_borrow", selectedCard != null && selectedCard.getIs_had_insure() == 1).withInt("merchant_id", merchantId).navigation(activityContext, new LoginNavigationCallback());

        finish();
    }

    /**
     * Only button 1 acts, opening the card-plan page; any other button just closes the tip.
     */
    private void onJoinCardTipClick(BuyCardTipDialog dialog, View rootView, int position) {
        dialog.dismiss();
        if (1 == position) {
            ARouter.getInstance().build("/basics/path/card_plan_path").withInt("merchant_id", merchantId).withBoolean("is_order", true).navigation(activityContext, new LoginNavigationCallback());
        }
    }

    /**
     * Code 250 shows a tip whose confirm button leaves this screen, 305 and 306 offer the order
     * list, and other codes show a toast. Event 6 is posted and the loading view is hidden first
     * in every case.
     */
    private void onCreateOrderFailed(Throwable t) {
        EventBus.getDefault().post(new EventBusMode(6, ""));
        progressDialog.isShowLoading(false);
        if (t instanceof ResultError) {
            if (((ResultError) t).getCode() == 250) {
                TipsDialog tipsDialog = new TipsDialog(getContext());
                tipsDialog.setTips(((ResultError) t).getMessage());
                tipsDialog.show();
                tipsDialog.setOnSureListener(() -> onBackPressed());
            } else if (((ResultError) t).getCode() == 305 || ((ResultError) t).getCode() == 306) {
                showErrorDialog(((ResultError) t).getMessage());
            } else {
                postToast(((ResultError) t).getMessage());
            }
        }
    }

    /**
     * Entry point. initView reads chooseList, and oneKeyLend defaults to 0 when it is absent.
     */
    public static void start(Context context, ArrayList<BookCartBean> chooseList, int oneKeyLend) {
        context.startActivity(new Intent(context, SubmitOrderActivity.class).putParcelableArrayListExtra("chooseList", chooseList).putExtra("oneKeyLend", oneKeyLend));
    }

    /**
     * Code 2 means success and routes to pay-succeed with the eggs used and the insurance flag;
     * any other code opens the order list at tab 1. Both paths post event 7 and close the screen.
     */
    private void onPayFinished(int code, String message) {
        postToast(message);
        if (code == 2) {
            ARouter.getInstance().build("/basics/path/pay_succeed_path").withString("type", isSetMeal ? "setMeal" : "book").withDouble("price", Double.parseDouble(payPrice)).withString("order_id", orderSn).withString("pay_way", orderWay == OrderWay.CARD ? "" : PayUtils.getInstance().getPayWay() == PayUtils.PayWay.WX_PAY ? "" : PayUtils.getInstance().getPayWay() == PayUtils.PayWay.WXF_PAY ? "" : "信用免押支付").withLong("bird_egg", birdEggUsed).withBoolean("is_rest_assured_borrow", cbRestAssuredBorrow.isChecked()).withInt("merchant_id", merchantId).navigation(activityContext, new LoginNavigationCallback());
        } else {
            //支付失败操作
            BookOrderIndexActivity.launcher.start(activity, 1, merchantId);
        }
        EventBus.getDefault().post(new EventBusMode(7, null));
        finish();
    }

    /**
     * Stores orderSn before paying, because onPayFinished needs it. payStores also receives
     * whether this is a card-mode order.
     */
    private void payOrder(CreateBookBean t) {
        orderSn = t.getOrder_sn();
        PayUtils.getInstance().payStores(activity, orderSn, t.getBook_order_id(), t.getPay_amount(), orderWay == OrderWay.CARD, new PayUtils.PayCallback() {

            @Override
            public void onPaySuccess() {
                onPayFinished(2, getString(R.string.pay_succeed));
            }

            @Override
            public void onPayFail(String errMsg) {
                // A non-empty message is shown and the order list opens at tab 0. A null or empty
                // message goes to onPayFinished with code 1, using the cancel text when it is null
                // and the failed text when it is empty.
                if (!TextUtils.isEmpty(errMsg)) {
                    postToast(errMsg);
//                                支付失败操作
                    BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
                    EventBus.getDefault().post(new EventBusMode(7, null));
                    finish();
                } else {
                    onPayFinished(errMsg == null ? 1 : 1, errMsg == null ? getString(R.string.pay_cancel) : getString(R.string.pay_failed));
                }
            }
        });

    }

    /**
     * Resets the pickup date to today, derives the delivery and return dates, and re-picks the
     * card for the delivery date on the way.
     */
    private void initDeliveryDate() {
        Calendar calendar = Calendar.getInstance();
        pickedDate = calendar.getTime();
//        更新选取时间
        String pickedText = ExtFunUtilKt.formatMillis(calendar.getTimeInMillis(), datePattern);
        tvDeliveryTime.setText(pickedText);
//        借书时间
        calendar = Calendar.getInstance();
        calendar.setTime(pickedDate);
        calendar.add(Calendar.DATE, leasePutOffDay);
        deliveryDate = calendar.getTime();
        updateCardStatus(deliveryDate);
//        计算归还时间
        returnDate = calcReturnDate(calendar.getTime());
        tvBorrowedTime.setText(String.format(blankText, ExtFunUtilKt.formatMillis(deliveryDate.getTime(), blankText), ExtFunUtilKt.formatMillis(returnDate.getTime(), blankText)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    /**
     * Order matters here: merchantId and chooseBooks must be set before initBooks and the requests
     * that use them, and initData registers the listeners before any response arrives.
     */
    @Override
    protected void initView() {
        currencySymbol = getString(R.string.currency_symbol);
        MerchantListBean merchantBean = AppPrefs.getStoreAddress();
        if (merchantBean != null) {
            merchantId = merchantBean.getMerchant_id();
        }
        chooseBooks = getIntent().getParcelableArrayListExtra("chooseList");
        //       一键租
        oneKeyLend = getIntent().getIntExtra("oneKeyLend", 0);
        //初始化书籍数据
        initBooks();
        //初始化数据
        initData();
//                |判断订单
        checkOrders(14);
        //                |加载优惠券
        loadCoupons();
//                |默认地址
        loadAddress();
//                |鸟蛋
        loadBirdEgg();
//        |会员卡
        loadCards();
//        |保险
        loadInsure();
    }

    /**
     * Handles request code 120 from the card picker. An empty cardId means no card: the status
     * becomes NOT_USE, and cash is restored when allowed and the quota is at most 10. Otherwise a
     * card is rebuilt from the extras and marked AVAILABLE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the current card.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 120) {
                    if (TextUtils.isEmpty(data.getStringExtra("cardId"))) {
//                                未选择会员卡
                        selectedCard = null;
                        cardStatus = CardStatus.NOT_USE;
//                        此单不支持现金时只能使用会员卡
                        if (!canUseCash) {
                            orderWay = OrderWay.CARD;
                            tvCashPay.setVisibility(View.GONE);
                            refreshPrice();
                        } else if (bookTotalQuota <= 10) {
                            orderWay = OrderWay.CASH;
                            updatePayWayView();
                        }
//                        更新归还时间
                        returnDate = calcReturnDate(deliveryDate);
                        tvBorrowedTime.setText(String.format(blankText, ExtFunUtilKt.formatMillis(deliveryDate.getTime(), blankText), ExtFunUtilKt.formatMillis(returnDate.getTime(), blankText)));
                    } else {
                        selectedCard = new MyCardBean();
                        selectedCard.setUser_card_id(data.getStringExtra("cardId"));
                        selectedCard.setName(data.getStringExtra("cardName"));
                        selectedCard.setTotal_use_times(data.getIntExtra("cardType", 0));
                        selectedCard.setInvalid_time(data.getLongExtra("invalidTime", 0));
                        selectedCard.setLease_day(data.getIntExtra("leaseDay", 0));
                        selectedCard.setIs_had_insure(data.getIntExtra("isHadInsure", 0));
                        selectedCard.setDamage_excess(data.getStringExtra("damageExcess"));

                        returnDate = calcReturnDate(deliveryDate);
                        tvBorrowedTime.setText(String.format(blankText, ExtFunUtilKt.formatMillis(deliveryDate.getTime(), blankText), ExtFunUtilKt.formatMillis(returnDate.getTime(), blankText)));
                        cardStatus = CardStatus.AVAILABLE;
                    }
                    refreshCardView();
                    refreshPrice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Events 5 and 4 reload cards and eggs, event 2 applies a chosen address, and event 18 reloads
     * addresses. Events 11 and 12 clear or set suspension on the selected card, event 26 applies a
     * coupon and event 27 removes it.
     */
    @Subscriber
    public void onEvent(EventBusMode eventBusMode) {
        if (eventBusMode.getWhat() == 5 || eventBusMode.getWhat() == 4) {
            loadCards();
            loadBirdEgg();
        } else if (eventBusMode.getWhat() == 2) {
            AddressBean addressBean = (AddressBean) eventBusMode.getData();
            if (addressBean != null) {
                addressId = addressBean.getId();
                tvDefault.setVisibility(addressBean.getIs_set_default() == 1 ? View.VISIBLE : View.GONE);
                tvName.setText(addressBean.getAddress_name());
                tvPhone.setText(addressBean.getMobile());
                tvAddress.setText(String.format(blankText, addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress()));
//                    计算取书
                loadMinMaxDays();
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
            }

        } else if (eventBusMode.getWhat() == 18) {
            loadAddress();
        }
        // From here on, every case except 27 needs data, and every case except 26 and 27 needs a
        // selected card, because events 11 and 12 compare against its id.
        if (eventBusMode.getData() == null && eventBusMode.getWhat() != 27) {
            return;
        }
        if (selectedCard == null && eventBusMode.getWhat() != 26 && eventBusMode.getWhat() != 27) {
            return;
        }
        if (eventBusMode.getWhat() == 11) {
//            会员卡暂停已解除
            if (eventBusMode.getData().toString().equals(selectedCard.getUser_card_id())) {
                selectedCard.setIs_suspend(0);
            }
        } else if (eventBusMode.getWhat() == 12) {
//            会员卡已经被暂停
            if (eventBusMode.getData().toString().equals(selectedCard.getUser_card_id())) {
                selectedCard.setIs_suspend(1);
            }
        } else if (eventBusMode.getWhat() == 26) {
//                        优惠券被选中
            CouponBean coupon = (CouponBean) eventBusMode.getData();
            if (coupon == null) {
                return;
            }
            couponNo = coupon.getCoupon_no();
            couponAmount = Integer.parseInt(com.obredex.util.DecimalUtils.multiplyWithScale(coupon.getAmount(), String.valueOf(100), 0));
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_color));
            tvCoupon.setText(String.format(Locale.CHINA, "", currencySymbol, DecimalUtils.divideToTwoDecimals(couponAmount, 100)));
        } else if (eventBusMode.getWhat() == 27) {
//                        不使用优惠券
            couponAmount = 0;
            couponNo = "";
            tvCoupon.setTextColor(ColorUtils.getColor(R.color._CCCCCC));
            tvCoupon.setText("不使用优惠券");
        } else {
            return;
        }
        // A coupon change alters the payable rent, so eggs are unchecked and the price is
        // recomputed.
        cbBirdEgg.setChecked(false);
        refreshPrice();
    }

    /**
     * Click handler for the order screen's buttons, tips, pickers and navigation rows.
     */
    @OnClick({R.id.tv_book_num, R.id.iv_deposit, R.id.iv_delivery_time, R.id.tv_submit_order,
            R.id.tv_delivery_time, R.id.tv_card_pay, R.id.tv_cash_pay, R.id.tv_choose_card,
            R.id.tv_coupon, R.id.iv_rest_assured_borrow, R.id.tvTitle, R.id.fl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book_num:
//                跳转到书列表
                ShowBooksActivity.launcher.start(activity, bookItems, -1, false, merchantId);
                break;
            case R.id.iv_deposit:
//                押金tip
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "订单归还结算无误后自动退回到原账户");
                break;
            case R.id.iv_delivery_time:
//                预约时间tip
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "若超过预约自提日期未取，订单将会被取消");
                break;
            case R.id.iv_rest_assured_borrow:
                PushJumpActivity.launcher.start(activityContext, UrlRouter.instance.buildUrl(""));
                break;
            case R.id.tv_submit_order://提交订单
                // Cash orders, card orders with no usable card, and cards that already include
                // insurance skip the upsell. Otherwise a card order without insurance gets the
                // insurance dialog once, unless isDotTip is set. The dialog only sets flags, so
                // the user has to tap submit again.
                if (insureTipEnabled && (orderWay == OrderWay.CASH || (orderWay == OrderWay.CARD && (cardStatus == CardStatus.NO_USE || cbRestAssuredBorrow.getVisibility() == View.GONE)))) {
                    ApiRepository.getInstance().deleteOrder(activity, "order", () -> submitOrder());
                } else if (insureTipEnabled && orderWay == OrderWay.CARD && !cbRestAssuredBorrow.isChecked() && !AppPrefs.isDotTip()) {
                    new RestAssuredBorrowDialog(activityContext, damageExcess, insurePrice, originalInsurePrice, false, new RestAssuredBorrowDialog.OnDialogClickListener() {
                        @Override
                        public void onNext() {
                            insureTipEnabled = false;

                        }

                        @Override
                        public void onBuy() {
                            cbRestAssuredBorrow.setChecked(true);
                            insureTipEnabled = false;
                        }
                    }).show();
                } else {
                    ApiRepository.getInstance().deleteOrder(activity, "order", () -> submitOrder());
                }
                break;
            case R.id.tv_delivery_time:
                // The picker range runs from today to 30 days ahead and opens on pickedDate.
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.DATE, 30);
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(pickedDate);
                CustomDatePicker datePicker = new CustomDatePicker(activity, Calendar.getInstance(), endDate, startDate, viewBottom, holidays);
                datePicker.setHandler((date, dateStr, dialog) -> onDeliveryDatePicked(date, dateStr, dialog));
                datePicker.showSpecificTime(false);
                datePicker.setIsLoop(false);
                datePicker.show(tvDeliveryTime.getText().toString());
                break;
            case R.id.tv_card_pay://会员卡支付
                // With NO_CARD, the join tip is offered instead of switching to card payment.
                if (cardStatus == CardStatus.NO_CARD) {
                    showJoinCardTip();
                } else {
                    orderWay = OrderWay.CARD;
                    cbBirdEgg.setChecked(false);
                    refreshCardView();
                    updatePayWayView();
                    refreshPrice();
//                    更新借取时间和还书时间
                    refreshDeliveryTime();
                }
                break;
            case R.id.tv_cash_pay:
                orderWay = OrderWay.CASH;
                cbBirdEgg.setChecked(false);

                updatePayWayView();
                refreshPrice();
//                    更新借取时间和还书时间
                refreshDeliveryTime();
                break;
            case R.id.tv_choose_card://选择会员卡
                if (isClickIntervalPassed()) {
                    if (cardStatus == CardStatus.NO_CARD) {
                        ARouter.getInstance().build("/basics/path/card_plan_path").withInt("merchant_id", merchantId).withBoolean("is_order", true).navigation(activityContext, new LoginNavigationCallback());
                    } else {
                        // Request code 120; the choice comes back in onActivityResult.
                        startActivityForResult(new Intent(activityContext, MyCardPlanActivity.class).putStringArrayListExtra("bookIds", bookIds).putExtra("bookNum", bookTotalQuota).putExtra("delivery_time", deliveryDate).putExtra("jian_shu", chooseBooks.size()), 120);
                    }
                }
                break;
            case R.id.tv_coupon:
//                        选择优惠券
                if (coupons != null && coupons.size() > 0) {
                    // The selection comes back through EventBus as event 26 or 27.
                    ARouter.getInstance().build("/basics/path/coupon_path").withParcelableArrayList("list", coupons).navigation(activityContext, new LoginNavigationCallback());
                } else {
                    postToast("暂无可用优惠券");
                }
                break;
            case R.id.tvTitle:
                if (chooseBooks != null && chooseBooks.size() != 0) {
                    BookDetailActivity.start(activityContext, chooseBooks.get(0).getBook_id());
                }
                break;
            case R.id.fl_address:
                openAddressList();
                break;
        }
    }

    /**
     * Sets the title text and makes the back arrow close this screen.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("");
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * DEFAULT is the state before cards load, NO_CARD means the card list was empty or failed,
     * NO_USE means no card can be used, NO_ACTIVATE means the chosen card is not yet in effect,
     * NOT_USE means the user chose no card in the picker, and AVAILABLE means a usable card is
     * selected.
     */
    enum CardStatus {
        DEFAULT, NO_CARD, NO_ACTIVATE, AVAILABLE, NO_USE, NOT_USE
    }

    /**
     * CARD charges only insurance; CASH charges rent, insurance and deposit.
     */
    enum OrderWay {
        CARD, CASH
    }
}
