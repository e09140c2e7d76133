/*
 * Confirms a reclaim-and-return order. It loads the order's books and return freight, shows a
 * delivery address, lets the user offset the freight with a bird-egg balance, then creates the
 * order and starts WeChat payment. initView starts the flow. loadInitData binds the books and
 * freight and only then requests the egg balance. loadDefaultAddress falls back to
 * loadDefaultBookAddress when no address comes back. Money and eggs are counted in hundredths of
 * the currency unit. addressId and birdEggUsed hold the choices that submitReturnOrder sends.
 */
package com.obredex.app.book.index.recycle;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.adapter.BooksAdapter;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.event.EventBusMode;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.ReclaimReturnOrderInitBean;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.BookAdressBean;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.DecimalUtils;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.Subscriber;

/**
 * 回收还书 确认订单
 */
@Route(
        path = "/basics/path/reclaim_return_order_path",
        extras = 1)
public class ReclaimReturnOrderActivity extends BaseActivity {

    /**
     * Identifies the source order for both the init request and the create request.
     */
    @Autowired(name = "id")
    public String orderId;

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.tv_book_num)
    TextView tvBookNum;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_default)
    TextView tvDefault;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rl_address)
    ConstraintLayout rlAddress;

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;


    @BindView(R.id.recycler_view_book)
    RecyclerView recyclerViewBook;


    @BindView(R.id.tv_freight)
    TextView tvFreight;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_bird_egg_text)
    TextView tvBirdEggText;

    @BindView(R.id.tv_bird_egg)
    TextView tvBirdEgg;

    @BindView(R.id.cb_bird_egg)
    CheckBox cbBirdEgg;

    @BindView(R.id.et_leave_message)
    EditText etLeaveMessage;


    /**
     * Set by whichever address source answers last, emptied when no address exists, and sent
     * unchanged with the order; null until some source sets it.
     */
    private String addressId;
    /**
     * Return freight in hundredths, parsed in bindOrderInit; 0 until then.
     */
    private int freight;
    /**
     * Egg count from the server. While it is 0, updatePrice keeps the checkbox disabled.
     */
    private long birdEggBalance;
    /**
     * The number of eggs applied by the last updatePrice run, or 0 when the box is unchecked. It is
     * sent with the order.
     */
    private long birdEggUsed;
    private final List<BookItemBean> bookItems = new ArrayList<>();

    private void openAddressList() {
        if (!isClickIntervalPassed()) {
            return;
        }

        // The current addressId is passed along with is_choose set to true.
        ARouter.getInstance()
                .build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", addressId)
                .navigation(activity, new LoginNavigationCallback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclaim_return_order;
    }

    private void loadBirdEgg() {
        ApiRepository.getInstance().fetchBirdEggInfo(activity,
                this::onBirdEggLoaded,
                this::onBirdEggError);
    }

    private void loadDefaultAddress() {
        ApiRepository.getInstance().requestAddresses(activity, this::onAddressLoaded, this::onAddressError);
    }

    private void loadDefaultBookAddress() {
        ApiRepository.getInstance().fetchDefaultAddress(activity,
                this::onDefaultAddressLoaded,
                this::onDefaultAddressError);
    }

    private void updatePrice() {
        // With freight 1200 and a balance of 500, a checked box uses 500 eggs and leaves 700,
        // shown as 7.00. With a balance of 2000 it uses 1200 and the price drops to 0.
        long price = freight;
        // Re-derived on every call, so the box becomes usable as soon as a positive balance is
        // loaded.
        cbBirdEgg.setEnabled(birdEggBalance > 0);
        if (cbBirdEgg.isChecked()) {
            // When balance equals price, the else branch runs, uses the whole balance and also
            // leaves 0.
            if (birdEggBalance > price) {
                birdEggUsed = price;
                price = 0;
            } else {
                birdEggUsed = birdEggBalance;
                price = price - birdEggBalance;
            }
            // The discount shows birdEggUsed divided by 100 after defaultTitle, so 500 eggs read
            // as 5.00.
            String birdEggStr = String.format(Locale.CHINA, "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>",
                    birdEggUsed,
                    defaultTitle,
                    DecimalUtils.divideStringsToTwoDecimals(birdEggUsed + "", "100"));
            tvBirdEgg.setText(Html.fromHtml(birdEggStr));
        } else {
            // Resetting here stops an unchecked box from sending an earlier discount with the
            // order.
            birdEggUsed = 0;
        }
        // price is divided by 100 for display, so 700 shows as 7.00.
        String priceStr = String.format("共计：%s元", DecimalUtils.divideStringsToTwoDecimals(String.valueOf(price), String.valueOf(100)));
        tvPrice.setText(SpannableUtils.styleText(priceStr, "共计：", 0, R.color.black));
    }

    @Override
    protected void initView() {
        // The egg balance is not requested here, because bindOrderInit requests it once freight is
        // known.
        loadInitData();
        loadDefaultAddress();
        // Each toggle shows or hides the discount line and recomputes the price.
        cbBirdEgg.setOnCheckedChangeListener(this::onBirdEggCheckedChanged);
    }

    /**
     * 加载鸟蛋信息成功
     */
    private void onBirdEggLoaded(BirdEggInfo birdEggInfo) {
        if (birdEggInfo == null) {
            return;
        }

        // The score arrives as a string; text that is not a whole number makes parseLong throw
        // NumberFormatException.
        birdEggBalance = Long.parseLong(birdEggInfo.getUser_info().getScore());
        // updatePrice below re-enables the box whenever the balance is positive.
        cbBirdEgg.setEnabled(false);
        tvBirdEggText.setText(Html.fromHtml(String.format(Locale.CHINA,
                "我的鸟蛋： <font color='#ec3434'>%d</font>个",
                birdEggBalance)));
        // Recomputes with the new balance so the checkbox state and total reflect it.
        updatePrice();
    }


    /**
     * 加载鸟蛋信息失败
     */
    private void onBirdEggError(Throwable throwable) {
        // birdEggBalance stays 0, so no discount can be applied after a failed load.
        tvBirdEgg.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
        cbBirdEgg.setEnabled(false);
    }

    /**
     * 加载地址信息成功
     */
    private void onAddressLoaded(AddressInfoEntity entity) {
        if (entity == null) {
            return;
        }

        // The address from this response is used when present. Otherwise the default-address
        // endpoint is tried as a fallback.
        AddressBean addressList = entity.getAddressList();
        if (addressList != null) {
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            // The default tag is shown for this source but hidden for the fallback in
            // onDefaultAddressLoaded.
            tvDefault.setVisibility(View.VISIBLE);
            tvName.setText(addressList.getAddress_name());
            tvPhone.setText(addressList.getMobile());
            addressId = addressList.getId();
            tvAddress.setText(String.format("%s%s%s%s", addressList.getProvince(), addressList.getCity(), addressList.getDistrict(), addressList.getAddress()));
        } else {
            // 加载默认收货地址
            loadDefaultBookAddress();
        }
    }

    /**
     * 加载地址信息失败
     */
    private void onAddressError(Throwable throwable) {
        // 加载默认收货地址
        loadDefaultBookAddress();
    }

    /**
     * 加载默认地址信息成功
     */
    private void onDefaultAddressLoaded(BookDefAdrEntity defAdrEntity) {
        if (defAdrEntity == null) {
            return;
        }

        BookAdressBean defaultAddress = defAdrEntity.getDefault_address();
        if (defaultAddress != null) {
            // The fallback source supplies the id through getAddress_id rather than getId.
            addressId = defaultAddress.getAddress_id();
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tvDefault.setVisibility(View.GONE);
            tvName.setText(defaultAddress.getAddress_name());
            tvPhone.setText(defaultAddress.getMobile());
            tvAddress.setText(String.format("%s%s%s%s",
                    defaultAddress.getProvince(),
                    defaultAddress.getCity(),
                    defaultAddress.getDistrict(),
                    defaultAddress.getAddress()));
        } else {
            // 没有默认收货地址
            addressId = "";
            // With no address at all, the add-address prompt replaces the address block.
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 加载默认地址信息失败
     */
    private void onDefaultAddressError(Throwable throwable) {
        // 没有默认收货地址
        addressId = "";
        if (tvAddAddress != null) {
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("确认订单");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }


    private void onBirdEggCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The discount line is visible only while eggs are applied.
        tvBirdEgg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        updatePrice();
    }

    @Subscriber
    public void onEvent(EventBusMode event) {
        // Code 18 reloads the address from the server. Code 2 carries a chosen AddressBean as its
        // data. Other codes are ignored.
        switch (event.getWhat()) {
            case 18:
                // 重新加载地址
                loadDefaultAddress();
                break;
            case 2:
                // 选中了地址
                AddressBean adressBean = (AddressBean) event.getData();
                if (adressBean != null) {
                    addressId = adressBean.getId();
                    // An is_set_default value of 1 shows the default tag; any other value hides
                    // it.
                    tvDefault.setVisibility(adressBean.getIs_set_default()==1?View.VISIBLE:View.GONE);
                    tvName.setText(adressBean.getAddress_name());
                    tvPhone.setText(adressBean.getMobile());
                    tvAddress.setText(String.format("%s%s%s%s", adressBean.getProvince(), adressBean.getCity(), adressBean.getDistrict(), adressBean.getAddress()));
                    rlAddress.setVisibility(View.VISIBLE);
                    tvAddAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * null is returned where the declared type is Unit; callers get no value back.
     */
    public Unit onBookClicked(int position) {
        openBookDetail(position);
        return null;
    }

    private Unit openBookDetail(int position) {
        // position must lie within bookItems, or get throws IndexOutOfBoundsException.
        BookItemBean bookItem = bookItems.get(position);
        if (bookItem == null) {
            return null;
        }
        BookDetailActivity.start(activityContext, bookItem.getBook_id());
        return null;
    }

    private void onBookImageClick(View view, int position) {
        // The preview strip holds the first three books in bookItems order, so the tapped image
        // position also indexes bookItems.
        AppExtKt.runSafely(new ReturnOrderAction(this, position));
    }

    @OnClick({R.id.fl_address, R.id.tv_book_num, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_address:
                openAddressList();
                break;
            case R.id.tv_book_num:
                // Passes the full bookItems list, not only the three preview covers.
                ShowBooksActivity.launcher.launch(activity, bookItems, -1, false);
                break;
            case R.id.tv_submit:
                submitReturnOrder();
                break;
        }
    }

    private void submitReturnOrder() {
        // Sends birdEggUsed from the latest updatePrice, so the discount requested matches the
        // price line shown.
        ApiRepository.getInstance().createBookWithTime(activity,
                orderId,
                addressId,
                etLeaveMessage.getText().toString(),
                birdEggUsed,
                this::onOrderCreated);
    }

    private void onOrderCreated(CreateBookBean result) {
        // Payment starts with the order id returned by the create request.
        PayUtils.getInstance().startWechatPayOrder(activity, result.getOrder_id(), new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                finishWithResult(2, getString(R.string.message_pay_success));
            }

            @Override
            public void onPayFail(String message) {
                // There are three outcomes. A non-empty message is toasted and opens order page
                // mode 0. A null message maps to the cancel text and an empty one to the fail
                // text; both then open mode 1 through finishWithResult.
                if (!TextUtils.isEmpty(message)) {
                    postToast(message);
                    BookOrderIndexActivity.launcher.launchWithMode(activity, 0);
                    finish();
                } else {
                    int resId = message == null ?
                            R.string.message_pay_cancel :
                            R.string.message_pay_fail;
                    finishWithResult(1, getString(resId));
                }
            }
        });
    }

    private void finishWithResult(int type, String message) {
        postToast(message);
        // 支付成功进入第 0 页，其余进入第 1 页
        BookOrderIndexActivity.launcher.launchWithMode(activity, type == 2 ? 0 : 1);
        finish();
    }

    private void loadInitData() {
        ApiRepository.getInstance().fetchReclaimInit(activity, orderId, this::bindOrderInit);
    }

    private void bindOrderInit(ReclaimReturnOrderInitBean orderInit) {
        List<String> imageUrls = new ArrayList<>();
        int totalCount = 0;
        // One pass sums copies, keeps the first three covers and builds one BookItemBean per
        // entry. For example, entries with num 2, 1, 3 and 1 give a count of 7 and three covers.
        for (int i = 0; i < orderInit.getBook_list().size(); i++) {
            ReclaimReturnOrderInitBean.BookListBean book = orderInit.getBook_list().get(i);
            totalCount += book.getNum();
            if (i < 3) {
                imageUrls.add(book.getImg_medium());
            }

            BookItemBean bookItem = new BookItemBean();
            bookItem.setImg_medium(book.getImg_medium());
            bookItem.setTitle(book.getTitle());
            bookItem.setBook_id(book.getBook_id());

            bookItems.add(bookItem);
        }

        String numText = String.format(Locale.CHINA, "共%d本", totalCount);
        tvBookNum.setText(numText);
        BooksAdapter booksAdapter = new BooksAdapter(imageUrls, null);
        booksAdapter.setItemClickListener(this::onBookImageClick);
        recyclerViewBook.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewBook.setAdapter(booksAdapter);

        // Scales the decimal freight string by 100 with no fraction digits, so "12.50" becomes
        // 1250.
        freight = Integer.parseInt(
                DecimalUtils.multiplyWithScale(orderInit.getOrigin_order().getReturn_freight(),
                        String.valueOf(100),
                        0));
        // The freight label shows the original decimal string formatted to two places, not the
        // scaled value.
        tvFreight.setText(String.format(Locale.CHINA, "%s%s",
                defaultTitle,
                DecimalUtils.formatTwoDecimals(orderInit.getOrigin_order().getReturn_freight())));

        // Requested only after freight is set, so the updatePrice call in onBirdEggLoaded sees the
        // parsed freight.
        loadBirdEgg();
    }
}
