/*
 * Shows the result page after a payment. ARouter fills the @Autowired fields from the launch
 * extras, and initView turns them into the headline, order number, pay way and price. It then
 * starts three separate loads: recommended books, the banner and page popups. Recommended books
 * appear in a two-column grid, and a join button on each item adds the book to the shelf or
 * removes it, updating the item's is_shelf flag and icon after the server call succeeds. Each exit
 * through the buttons or the back key opens another screen and then closes this one.
 */
package com.obredex.app.order;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.app.order.adapter.CardPaySucceedAdapter;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.PopupUtils;
import com.obredex.util.StatusBarUtil;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/pay_succeed_path", extras = 1)
public class PaySucceedActivity extends BaseActivity {

    /**
     * @type 订单类型   book（书籍）、card（会员卡）、setMeal（套餐）
     */
    @Autowired(name = "type")
    public String type;
    /**
     * @price 订单价格
     */
    @Autowired(name = "price")
    public double price;
    /**
     * @orderId 订单ID
     */
    @Autowired(name = "order_id")
    public String orderId;
    /**
     * @payWay 支付方式
     */
    @Autowired(name = "pay_way")
    public String payWay;
    /**
     * @birdEgg 鸟蛋数
     */
    @Autowired(name = "bird_egg")
    public long birdEgg;
    @Autowired(name = "is_rest_assured_borrow")
    public boolean isRestAssuredBorrow;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;
    @BindView(R.id.tv_success_text)
    TextView tvSuccessText;
    @BindView(R.id.bt_look_over_card)
    Button btLookOverCard;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_express_icon)
    TextView tvExpressIcon;
    @BindView(R.id.tv_rest_assured_borrow)
    TextView tvRestAssuredBorrow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 是否包邮
     */
    @Autowired(name = "is_express")
    public boolean isExpress;
    @Autowired(name = "express_name")
    public String expressName;
    private CardPaySucceedAdapter adapter;

    /**
     * Starts at 90, so requests still carry a merchant id when the extra is absent.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_succeed;
    }

    @Override
    protected void initView() {
        // Posts an EventBusMode with code 7 and no payload as soon as the page opens.
        EventBus.getDefault().post(new EventBusMode(7, null));

        StatusBarUtil.setTranslucentStatus(activity, 0, ivBack);
        tvOrderNo.setText(String.format("订单号：%s", orderId));
        // The headline depends on type, and for book and setMeal orders also on the pay way. A
        // type other than card, book or setMeal leaves both texts as the layout sets them.
        if ("card".equals(type)) {
            btLookOverCard.setText("查看会员卡");
            tvSuccessText.setText("会员卡下单成功");
        } else if ("book".equals(type)) {
            btLookOverCard.setText("查看订单");
            if ("会员卡支付".equals(payWay)) {
                tvSuccessText.setText("会员借阅成功");
            } else if ("微信分支付".equals(payWay)) {
                tvSuccessText.setText("免押借书成功");
            } else {
                tvSuccessText.setText("绘本借阅成功");
            }
        } else if ("setMeal".equals(type)) {
            btLookOverCard.setText("查看订单");
            if ("会员卡支付".equals(payWay)) {
                tvSuccessText.setText("会员借阅成功");
            } else if ("微信分支付".equals(payWay)) {
                tvSuccessText.setText("免押借书成功");
            } else {
                tvSuccessText.setText("套餐借阅成功");
            }
        }
        tvPayWay.setText(String.format("支付方式：%s", payWay));
        // With bird eggs, the price reads as money plus eggs: price 12.5 and birdEgg 3 give ¥,
        // then formatPrice(12.5), then " + 3鸟蛋". Otherwise only the money part is shown.
        tvPrice.setText(birdEgg > 0
                ? String.format(Locale.CHINA, "¥%s + %d%s", DecimalUtils.formatPrice(price), birdEgg, "鸟蛋")
                : String.format("¥%s", DecimalUtils.formatPrice(price)));
        tvRestAssuredBorrow.setVisibility(isRestAssuredBorrow ? View.VISIBLE : View.GONE);
        tvExpressIcon.setVisibility(isExpress ? View.VISIBLE : View.GONE);
        // The label text is set even when the icon is hidden.
        tvExpressIcon.setText(String.format(Locale.CHINA, "%s邮", expressName));
        initRecyclerView();
        loadRecommendBooks();
        loadBanner();
        PopupUtils.loadAndShowPopups(activity, "pay_succeed_page");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the main screen first, then runs the back handling, and returns true
        // so the key is treated as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BookMainActivity.launch(this, 0, true);
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 添加书架
     *
     * @param book 书籍
     * @param btn  开关
     */
    private void addToShelf(CardPaySucceedListBean book, ImageView btn) {
        // The callback updates the bean and the icon only after the server call succeeds; passing
        // null as the last argument supplies no failure handler.
        ApiRepository.getInstance().fetchWithRetry(activity, book.getBook_id(), merchantId, () -> {
            if (btn == null) {
                return;
            }

            book.setIs_shelf(1);
            btn.setImageResource(R.mipmap.jiarushujia);
        }, null);
    }

    /**
     * 移除书架
     */
    private void removeFromShelf(CardPaySucceedListBean book, ImageView btn) {
        // Mirrors addToShelf: after success the item's is_shelf becomes 0 and the default icon
        // returns.
        ApiRepository.getInstance().requestByStringIndex(activity, book.getBook_id(), merchantId, () -> {
            if (btn == null) {
                return;
            }

            book.setIs_shelf(0);
            btn.setImageResource(R.mipmap.shujia_default);
        });
    }

    /**
     * R.id.bt_continue and iv_back share the same behaviour.
     */
    @OnClick({R.id.iv_back, R.id.bt_look_over_card, R.id.bt_continue, R.id.tv_refresh_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_list: // 刷新推荐列表
                loadRecommendBooks();
                break;
            // Card orders open the card plan screen and every other type opens the order list;
            // either way this page then closes.
            case R.id.bt_look_over_card:
                if ("card".equals(type)) {
                    MyCardPlanActivity.startWithMerchant(activityContext, 1, merchantId);
                } else {
                    BookOrderIndexActivity.launcher.start(activity, merchantId);
                }
                onBackPressed();
                break;
            case R.id.bt_continue:
            case R.id.iv_back:
                BookMainActivity.launch(activity, 0, true);
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void loadRecommendBooks() {
        // Each call, including the one from the refresh link, refetches for the same order and
        // replaces the grid contents.
        ApiRepository.getInstance().requestCardPayList(activity, orderId, merchantId, this::showRecommendList);
    }

    private void initRecyclerView() {
        adapter = new CardPaySucceedAdapter();
        // The grid has two columns, and nested scrolling is turned off for it.
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.setOnItemChildClickListener(this::onItemChildClicked);
    }

    private void showRecommendList(List<CardPaySucceedListBean> data) {
        adapter.setNewData(data);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from this activity's adapter field, not from the parameter; a null item
        // or an empty book id does nothing.
        CardPaySucceedListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getBook_id())) {
            BookDetailActivity.start(activityContext, item.getBook_id(), merchantId);
        }
    }

    private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        CardPaySucceedListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_join:
                // is_shelf 0 means the book is not on the shelf, so the tap adds it; any other
                // value removes it.
                if (item.getIs_shelf() == 0) {
                    addToShelf(item, (ImageView) view);
                } else {
                    removeFromShelf(item, (ImageView) view);
                }
                break;
            default:
                break;
        }
    }

    private void showBanner(List<BannerListBean> bannerList) {
        // An empty list hides the banner. A single page turns off looping and the dots, while two
        // or more pages loop and show dots.
        if (bannerList.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);
        if (bannerList.size() == 1) {
            bannerLayout.setCanLoop(false);
        }
        //设置指示器
        bannerLayout.setPageIndicator(new int[]{R.drawable.banner_dot_normal, R.drawable.banner_dot_selected});
        bannerLayout.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        bannerLayout.setPointViewVisible(bannerList.size() > 1);
        //设置页面
        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder holder = new BannerViewHolder.BannerImageHolder(0);
            holder.setFitXY(true);
            return holder;
        }, bannerList);
        //开始滚动
        bannerLayout.startTurning(3000L);
    }

    private void loadBanner() {
        // Banners are requested for the "orderfinishpage" key, and no failure callback is passed.
        ApiRepository.getInstance().fetchBannerList(activity, "orderfinishpage",
                this::showBanner, null);
    }
}
