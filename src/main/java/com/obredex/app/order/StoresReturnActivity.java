/*
 * Shows a store pick-up or return code for a book order and polls the order until it reaches the
 * expected state, then hands off and closes. start packs the order id, a numeric status string and
 * a list flag into the intent. initView reads them, starts the first load with a loading indicator
 * and picks the title and tips from the status. Each successful load goes through bindOrder, which
 * decodes the barcode and fills the summary, then either finishes on the target state or schedules
 * a silent reload. A failed load always closes the screen.
 */
package com.obredex.app.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.adapter.BooksAdapter;
import com.obredex.entity.local.BookDetail;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.TimeUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 门店回寄
 */
public class StoresReturnActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_tip_2)
    TextView tvTip2;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_insure)
    TextView tvInsure;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * The status string must parse as an int: initView and bindOrder both call Integer.parseInt on
     * it, and a null or non-numeric extra throws.
     */
    private String orderId;
    private String status;
    /**
     * True when the screen was opened from the order list; on completion it then posts an event
     * instead of opening the detail screen.
     */
    private boolean isList;
    /**
     * Null until the first successful load; onViewClicked returns early while it is null.
     */
    private BookOrderInfoBean orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stores_return;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("order_id");
        status = getIntent().getStringExtra("status");
        isList = getIntent().getBooleanExtra("is_list", false);
        loadDetail(true);
        // A status above 3 selects the second title and tip pair; for example "5" uses
        // title_stores_return2, while "2" or "3" uses the first pair.
        if (Integer.parseInt(status) > 3) {
            titleView.getTitleTv().setText(R.string.title_stores_return2);
            tvTip1.setText(R.string.stores_return_tip2_1);
            tvTip2.setText(R.string.stores_return_tip2_2);
        } else {
            titleView.getTitleTv().setText(R.string.title_stores_return1);
            tvTip1.setText(R.string.stores_return_tip1_1);
            tvTip2.setText(R.string.stores_return_tip1_2);
        }
    }

    /**
     * isShowLoading is true only for the first load from initView; polling reloads pass false.
     */
    private void loadDetail(boolean isShowLoading) {
        ApiRepository.getInstance().fetchBookOrderInfo(activity, orderId, isShowLoading,
                this::bindOrder,
                e -> onLoadError(isShowLoading, e));
    }

    private void onLoadError(boolean isShowLoading, Throwable e) {
        // Only the first load shows the not-exist toast, but both cases finish, so a failed poll
        // also closes the screen.
        if (isShowLoading)
            postToastRes(R.string.tip_order_not_exist);
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void reload() {
        loadDetail(false);
    }

    private void openOrderDetail() {
        // finishAllExcept is called with NewOrderDetailActivity before starting it with 0 and the
        // order's status, whereas the tap handler passes 1 and an empty status.
        ActivityStack.getInstance().finishAllExcept(NewOrderDetailActivity.class);
        NewOrderDetailActivity.Companion.start(activity, "book_order",
                orderInfo.getOrder_id(), "", "", 0,
                orderInfo.getStatus(), orderInfo.getMerchant_id());
    }

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void start(Context context, String orderId, String status, boolean isList) {
        Intent intent = new Intent(context, StoresReturnActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("status", status);
        intent.putExtra("is_list", isList);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_detail)
    public void onViewClicked() {
        if (orderInfo == null) {
            return;
        }
        NewOrderDetailActivity.Companion.start(activity, "book_order",
                orderInfo.getOrder_id(), "", "", 1,
                "", orderInfo.getMerchant_id());
    }

    private void bindOrder(BookOrderInfoBean order) {
        orderInfo = order;
        // The barcode string is split on commas and element 1 is Base64-decoded, so it needs at
        // least one comma: for "a,bc,d" only "bc" is decoded.
        if (!TextUtils.isEmpty(order.getBar_code_img())) {
            String img = order.getBar_code_img().split(",")[1];
            byte[] decodedString = Base64.decode(img, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivCode.setImageBitmap(decodedByte);
        }
        tvStatus.setText(OrderStatusMapper.INSTANCE.getStatusText("book_order", order.getStatus(), order.getAbnormal_status()));
        tvCardType.setText(order.getPlan_name());
        tvInsure.setVisibility(order.getIs_had_insure() == 1 ? View.VISIBLE : View.GONE);
        // Only the first three books contribute cover images, while every book gets a BookDetail
        // entry.
        List<String> imgList = new ArrayList<>();
        // Starts at "0", so an order with no books shows zero book slots.
        String tot = "0";
        List<BookDetail> list = new ArrayList<>();
        for (int i = 0; i < order.getBooks().size(); i++) {
            BookItemBean book = order.getBooks().get(i);
            if (i < 3)
                imgList.add(book.getImg_medium());
            BookDetail bookDetail = new BookDetail();
            bookDetail.set_purchased(book.getIs_purchased());
            bookDetail.setLose_money(book.getLose_money());
            bookDetail.set_lose(book.getIs_lose());
            bookDetail.set_damage(book.getIs_damage());
            bookDetail.setStatus(book.getStatus());
            bookDetail.setAbnormal(book.getAbnormal());
            bookDetail.set_spoil(book.getIs_spoil());
            list.add(bookDetail);
            tot = DecimalUtils.addWithScale(book.getQuota(), tot, 0);
        }
        // The layout manager and adapter are rebuilt on every load, including each poll.
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        BooksAdapter booksAdapter = new BooksAdapter(imgList, list);
        recyclerView.setAdapter(booksAdapter);
        // With four books whose summed quota string is "6", this reads 共4件(6书位).
        tvDetail.setText(String.format(Locale.CHINA, "共%d件(%s书位)", list.size(), tot));
        tvCreateTime.setText(String.format(Locale.CHINA, "%s 至 %s",
                TimeUtils.formatDayFromSeconds(order.getRent_start_time()),
                TimeUtils.formatDayFromSeconds(order.getRent_end_time())));
        // A status of 2 waits for order status 4; any other status waits for order status 7.
        if (Integer.parseInt(status) == 2) {
            if (Integer.parseInt(orderInfo.getStatus()) == 4) {
                postToast("您已取货");
                // Event codes are (13, 4) after pick-up, (13, 5) after a return with abnormal
                // status "claim", and (13, 6) after any other return.
                if (isList)
                    EventBus.getDefault().post(new EventBusMode(13, 4));
                else
                    openOrderDetail();
                // Returning right after finish skips the poll below, which ends the loop.
                finish();
                return;
            }
        } else {
            if (Integer.parseInt(orderInfo.getStatus()) == 7) {
                postToast("您已归还");
                if (isList) {
                    if ("claim".equals(orderInfo.getAbnormal_status())) {
                        EventBus.getDefault().post(new EventBusMode(13, 5));
                    } else {
                        EventBus.getDefault().post(new EventBusMode(13, 6));
                    }
                } else
                    openOrderDetail();
                finish();
                return;
            }
        }
        // Poll the order again until it reaches the picked-up or returned state
        Handler handler = new Handler();
        // Each successful load that has not finished schedules exactly one more load 5000 ms
        // later, without the loading indicator.
        handler.postDelayed(() -> reload(), 5000);
    }
}
