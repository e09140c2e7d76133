/*
 * Shows one bargain the user started. Each time the screen resumes it asks ApiRepository for the
 * detail by userBargainId, and showDetail fills the header, prices, countdown, helper counts,
 * helper list and the action button. showDetail stores the response in bargainDetail and sets
 * canPurchase, and onViewClicked reads both, so the button acts only after a detail has loaded and
 * a branch has allowed it. A button tap either opens the share dialog, starts card payment through
 * ARouter, or builds a one-item order for the shop settlement screen. Three tabs (helpers,
 * instructions, rules) share one content area, and tabIndex records which one is showing.
 */
package com.obredex.app.bargain;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.obredex.R;
import com.obredex.app.bargain.adapter.BargainJoinListAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.ShopSettlementActivity;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.MyBargainDetailBean;
import com.obredex.entity.remote.response.ProductInfoBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered with ARouter under this path; the "type" and "user_bargain_id" extras sent with a
 * navigation are injected into the two fields below.
 */
@Route(path = "/basics/path/my_bargain_detail_path", extras = 1)
public class MyBargainDetailActivity extends BaseActivity {

    /**
     * Decides the header image and the purchase path: "card" and "coupon" get fixed images, only
     * "card" goes to card payment, and the value is null when the extra is absent.
     */
    @Autowired(name = "type")
    public String bargainType;
    /**
     * Identifies the bargain to load, share and pay for; it stays 0 if the launching Intent has no
     * such extra.
     */
    @Autowired(name = "user_bargain_id")
    public int userBargainId;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_floor_price)
    TextView tvFloorPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.countdown_view)
    CountdownView countdownView;
    @BindView(R.id.tv_remaining_amount)
    TextView tvRemainingAmount;
    @BindView(R.id.tv_already_amount)
    TextView tvAlreadyAmount;
    @BindView(R.id.tv_remaining_num)
    TextView tvRemainingNum;
    @BindView(R.id.tv_already_num)
    TextView tvAlreadyNum;
    @BindView(R.id.bt_status)
    Button btStatus;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Read once when the activity is constructed and put in front of the floor and original
     * prices.
     */
    private final String priceSymbol = com.blankj.utilcode.util.StringUtils.getString(R.string.price_symbol);
    private BargainJoinListAdapter joinListAdapter;
    /**
     * Selected tab: 0 is the helpers list and the default, 1 instructions, 2 rules; showDetail
     * refreshes the list only while it is 0.
     */
    private int tabIndex;
    /**
     * Set together with the button's text in every showDetail branch; while false, a tap on the
     * button does nothing.
     */
    private boolean canPurchase;
    /**
     * Last loaded response, null until the first load returns; sharing and purchasing both read
     * it.
     */
    private MyBargainDetailBean bargainDetail;
    @BindView(R.id.at_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_rules_image)
    ImageView ivRulesImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bargain_detail;
    }

    /**
     * The response is handed to showDetail as a callback, so the screen is filled when the request
     * completes, not when this method returns.
     */
    private void loadDetail() {
        ApiRepository.getInstance().getMyBargainDetail(hostActivity, userBargainId, this::showDetail);
    }

    @Override
    protected void initView() {
        // showDetail writes into joinListAdapter, so the adapter must exist before the first
        // detail response arrives.
        setupRecyclerView();
    }

    /**
     * 显示Adapter
     */
    private void setupRecyclerView() {
        //适配器
        joinListAdapter = new BargainJoinListAdapter();
        // A vertical list of the friends who helped cut the price.
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(joinListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, brings the button and amounts up to
        // date after returning from the share, payment or settlement screens.
        loadDetail();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv()
                .setText("砍价");
        // The back arrow behaves like the system back key.
        titleView.getLeftBackImageTv().setOnClickListener(this::onLeftBackClicked);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // The right title icon is shown only for sharing and calls onRightImageClicked.
        titleView.getRightImageIv().setOnClickListener(this::onRightImageClicked);
    }

    private void onLeftBackClicked(View view) {
        onBackPressed();
    }


    private void onRightImageClicked(View view) {
        // Sharing is skipped until a detail with bargain_show has loaded, so taps before the first
        // response do nothing.
        if (bargainDetail != null && bargainDetail.getBargain_show() != null)
            ShareHelper.showShareDialog(this, bargainDetail.getBargain_show().getTitle(), userBargainId);
    }

    private void showDetail(MyBargainDetailBean detail) {
        bargainDetail = detail;
        MyBargainDetailBean.BargainShowBean bargainShow = detail.getBargain_show();

        // bargainDetail is already stored, but without bargain_show nothing on screen is changed.
        if (bargainShow == null)
            return;
        tvName.setText(String.format("用户：%s", bargainDetail.getOwner_phone()));
        // start_time is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
        // e.g. 1700 becomes 1700000, before TimeUtils formats it.
        tvCreateTime.setText(String.format("发起砍价时间：%s", TimeUtils.millis2String(bargainShow.getStart_time() * 1000L)));
        tvTitle.setText(String.format("我发起了【%s】砍价，请帮我砍价~", bargainShow.getGive_name()));
        // The image follows the intent's bargainType: card and coupon bargains use fixed remote
        // images, and any other type uses the server's show_img.
        String show_img = "card".equals(bargainType) ?
                "https://m.bargain-shop.example/xcximg/xcxkanjia/cardimg.png" : ("coupon".equals(bargainType) ?
                "https://m.bargain-shop.example/xcximg/xcxkanjia/dis_small.png" : bargainShow.getShow_img());
        ImageLoader.loadTransformedImage(ivImage, activityContext, show_img, 5);
        tvFloorPrice.setText(String.format("%s%s", priceSymbol, bargainShow.getFloor_price()));
        // Strikes through the original price so it reads as the price before bargaining.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText(String.format("%s%s", priceSymbol,
                bargainShow.getOld_price()));
        //剩余时间
        long remainingTime = bargainShow.getSurplus_time() * 1000L;
        // surplus_time is seconds left and the countdown takes milliseconds, so 90 seconds starts
        // it at 90000.
        countdownView.start(remainingTime);
        countdownView.setOnCountdownEndListener(cv -> {

        });

        // Despite the view names, tvRemainingNum shows how many have already helped and
        // tvAlreadyNum shows the target count.
        tvRemainingNum.setText(String.format(Locale.CHINA, "已砍人数：%d人",
                bargainShow.getFinish()));

        tvAlreadyNum.setText(String.format(Locale.CHINA, "目标人数：%d人",
                bargainShow.getUser_total()));

        // While another tab is showing, the adapter keeps the helpers from an earlier load;
        // switching to the helpers tab does not reload them.
        if (tabIndex == 0) {
            joinListAdapter.setNewData(bargainDetail.getBargain_aid());
            // An empty or absent list swaps the RecyclerView for the no-data text.
            if (joinListAdapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvNotData.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvNotData.setVisibility(View.GONE);
            }
        }
        btStatus.setVisibility(View.VISIBLE);
        // Card bargains; give_type and status must be non-null because equals is called on them.
        // Each branch below sets text, background, enabled state and canPurchase together so the
        // click handler matches what is shown.
        if (bargainShow.getGive_type().equals("card")) {
            if (bargainShow.getStatus().equals("success")) {
                if (bargainShow.getSurplus_time() > 0) {
                    // Only a positive floor price offers payment at the current price; the floor
                    // price string must parse as a double, or NumberFormatException is thrown.
                    if (Double.parseDouble(bargainShow.getFloor_price()) > 0) {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("砍价成功，支付%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                        // is_get of 0 overrides the payment offer just set with a disabled "bought
                        // and received" button.
                        if (bargainDetail.getJudge().getIs_get() == 0) {
                            canPurchase = false;
                            btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                            btStatus.setText("已购买获得");
                            btStatus.setEnabled(false);
                        }
                    } else {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText("砍价成功");
                        btStatus.setEnabled(false);
                    }
                } else {
                    // The bargain has ended; for 24 hours afterwards it can still be bought at the
                    // current price. surplus_time / 3600 gives hours, e.g. -90000 seconds gives
                    // -25 and closes it, while -3600 gives -1 and keeps it buyable.
                    if (bargainShow.getSurplus_time() / 3600 <= -24) {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_disable_gray_100dp);
                        btStatus.setText("发起的砍价已结束");
                        btStatus.setEnabled(false);
                    } else {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("发起的砍价已结束，您可%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                    }
                }
            } else {
                // Not yet successful but still running: is_get of 1 offers purchase at the current
                // price, and a "buy" status, checked second, overrides that with a disabled
                // button.
                if (bargainShow.getSurplus_time() > 0) {
                    if (bargainDetail.getJudge().getIs_get() == 1) {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("您可%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                    }
                    if (bargainShow.getStatus().equals("buy")) {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText("已购买获得");
                        btStatus.setEnabled(false);
                    }
                } else {
                    // Same 24-hour purchase window after the end as for successful card bargains.
                    if (bargainShow.getSurplus_time() / 3600 <= -24) {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_disable_gray_100dp);
                        btStatus.setText("发起的砍价已结束");
                        btStatus.setEnabled(false);
                    } else {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("发起的砍价已结束，您可%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                    }
                }
            }
        } else {
            // Non-card bargains follow the same success checks as card ones but differ once time
            // has run out.
            if (bargainShow.getStatus().equals("success")) {
                if (bargainShow.getSurplus_time() > 0) {
                    if (Double.parseDouble(bargainShow.getFloor_price()) > 0) {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("砍价成功，支付%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                        if (bargainDetail.getJudge().getIs_get() == 0) {
                            canPurchase = false;
                            btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                            btStatus.setText("已购买获得");
                            btStatus.setEnabled(false);
                        }
                    } else {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText("砍价成功");
                        btStatus.setEnabled(false);
                    }
                } else {
                    // Unlike card bargains, an expired non-card bargain gets no 24-hour purchase
                    // window and is shown as ended.
                    canPurchase = false;
                    btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                    btStatus.setText("已结束");
                    btStatus.setEnabled(false);
                }
            } else {
                if (bargainShow.getSurplus_time() > 0) {
                    // canPurchase is true even for the invite button so the click passes the guard
                    // in onViewClicked; the invite text itself is what that handler matches to
                    // share instead of buying.
                    canPurchase = true;
                    btStatus.setVisibility(View.VISIBLE);
                    btStatus.setEnabled(true);
                    btStatus.setText("邀请好友砍价");
                    btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                    // product_bargain_no_suc_can_buy of 1 replaces the invite with a buy offer at
                    // the current price, and a "buy" status, checked last, wins over both.
                    if (bargainDetail.getProduct_bargain_no_suc_can_buy() == 1) {
                        canPurchase = true;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText(String.format("您可以%s元购买", bargainShow.getPrice()));
                        btStatus.setEnabled(true);
                    }
                    if (bargainShow.getStatus().equals("buy")) {
                        canPurchase = false;
                        btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                        btStatus.setText("已购买获得");
                        btStatus.setEnabled(false);
                    }
                } else {
                    canPurchase = false;
                    btStatus.setBackgroundResource(R.drawable.shape_round_accent_100dp);
                    btStatus.setText("已结束");
                    btStatus.setEnabled(false);
                }
            }
        }

        // The amount that can still be cut is worked out from the price and floor price strings,
        // and the amount already cut from the old price and the price, each through DecimalUtils.
        String remaining = DecimalUtils.subtractTwoDecimals(bargainShow.getPrice(),
                bargainShow.getFloor_price());
        tvRemainingAmount.setText(String.format("可砍金额：%s元", remaining));
        String already = DecimalUtils.subtractTwoDecimals(bargainShow.getOld_price(),
                bargainShow.getPrice());
        tvAlreadyAmount.setText(String.format("已砍金额：%s元", already));
    }

    /**
     * Handles the action button and the three tab headers, which ButterKnife wires to this method.
     */
    @OnClick({R.id.bt_status, R.id.tv_friend, R.id.tv_instructions, R.id.tv_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_status:
                // Ignores taps before a load or while a branch has disallowed buying; canPurchase
                // is the only gate, as it is also true for the invite button.
                if (!canPurchase || bargainDetail == null)
                    return;
                // The invite case is recognised by comparing the button's text to the exact invite
                // string set in showDetail, so the two strings must stay identical or sharing
                // turns into a purchase attempt.
                if ("邀请好友砍价".equals(btStatus.getText().toString()))
                    //分享
                    ShareHelper.showShareDialog(this, bargainDetail.getBargain_show().getTitle(), userBargainId);
                else {
                    // The path follows the intent's bargainType, not the server's give_type used
                    // to choose the button state.
                    if ("card".equals(bargainType)) {
                        // The card object is converted to CardInfoBean by writing it to JSON and
                        // parsing it back; a null card becomes JSON null, parses to null and ends
                        // the click.
                        CardInfoBean cardInfoBean = new Gson().fromJson(new Gson().toJson(bargainDetail.getCard()), CardInfoBean.class);
                        if (cardInfoBean == null)
                            return;
                        // Card payment is opened by route with the card and the bargain's current
                        // price, plus the bargain id, and LoginNavigationCallback as the
                        // navigation callback.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/card_pay_path")
                                .withParcelable("bean", new CardCategoryBean(cardInfoBean, bargainDetail.getBargain_show().getPrice()))
                                .withInt("user_bargain_id", userBargainId)
                                .navigation(activityContext,new LoginNavigationCallback());
                    } else {
                        // The same JSON round trip turns product_info into a ProductInfoBean; a
                        // missing product ends the click.
                        ProductInfoBean productInfoBean = new Gson().fromJson(new Gson().toJson(bargainDetail.getProduct_info()), ProductInfoBean.class);
                        if (productInfoBean == null)
                            return;
                        // Builds a one-item order; its SKU carries the product's original price
                        // followed by the bargain's current price, and the item uses the bargain's
                        // show_img as its picture.
                        List<ShopOrderInfo> shopOrderInfos = new ArrayList<>();
                        shopOrderInfos.add(new ShopOrderInfo("0",
                                "1",
                                productInfoBean.getTitle(),
                                productInfoBean.getStatus(),
                                "", "",
                                bargainDetail.getBargain_show().getShow_img(),
                                new ShopOrderInfo.SkuInfo(productInfoBean.getSku1_title(),
                                        productInfoBean.getSku2_title(),
                                        String.valueOf(productInfoBean.getSku_id()),
                                        String.valueOf(productInfoBean.getProduct_id()),
                                        String.valueOf(productInfoBean.getStock()),
                                        productInfoBean.getOriginal_price(),
                                        bargainDetail.getBargain_show().getPrice(),
                                        String.valueOf(productInfoBean.getScore()),
                                        productInfoBean.getStatus(),
                                        false, "1", "0",
                                        String.valueOf(productInfoBean.getId())
                                ), false, false,
                                String.valueOf(productInfoBean.getProduct_id()), "0"
                        ));
                        // Settlement starts in "mall" mode with the user_bargain_id from the
                        // response rather than the intent field.
                        ShopSettlementActivity.Companion.launchCoupons(hostActivity, shopOrderInfos, "mall",bargainDetail.getBargain_show().getUser_bargain_id());
                    }
                }

                break;
            case R.id.tv_friend:
                // Re-tapping the selected tab does nothing; otherwise the headers are recoloured
                // and the list or its empty placeholder is shown from the adapter's current data,
                // with the tips and rules image hidden.
                if (tabIndex == 0) return;
                tabIndex = 0;
                tvFriend.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                tvInstructions.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                tvRules.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                if (joinListAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvNotData.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvNotData.setVisibility(View.GONE);
                }
                ivRulesImage.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                break;
            //使用说明
            case R.id.tv_instructions:
                // The instructions tab hides the list and shows tips whose text depends on
                // bargainType: card bargains get card-specific instructions.
                if (tabIndex == 1) return;
                tabIndex = 1;
                tvFriend.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                tvInstructions.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                tvRules.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                tvTips.setVisibility(View.VISIBLE);
                ivRulesImage.setVisibility(View.GONE);
                tvNotData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                if ("card".equals(bargainType))
                    tvTips.setText(R.string.card_bargain_instructions_tips);
                else
                    tvTips.setText(R.string.bargain_instructions_tips);
                break;
            case R.id.tv_rules:
                // The rules tab shows the rules text together with the rules image, hiding the
                // list and its placeholder.
                if (tabIndex == 2) return;
                tabIndex = 2;
                tvFriend.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                tvInstructions.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_sixth));
                tvRules.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                tvTips.setVisibility(View.VISIBLE);
                ivRulesImage.setVisibility(View.VISIBLE);
                tvNotData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tvTips.setText(R.string.bargain_rules_tips);
                break;
        }
    }
}
