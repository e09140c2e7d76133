/*
 * Shows the membership card plans fetched from the server, lets the user pick one, pay for it, and
 * go on to a result page. initView builds the fixed benefit icon grid and then requests the plans.
 * showCardPlans splits the plans by whether a card has a positive use count and binds up to two
 * lists, and the two tab views switch between them. Every selection path stores the chosen card in
 * selectedCard and ends in refreshCardInfo, which fills the time, lease, deposit and total fields
 * and keeps priceText. Submit checks the rules checkbox, creates an order and starts payment with
 * the returned order number; finishPayResult then routes by outcome and closes the screen.
 */
package com.obredex.app.person.store;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.adapter.CardPlanAdapter;
import com.obredex.app.book.card.adapter.CardPlanIconAdapter;
import com.obredex.app.document.DocumentActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.webview.ExplainUrlActivity;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.CardPlanIconBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.pay.PayUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MembershipCardActivity extends BaseActivity {

    @BindView(R.id.recycler_view_icon)
    RecyclerView recyclerViewIcon;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lease)
    TextView tvLease;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.cb_rules)
    CheckBox cbRules;
    @BindView(R.id.tv_total_deposit)
    TextView tvTotalDeposit;
    @BindView(R.id.tv_infinite_card)
    TextView tvInfiniteCard;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private CardPlanAdapter leaseAdapter;
    private CardPlanAdapter infiniteAdapter;
    private CardPlanIconAdapter iconAdapter;
    /**
     * Shared by every handler. It is set by list binding, tab switches and item clicks, and read
     * by refreshCardInfo, the rules link and order creation. refreshCardInfo reads it with no null
     * check.
     */
    private CardPlanBean.CardBean selectedCard;
    /**
     * The seventh benefit icon, at index 6 of the icon list. Its label is rewritten to show either
     * the unlimited text or the selected card's use count, and is then pushed back with
     * iconAdapter.setData(6, ...).
     */
    private CardPlanIconBean infiniteIconBean;
    /**
     * Fallback used when the launch intent carries no merchant_id extra. It is passed on to order
     * creation and to both result screens.
     */
    private int merchantId = 90;
    private String orderSn;
    /**
     * Shop price plus deposit from the last refreshCardInfo call, parsed as a double for the
     * payment success page. It stays "0" until a card has been shown.
     */
    private String priceText = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership_card;
    }

    @Override
    protected void initView() {
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        // The icon list is built before plans are requested because the plan callback writes into
        // iconAdapter and infiniteIconBean.
        initIconList();
        loadCardPlans();
        tvRules.setText(Html.fromHtml("我已阅读并同意" + "<font color='#3b7ada'>星云会员使用规则</font>"));
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.card_title_bar;
    }

    /**
     * 创建订单
     */
    private void createCardOrder() {
        // The agreement checkbox gates ordering: while it is unchecked the user gets a toast and
        // no request is made.
        if (!cbRules.isChecked()) {
            postToast("请先阅读并同意协议");
            return;
        }
        // There is no selected card before plans have loaded or when the plan list came back
        // empty, so submit does nothing in those cases.
        if (selectedCard == null) return;
        // The card id is sent as a string key together with the merchant. The created order comes
        // back through onOrderCreated, which starts payment.
        ApiRepository.getInstance().fetchCardOrderByKey(activity,
                String.valueOf(selectedCard.getCard_id()), merchantId, this::onOrderCreated);
    }

    /**
     * 获取会员卡方案
     */
    private void loadCardPlans() {
        ApiRepository.getInstance().requestCardPlans(activity, this::showCardPlans);
    }

    /**
     * 调起支付
     *
     * @param orderSn 订单号
     */
    private void startPay(String orderSn) {
        // Kept so the success page can receive the order number after the payment callback fires.
        this.orderSn = orderSn;
        PayUtils.getInstance().payWithWxCallback(activity, orderSn, new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                // finishPayResult treats any state other than 1 as success, so 2 takes the success
                // route.
                finishPayResult(2, getString(R.string.pay_succeed));
            }

            @Override
            public void onPayFail(String error) {
                // A non-empty error is only shown, and the user stays here and can submit again.
                // An empty error counts as a cancel and leaves through the state-1 route.
                if (!TextUtils.isEmpty(error)) {
                    postToast(error);
                } else {
                    finishPayResult(1, getString(R.string.pay_cancel));
                }
            }
        });
    }

    /**
     * 初始化会员权益图标列表
     */
    private void initIconList() {
        List<CardPlanIconBean> data = new ArrayList<>();
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_1, "正品保障"));
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_2, "往返包邮"));
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_3, "百万绘本"));
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_4, "安全消毒"));
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_5, "每次最多\n10书位(本)"));
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_6, "激活生效"));
        // Kept in a field so later selections can relabel it in place. It is added seventh, which
        // makes it index 6, the position every setData(6, ...) call targets.
        infiniteIconBean = new CardPlanIconBean(R.mipmap.ic_card_plan_icon_7, "不限次数");
        data.add(infiniteIconBean);
        data.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_8, "押金可退"));
        iconAdapter = new CardPlanIconAdapter(data);
        // Four columns lay the eight icons out in two rows.
        recyclerViewIcon.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerViewIcon.setHasFixedSize(true);
        recyclerViewIcon.setAdapter(iconAdapter);
    }

    /**
     * 订单创建完成后发起支付
     *
     * @param bean 订单
     */
    private void onOrderCreated(CardOrderBean bean) {
        startPay(bean.getOrder_sn());
    }


    @OnClick({R.id.tv_infinite_card, R.id.tv_card, R.id.tv_help, R.id.tv_submit, R.id.tv_deposit_tip, R.id.tv_rules})
    public void onViewClicked(View view) {
        // The two tab cases end with break, which leads on to relabeling the icon and refreshing
        // the details. Every other case returns and leaves the card fields as they are.
        switch (view.getId()) {
            case R.id.tv_infinite_card:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                tvTips.setText(Html.fromHtml(getString(R.string.card_tips_unlimited)));
                recyclerView1.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                //选择卡
                selectedCard = leaseAdapter.getItem(leaseAdapter.getSelectedPosition());
                if (selectedCard == null) return;
                infiniteIconBean.setName("不限次数");
                break;
            case R.id.tv_card:
                // 处理卡劵类型选择切换
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                tvTips.setText(Html.fromHtml(getString(R.string.card_tips_limited)));
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                // 获取选中的表项
                selectedCard = infiniteAdapter.getItem(infiniteAdapter.getSelectedPosition());
                if (selectedCard == null) return;
                // For example, a card with 12 total uses labels the icon "可借12次".
                infiniteIconBean.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
                break;
            case R.id.tv_rules:
                // The rules page is keyed by the selected card's rank, so it opens only once a
                // card has been selected.
                if (selectedCard == null) return;
                ExplainUrlActivity.start(activityContext, selectedCard.getRank());
                return;
            case R.id.tv_submit:
                createCardOrder();
                return;
            case R.id.tv_help:
                startActivity(new Intent(getContext(), DocumentActivity.class).putExtra("type", 6));
                return;
            case R.id.tv_deposit_tip:
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "会员卡押金在会员卡次数用完或到期且所有订单都已结算完毕后，即可自主提取");
                return;
            default:
                return;
        }
        // Reached only from the two tab cases.
        iconAdapter.setData(6, infiniteIconBean);
        refreshCardInfo();
    }


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("会员计划");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    /**
     * 限次卡选中变更
     *
     * @param adapter 适配器
     * @param view    点击项
     * @param i       索引
     */
    private void onInfiniteCardSelected(BaseQuickAdapter adapter, View view, int i) {
        // recyclerView2 holds only cards with a positive use count, so here the icon always shows
        // that count.
        selectedCard = infiniteAdapter.getItem(i);
        if (selectedCard == null) return;
        // The selection is stored in the adapter and the whole list is redrawn so the old
        // highlight clears. The tab handlers read this position back later.
        infiniteAdapter.setSelectedPosition(i);
        infiniteAdapter.notifyDataSetChanged();
        infiniteIconBean.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
        iconAdapter.setData(6, infiniteIconBean);
        refreshCardInfo();
    }

    /**
     * 不限次数卡选中变更
     *
     * @param adapter 适配器
     * @param view    点击项
     * @param i       索引
     */
    private void onLeaseCardSelected(BaseQuickAdapter adapter, View view, int i) {
        // A selection here changes the seventh icon's label only when the list holds counted cards.
        selectedCard = leaseAdapter.getItem(i);
        if (selectedCard == null) return;
        leaseAdapter.setSelectedPosition(i);
        leaseAdapter.notifyDataSetChanged();
        if (selectedCard.getTotal_use_times() > 0) {
            infiniteIconBean.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
            iconAdapter.setData(6, infiniteIconBean);
        }
        refreshCardInfo();
    }

    /*
     *启动页面
     */
    public static void start(Context context, int merchantId) {
        // Passes the merchant as the merchant_id extra that initView reads back.
        context.startActivity(new Intent(context, MembershipCardActivity.class).putExtra("merchant_id", merchantId));
    }


    /**
     * 支付结果
     *
     * @param state 1 为支付失败，其他为支付成功
     * @param msg   提示信息
     */
    private void finishPayResult(int state, String msg) {
        postToast(msg);
        // 支付成功
        if (state != 1) {
            // Opens the pay-succeed route with the card type, the total parsed from priceText, the
            // order number, the payment way, a zero bird_egg value, the flag set to false and the
            // merchant id.
            ARouter.getInstance().build("/basics/path/pay_succeed_path")
                    .withString("type", "card")
                    .withDouble("price", Double.parseDouble(priceText)).withString("order_id", orderSn)
                    .withString("pay_way", "微信支付").
                    withLong("bird_egg", 0L).withBoolean("is_rest_assured_borrow", false)
                    .withInt("merchant_id", merchantId)
                    .navigation(activityContext, new LoginNavigationCallback());
        } else {
            // State 1, reached on cancel, opens the order index screen with 1 and the merchant id
            // instead.
            BookOrderIndexActivity.launcher.start(activity, 1, merchantId);
        }
        // Both outcomes close this screen after routing.
        finish();
    }

    /**
     * 绑定表项
     *
     * @param cardBeanList 数据集
     */
    private void bindCardList(List<CardPlanBean.CardBean> cardBeanList) {
        // The layout depends on list size. One card uses the single layout in a vertical list. Two
        // or three cards use the column layout in a grid with one column per card, so three cards
        // sit side by side. Any other size uses the adapter's default layout in a horizontally
        // scrolling row.
        if (cardBeanList.size() == 1) {
            leaseAdapter = new CardPlanAdapter(R.layout.item_card_plan_single, cardBeanList);
            recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        } else if (cardBeanList.size() == 2 || cardBeanList.size() == 3) {
            leaseAdapter = new CardPlanAdapter(R.layout.item_card_plan_column, cardBeanList);
            recyclerView1.setLayoutManager(new GridLayoutManager(activity, cardBeanList.size()));
        } else {
            leaseAdapter = new CardPlanAdapter();
            recyclerView1.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            leaseAdapter.setNewData(cardBeanList);
        }
        leaseAdapter.setUseShopPrice(true);
        leaseAdapter.setOnItemClickListener(this::onLeaseCardSelected);
        recyclerView1.setAdapter(leaseAdapter);
        // Requires a non-empty list, which showCardPlans guarantees. The first card is selected by
        // default and its details are shown at once.
        selectedCard = cardBeanList.get(0);
        refreshCardInfo();
    }

    /**
     * 刷新卡劵显示
     */
    private void refreshCardInfo() {
        // Types 1 to 4 pick the period text; any other type leaves the previous text in tvTime.
        switch (selectedCard.getType()) {
            case 1:
                tvTime.setText(R.string.card_time_month);
                break;
            case 2:
                tvTime.setText(R.string.card_time_quarter);
                break;
            case 3:
                tvTime.setText(R.string.card_time_half_year);
                break;
            case 4:
                tvTime.setText(R.string.card_time_year);
                break;
        }
        // The lease length in days is shown only for cards with a positive use count; the others
        // show the unlimited text.
        if (selectedCard.getTotal_use_times() > 0) {
            tvLease.setText(String.format(Locale.CHINA, "%d天", selectedCard.getLease_day()));
        } else {
            tvLease.setText(R.string.card_lease_unlimited);
        }
        tvDeposit.setText(String.format(Locale.CHINA, "%s元", selectedCard.getDeposit()));
        tvTotalDeposit.setText(String.format(Locale.CHINA, "%s元", selectedCard.getDeposit()));
        // The total is shop price plus deposit, added as decimal strings. The same value is
        // displayed and kept in priceText for the success page.
        String price = DecimalUtils.addStrings(String.valueOf(selectedCard.getShop_price()), String.valueOf(selectedCard.getDeposit()));
        this.priceText = price;
        tvTotalPrice.setText(String.format(Locale.CHINA, "%s元", price));
    }

    /**
     * 显示会员卡类型列表
     *
     * @param cardBeanList 数据集
     */
    private void showCardPlans(List cardBeanList) {
        // A null or empty response leaves the screen with no selection, so submit stays inert.
        if (cardBeanList == null || cardBeanList.size() <= 0) return;
        List<CardPlanBean.CardBean> leaseCardList = new ArrayList<>();
        List<CardPlanBean.CardBean> infiniteCardList = new ArrayList<>();
        // The raw list is cast unchecked. Cards with a positive total use count go to
        // infiniteCardList and all others to leaseCardList. For example, use counts 0, 10 and 20
        // put one card in leaseCardList and two in infiniteCardList, and the two then show as a
        // two-column grid.
        for (CardPlanBean.CardBean cardBean : (List<CardPlanBean.CardBean>) cardBeanList) {
            if (cardBean.getTotal_use_times() > 0) {
                infiniteCardList.add(cardBean);
            } else {
                leaseCardList.add(cardBean);
            }
        }
        // When both groups are present, both tabs are shown. The zero-count cards fill
        // recyclerView1 and the first of them is selected, while the counted cards fill
        // recyclerView2 by the same size rule that bindCardList uses.
        if (leaseCardList.size() > 0 && infiniteCardList.size() > 0) {
            tvCard.setVisibility(View.VISIBLE);
            tvInfiniteCard.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            //绑定不限次数卡
            bindCardList(leaseCardList);
            //绑定限次卡
            if (infiniteCardList.size() == 1) {
                infiniteAdapter = new CardPlanAdapter(R.layout.item_card_plan_single, infiniteCardList);
                recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
            } else if (infiniteCardList.size() == 2 || infiniteCardList.size() == 3) {
                infiniteAdapter = new CardPlanAdapter(R.layout.item_card_plan_column, infiniteCardList);
                recyclerView2.setLayoutManager(new GridLayoutManager(activity, infiniteCardList.size()));
            } else {
                infiniteAdapter = new CardPlanAdapter();
                recyclerView2.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
                infiniteAdapter.setNewData(infiniteCardList);
            }
            infiniteAdapter.setUseShopPrice(true);
            // Only this branch creates infiniteAdapter, so onInfiniteCardSelected and the tv_card
            // tab depend on both groups having been present.
            infiniteAdapter.setOnItemClickListener(this::onInfiniteCardSelected);
            recyclerView2.setAdapter(infiniteAdapter);
            infiniteIconBean.setName("不限次数");
            iconAdapter.setData(6, infiniteIconBean);
            tvTips.setText(Html.fromHtml(getString(R.string.card_tips_unlimited)));
        } else if (leaseCardList.size() > 0) {
            //仅绑定不限次数卡
            bindCardList(leaseCardList);
            infiniteIconBean.setName("不限次数");
            iconAdapter.setData(6, infiniteIconBean);
            tvTips.setText(Html.fromHtml(getString(R.string.card_tips_unlimited)));
        } else if (infiniteCardList.size() > 0) {
            //仅绑定限次卡
            bindCardList(infiniteCardList);
            // With only counted cards, bindCardList has placed them in recyclerView1 through
            // leaseAdapter, and selectedCard, already set to the first of them, supplies the count
            // for the label.
            infiniteIconBean.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
            iconAdapter.setData(6, infiniteIconBean);
            tvTips.setText(Html.fromHtml(getString(R.string.card_tips_limited)));
        }
    }

    /**
     * The title bar's back control behaves like the system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
