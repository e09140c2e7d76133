/*
 * Shows one bargain offer, picked by bargainId, and lets the user start a bargain, buy the item
 * outright or open bargains already under way. Each onResume calls loadDetail. Its callback stores
 * the response in bargainDetail and renders it through bindDetail. Only then does it request the
 * in-progress list, whose callback fills the adapter and may hide the bottom bar. bindDetail also
 * sets giveType and bargainEnabled, which the click handler reads to choose between card payment,
 * product settlement, starting a bargain or opening the user's bargain list. List rows lead to
 * card payment, sharing, a helper sheet or that bargain's detail screen, and when the countdown
 * ends the screen closes.
 */
package com.obredex.app.bargain;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obredex.R;
import com.obredex.app.bargain.adapter.BargainDetailListAdapter;
import com.obredex.app.bargain.adapter.BargainJoinListAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.ShopSettlementActivity;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.remote.response.AidListBean;
import com.obredex.entity.remote.response.BargainDetailBean;
import com.obredex.entity.remote.response.BargainDetailListBean;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.ProductInfoBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;
import com.obredex.widget.BottomView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered under this ARouter path so other screens can open it by path; the bargain_id extra
 * they pass is copied into bargainId by the companion injector.
 */
@Route(extras = 1, path = "/basics/path/bargain_detail_path")
public class BargainDetailActivity extends BaseActivity {
    /**
     * 砍价id
     */
    @Autowired(name = "bargain_id")
    public int bargainId;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.view_image)
    View viewImage;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tvTips1)
    TextView tvTips1;
    @BindView(R.id.tvFloorPrice)
    TextView tvFloorPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.tvFloorPriceText)
    TextView tvFloorPriceText;
    @BindView(R.id.tvPoorPrice)
    TextView tvPoorPrice;
    @BindView(R.id.tv_play_detail)
    TextView tvPlayDetail;
    @BindView(R.id.bt_alone_buy)
    Button btAloneBuy;
    @BindView(R.id.bt_launch_bargain)
    Button btLaunchBargain;
    @BindView(R.id.viewOngoingSpellGroup)
    ConstraintLayout viewOngoingSpellGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    /**
     * Adapter for bargains already under way, created in initRecyclerView and read by
     * onBargainListLoaded, both row click handlers and refreshListIfEmpty, so it must exist before
     * any of them run.
     */
    private BargainDetailListAdapter detailAdapter;
    // 货币符号
    private final String currencySymbol = com.blankj.utilcode.util.StringUtils.getString(R.string.currency_symbol);
    /**
     * Latest response from fetchBargainDetail; it stays null until the first load returns, which
     * is why the alone-buy branch checks it.
     */
    private BargainDetailBean bargainDetail;
    /**
     * Copied from the detail in bindDetail; "card", "coupon" and "product" pick the image, labels
     * and purchase path, and the value is forwarded as the "type" extra when opening a user's
     * bargain detail.
     */
    private String giveType;
    /**
     * Gate for both bottom buttons, set only inside bindDetail; it starts false, so taps before
     * the first detail load do nothing.
     */
    private boolean bargainEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_detail;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, redraws prices, stock and button state
        // after the user comes back from payment, settlement or a launched bargain.
        loadDetail();
    }

    @OnClick({R.id.tv_play_detail, R.id.bt_alone_buy, R.id.bt_launch_bargain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_play_detail:
                // 玩法说明
                Intent intent = new Intent(activityContext, PlayDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_alone_buy:
                // The grey styles in bindDetail only change the background and never disable the
                // button, so this flag check is what blocks the tap.
                if (!bargainEnabled) {
                    return;
                }
                // 单独购买
                if (bargainDetail == null) {
                    return;
                }

                // Card offers go to card payment at the card's own price; every other give type
                // falls through to product settlement.
                if ("card".equals(giveType)) {
                    // 会员卡购买
                    CardInfoBean cardInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getCard()), CardInfoBean.class);
                    if (cardInfo == null) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/basics/path/card_pay_path")
                            .withParcelable("bean", new CardCategoryBean(cardInfo, cardInfo.getPrice()))
                            .navigation(activityContext, new LoginNavigationCallback());
                } else {
                    // 商品购买
                    ProductInfoBean productInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getProduct_info()), ProductInfoBean.class);
                    if (productInfo == null) {
                        return;
                    }
                    // Builds a one-item order from the product info and the offer's show image,
                    // then opens settlement with the fixed arguments passed below.
                    List<ShopOrderInfo> shopOrderInfoList = new ArrayList<>();
                    shopOrderInfoList.add(new ShopOrderInfo("0",
                            "1",
                            productInfo.getTitle(),
                            productInfo.getStatus(),
                            "",
                            "",
                            bargainDetail.getShow_img(),
                            new ShopOrderInfo.SkuInfo(productInfo.getSku1_title(),
                                    productInfo.getSku2_title(),
                                    String.valueOf(productInfo.getSku_id()),
                                    String.valueOf(productInfo.getProduct_id()),
                                    String.valueOf(productInfo.getStock()),
                                    productInfo.getOriginal_price(),
                                    productInfo.getPrice(),
                                    String.valueOf(productInfo.getScore()),
                                    productInfo.getStatus(),
                                    false,
                                    "1",
                                    "0",
                                    String.valueOf(productInfo.getId())),
                            false,
                            false,
                            String.valueOf(productInfo.getProduct_id()),
                            "0"));
                    ShopSettlementActivity.Companion.launch(activity, shopOrderInfoList, "mall", 0, 0, true, "0.00", "0.00", false);
                }
                break;
            case R.id.bt_launch_bargain:
                if (!bargainEnabled) {
                    return;
                }
                // 发起砍价
                if ("恭喜您，砍价完成~".equals(btLaunchBargain.getText().toString())
                        || "砍价完成，请去购买!".equals(btLaunchBargain.getText().toString())) {
                    Intent myBargain = new Intent(activityContext, MyBargainListActivity.class);
                    startActivity(myBargain);
                    return;
                }
                launchBargain();
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("砍价");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    /**
     * 发起砍价
     */
    private void launchBargain() {
        // On success, onBargainLaunched opens the new bargain by the user_bargain_id the server
        // returns.
        ApiRepository.getInstance().createBargainWithError(activity, bargainId, 0, this::onBargainLaunched, null);
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        // Starts the chain onDetailLoaded, bindDetail, loadBargainList, onBargainListLoaded.
        ApiRepository.getInstance().fetchBargainDetail(activity, bargainId, this::onDetailLoaded);
    }

    /**
     * 加载砍价列表
     */
    private void loadBargainList() {
        // Requested only from onDetailLoaded, so its callback comes after bindDetail has already
        // set the bottom bar.
        ApiRepository.getInstance().fetchBargainList(activity, bargainId, this::onBargainListLoaded);
    }

    private void initRecyclerView() {
        // The adapter receives this activity as well as being attached to the list below.
        detailAdapter = new BargainDetailListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(this::onItemChildClick);
        detailAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Opens the same detail route used by list rows, keyed by the returned user_bargain_id, with
     * giveType passed as "type".
     */
    private void onBargainLaunched(CreateBargainBean bean) {
        postToast("发起砍价成功");
        ARouter.getInstance()
                .build("/basics/path/my_bargain_detail_path")
                .withString("type", giveType)
                .withInt("user_bargain_id", bean.getUser_bargain_id())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void onDetailLoaded(BargainDetailBean bean) {
        // Stored before bindDetail runs because bindDetail reads the field, not this parameter.
        bargainDetail = bean;
        bindDetail();
        // Requested after bindDetail so that a non-empty list can override the bottom-bar
        // visibility that bindDetail chose.
        loadBargainList();
    }

    private void onBargainListLoaded(List<BargainDetailListBean> list) {
        // 已有人在砍价
        if (list.size() > 0) {
            llBottom.setVisibility(View.GONE);
        }
        detailAdapter.setNewData(list);
        // Reads the count back from the adapter after setNewData, so an empty response hides the
        // whole in-progress section.
        viewOngoingSpellGroup.setVisibility(detailAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter returns null for a position outside its data, so a stale click position
        // stops here.
        BargainDetailListBean item = detailAdapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_boost:
                CardInfoBean cardInfo = item.getCard_info();
                if (cardInfo == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/basics/path/card_pay_path")
                        .withParcelable("bean", new CardCategoryBean(cardInfo, item.getPrice()))
                        .withInt("user_bargain_id", item.getUser_bargain_id())
                        .navigation(activityContext, new LoginNavigationCallback());

                break;
            case R.id.ll_share:
                ShareHelper.showShareDialog(this, item.getTitle(), item.getUser_bargain_id());
                break;
            case R.id.ll_bargain_value:
                // An empty helper list gives a toast instead of an empty sheet.
                if (item.getAid_list().size() == 0) {
                    postToast("亲，暂无好友帮您砍价，快去通知好友吧~");
                    return;
                }
                showHelpers(item.getAid_list());
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainDetailListBean item = detailAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // A tap elsewhere on a row opens that bargain's detail on the same route onBargainLaunched
        // uses.
        ARouter.getInstance()
                .build("/basics/path/my_bargain_detail_path")
                .withString("type", giveType)
                .withInt("user_bargain_id", item.getUser_bargain_id())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void bindDetail() {
        // giveType is refreshed first because every later branch in this method, and the click
        // handler, reads it.
        giveType = bargainDetail.getGive_type();
        // The valid time is divided by 3600 before formatting, e.g. 7200 gives 2; if the getter
        // returns an integer type, any remainder is dropped.
        tvTips.setText(String.format(getString(R.string.bargain_ban_format), bargainDetail.getValid_time() / 3600));
        // Card offers get the card wording; all other types share the friend-help text.
        tvTips1.setText("card".equals(giveType) ? R.string.help_friend_bargain_card : R.string.help_friend_bargain);

        if ("card".equals(giveType)) {
            ivImage.setImageResource(R.drawable.ic_bargain_card);
        } else if ("coupon".equals(giveType)) {
            ivImage.setImageResource(R.drawable.ic_bargain_coupon);
        } else {
            // Only card and coupon use a bundled icon; any other type shows the offer image and
            // hides tvName, though its text is still set below.
            ImageLoader.loadTransformedImage(ivImage, activityContext, bargainDetail.getShow_img(), 5);
            tvName.setVisibility(View.GONE);
        }
        tvName.setText(bargainDetail.getGive_name());
        tvTitle.setText(String.format("手要快，姿势要帅！原价%s元，最低价%s元~", bargainDetail.getOld_price(), bargainDetail.getFloor_price()));
        tvFloorPrice.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, bargainDetail.getFloor_price()));
        // setFlags replaces the paint flags with strike-through, so the original price is drawn
        // crossed out.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, bargainDetail.getOld_price()));
        // %d requires getTotal and getSurplus_give to return integer types; a floating value would
        // throw IllegalFormatConversionException.
        tvTotalNum.setText(String.format(Locale.CHINA,
                "已有%d人砍成，仅剩%d份",
                bargainDetail.getTotal(),
                bargainDetail.getSurplus_give()));
        // The 1000L literal makes the product a long, so a large remaining time such as 3,000,000
        // gives 3,000,000,000 without int overflow.
        countdownView.start(bargainDetail.getSurplus_time() * 1000L);
        // When the countdown ends, onCountdownFinished shows a toast and leaves the screen.
        countdownView.setOnCountdownEndListener(this::onCountdownFinished);
        // The amount still to cut is the result DecimalUtils computes from the original and floor
        // price strings, shown below as coloured HTML.
        String dps = DecimalUtils.subtractTwoDecimals(bargainDetail.getOld_price(), bargainDetail.getFloor_price());
        tvPoorPrice.setText(Html.fromHtml(String.format(Locale.CHINA,
                "只需砍掉 <font color='#ffde00'>%s</font> 元，加油哦~",
                dps)));
        // judge must be non-null; its flags pick one bottom-bar layout below, and flag values
        // other than the ones tested leave the earlier button state in place.
        BargainDetailBean.JudgeBean judge = bargainDetail.getJudge();
        // 可以砍价
        if (judge.getIs_enjoy() == 1) {
            llBottom.setVisibility(View.VISIBLE);
            // With is_start_bargain 1, the launch button is enabled, and card offers or products
            // that can be bought alone also get a priced alone-buy button.
            if (judge.getIs_start_bargain() == 1) {
                // 可以点击 显示“发起砍价按钮”
                bargainEnabled = true;
                btLaunchBargain.setVisibility(View.VISIBLE);
                if ("card".equals(giveType)) {
                    // 会员卡 显示“我要单买”
                    btAloneBuy.setVisibility(View.VISIBLE);
                    btAloneBuy.setBackgroundResource(R.drawable.shape_circle_white2);
                    btLaunchBargain.setBackgroundResource(R.drawable.shape_circle_blue2);
                    CardInfoBean cardInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getCard()), CardInfoBean.class);
                    if (cardInfo == null) {
                        // A null card ends bindDetail here, before the launch label below is set;
                        // each other early return in this method likewise skips what follows it.
                        return;
                    }
                    btAloneBuy.setText(String.format(Locale.CHINA, "我要单买%s%s", currencySymbol, cardInfo.getPrice()));
                } else if ("product".equals(giveType)) {
                    // 商品
                    if (bargainDetail.getProduct_bargain_can_buy() == 1) {
                        // 商品可以单买 显示“我要单买”
                        btAloneBuy.setVisibility(View.VISIBLE);
                        btAloneBuy.setBackgroundResource(R.drawable.shape_circle_white2);
                        btLaunchBargain.setBackgroundResource(R.drawable.shape_circle_blue2);
                        ProductInfoBean productInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getProduct_info()), ProductInfoBean.class);
                        if (productInfo == null) {
                            return;
                        }
                        btAloneBuy.setText(String.format(Locale.CHINA, "我要单买%s%s", currencySymbol, productInfo.getPrice()));
                    } else {
                        // 商品不可以单买
                        btAloneBuy.setVisibility(View.GONE);
                        btLaunchBargain.setBackgroundResource(R.drawable.shape_circle_corners2);
                    }
                } else {
                    // 优惠卷砍价
                    bargainEnabled = true;
                    // 不显示“我要单买”
                    btAloneBuy.setVisibility(View.GONE);
                    btLaunchBargain.setBackgroundResource(R.drawable.shape_circle_corners2);
                }
                // 发起砍价
                btLaunchBargain.setText("发起砍价");
            } else if (judge.getIs_start_bargain() == 0 && bargainDetail.getSurplus_time() <= 0) {
                // 砍价活动时间到
                bargainEnabled = false;
                btAloneBuy.setVisibility(View.GONE);
                btLaunchBargain.setVisibility(View.VISIBLE);
                // 不可点击 灰色按钮
                btLaunchBargain.setBackgroundResource(R.drawable.shape_grey_circle);
                // 砍价活动时间到已到，请等待下一波活动
                btLaunchBargain.setText("砍价活动时间已到，请等待下一波活动");
            } else if (judge.getIs_start_bargain() == 0 && bargainDetail.getSurplus_time() > 0) {
                // With time left, have_give 0 turns the bar into a single alone-buy button whose
                // text and enabled state depend on the give type; any other have_give shows the
                // ended label instead.
                if (judge.getHave_give() == 0) {
                    // 可点击 显示单买 去掉发起砍价
                    bargainEnabled = true;
                    btAloneBuy.setVisibility(View.VISIBLE);
                    btLaunchBargain.setVisibility(View.GONE);

                    btAloneBuy.setBackgroundResource(R.drawable.shape_circle_corners2);
                    if ("card".equals(giveType)) {
                        // 会员卡已经发完
                        CardInfoBean cardInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getCard()), CardInfoBean.class);
                        if (cardInfo == null) {
                            return;
                        }
                        btAloneBuy.setText(String.format("会员卡已经发完，您可%s元购买", cardInfo.getPrice()));
                    } else if ("product".equals(giveType)) {
                        // 商品
                        if (bargainDetail.getProduct_bargain_can_buy() == 1) {
                            // 商品可以单买 商品已经发完，您可xx元购买
                            ProductInfoBean productInfo = new Gson().fromJson(new Gson().toJson(bargainDetail.getProduct_info()), ProductInfoBean.class);
                            if (productInfo == null) {
                                return;
                            }
                            btAloneBuy.setText(String.format("%s已经发完，您可%s元购买", bargainDetail.getGive_name(), productInfo.getPrice()));
                        } else {
                            // A product that cannot be bought alone keeps the button visible only
                            // as a sold-out label.
                            bargainEnabled = false;
                            // 商品不可以单买
                            btAloneBuy.setBackgroundResource(R.drawable.shape_circle_corners2);
                            btAloneBuy.setText(String.format("%s已发完", bargainDetail.getGive_name()));
                        }
                    } else {
                        // Coupons cannot be bought alone, so the single button only reports that
                        // they are gone.
                        bargainEnabled = false;
                        // 优惠卷
                        // 不可点击 显示“券已发完”
                        btAloneBuy.setVisibility(View.VISIBLE);
                        btLaunchBargain.setVisibility(View.GONE);
                        btAloneBuy.setBackgroundResource(R.drawable.shape_circle_corners2);
                        btAloneBuy.setText("券已发完");
                    }
                } else {
                    bargainEnabled = false;
                    // 不可点击
                    btAloneBuy.setVisibility(View.GONE);
                    btLaunchBargain.setVisibility(View.VISIBLE);
                    btLaunchBargain.setBackgroundResource(R.drawable.shape_grey_circle);
                    btLaunchBargain.setText("砍价活动已结束，请等待下一波活动");
                }
            }
        } else {
            // 是否已经砍价成功
            if (judge.getIs_success() == 1) {
                // is_success 1 enables the launch button, but its completed label makes
                // onViewClicked open MyBargainListActivity instead of creating a bargain.
                llBottom.setVisibility(View.VISIBLE);
                // 显示发起砍价按钮
                bargainEnabled = true;
                btAloneBuy.setVisibility(View.GONE);
                btLaunchBargain.setVisibility(View.VISIBLE);
                btLaunchBargain.setBackgroundResource(R.drawable.shape_circle_corners2);
                // The floor price must be numeric text or parseDouble throws; e.g. "9.90" gives
                // the go-buy label and "0.00" gives the plain completed label.
                double floorPriceNum = Double.parseDouble(bargainDetail.getFloor_price());
                if (floorPriceNum > 0) {
                    // 显示购买
                    btLaunchBargain.setText("砍价完成，请去购买!");
                } else {
                    btLaunchBargain.setText("恭喜您，砍价完成~");
                }
            } else if (judge.getIs_success() == 0 && judge.getHave_give() == 1 && judge.getIs_start_bargain() == 0 && judge.getIs_enjoy() == 0) {
                llBottom.setVisibility(View.VISIBLE);
                bargainEnabled = false;
                btAloneBuy.setVisibility(View.GONE);
                btLaunchBargain.setVisibility(View.VISIBLE);
                btLaunchBargain.setBackgroundResource(R.drawable.shape_grey_circle);
                btLaunchBargain.setText("砍价完成，已达到上限");
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }
    }

    private void onCountdownFinished(CountdownView view) {
        postToast("该活动已结束！");
        // Closes the screen once the offer's remaining time has run out.
        onBackPressed();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 砍价好友列表
     */
    private void showHelpers(List<AidListBean> helpers) {
        // The sheet uses the join-bargain layout; after showBottomView, its list is found by id
        // inside that layout.
        BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.content_join_bargain);
        bottomView.setBottomMargin(10);
        bottomView.setWidthScale(0.95f);
        bottomView.showBottomView(true);
        RecyclerView recyclerViewList = (RecyclerView) bottomView.getView().findViewById(R.id.recyclerView);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(activityContext));
        // Each helper in the given aid list becomes one row.
        recyclerViewList.setAdapter(new BargainJoinListAdapter(helpers));
    }

    /**
     * 如果列表无数据更新详情页面
     */
    public void refreshListIfEmpty() {
        // Only when no bargains are in progress: hide the section and reload the detail, which in
        // turn requests the list again.
        if (detailAdapter.getItemCount() == 0) {
            viewOngoingSpellGroup.setVisibility(View.GONE);
            loadDetail();
        }
    }
}
