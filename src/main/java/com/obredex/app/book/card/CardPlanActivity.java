/*
 * Shows membership card plans in two tabs, filled by one fetch. The tv_infinite_card tab, shown
 * first, lists cards with zero total use times; the tv_card tab lists cards with a positive count.
 * The shared selectedCard drives the group-buy price row, the period, lease and deposit texts, and
 * the label of the seventh feature icon. Tab clicks swap which CardPlanAdapter the main list shows
 * and re-read that adapter's own selection, and card clicks change the selection. The buy and
 * group-buy buttons navigate through ARouter with selectedCard. The update helpers dereference
 * selectedCard, so each caller checks it for null first.
 */
package com.obredex.app.book.card;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.adapter.CardPlanAdapter;
import com.obredex.app.book.card.adapter.CardPlanIconAdapter;
import com.obredex.app.document.DocumentActivity;
import com.obredex.entity.local.CardPlanIconBean;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.PopupUtils;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(extras = 1, path = "/basics/path/card_plan_path")
public class CardPlanActivity extends BaseActivity {
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_spell_group)
    TextView tvSpellGroup;
    @BindView(R.id.tv_spell_group_price)
    TextView tvSpellGroupPrice;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lease)
    TextView tvLease;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.recycler_view_icon)
    RecyclerView recyclerViewIcon;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_join_card)
    TextView tvJoinCard;
    @BindView(R.id.tv_infinite_card)
    TextView tvInfiniteCard;
    @BindView(R.id.view_buy)
    View viewBuy;
    @BindView(R.id.view_spell_group)
    View viewSpellGroup;
    /**
     * Read only when forwarding to the pay screen; 90 and false stay in effect when the launcher
     * passes no extras.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    @Autowired(name = "is_order")
    public boolean isOrder = false;

    /**
     * Holds the cards whose total use times is 0 or less, split out in onCardsLoaded.
     */
    private CardPlanAdapter newCardAdapter;
    /**
     * Holds the cards with a positive total use count.
     */
    private CardPlanAdapter usedCardAdapter;
    /**
     * One selection shared by both tabs. Switching tabs replaces it with the other adapter's
     * selected item, and it stays null until data arrives; navigateToPay and the group-buy branch
     * both check for that.
     */
    private CardPlanBean.CardBean selectedCard;
    private CardPlanIconAdapter iconAdapter;
    /**
     * The same object as index 6 of the icon list, so renaming it and calling
     * iconAdapter.setData(6, unlimitedIcon) relabels that cell in place.
     */
    private CardPlanIconBean unlimitedIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_plan;
    }

    @Override
    protected void initView() {
        // initAdapters has to run before loadCards, because the load callback writes into adapters
        // that initAdapters creates.
        tvTips.setText(Html.fromHtml(getString(R.string.card_tips_unlimited)));
        initAdapters();
        loadCards();
        PopupUtils.loadAndShowPopups(activity, "card_plan_page");
    }

    @OnClick({R.id.iv_deposit, R.id.tv_infinite_card, R.id.tv_card, R.id.tv_card_plan, R.id.tv_join_card, R.id.view_spell_group, R.id.view_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deposit:
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, "会员卡押金在会员卡次数用完或到期且所有订单都已结算完毕后，即可自主提取");
                break;
            // Selects the tab of cards with zero use times: it restyles both tab labels, restores
            // the unlimited tips text and puts newCardAdapter back into the main list.
            case R.id.tv_infinite_card://新卡
                tvInfiniteCard.setBackgroundResource(R.drawable.card_plan_tab_selected);
                tvInfiniteCard.setTextColor(ColorUtils.getColor(R.color.card_tab_selected_text));
                tvInfiniteCard.getPaint().setFakeBoldText(true);//粗体
                tvInfiniteCard.setTextSize(20);

                tvCard.setBackgroundResource(R.drawable.card_plan_tab_normal);
                tvCard.setTextColor(ColorUtils.getColor(com.just.agentweb.R.color.white));
                tvCard.getPaint().setFakeBoldText(false);   //不需要粗体
                tvCard.setTextSize(16);
                tvTips.setText(Html.fromHtml(getString(R.string.card_tips_unlimited)));
                // Layout follows the card count. More than 3 cards scroll horizontally, exactly 2
                // use a 2-column grid, and 0, 1 or 3 use a 3-column grid; for example, 5 cards
                // give the horizontal list and 3 cards give three columns.
                if (newCardAdapter.getData().size() > 3) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
                } else if (newCardAdapter.getData().size() != 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
                }
                recyclerView.setAdapter(newCardAdapter);
                // Restores this tab's remembered selection. If that position holds no item,
                // getItem gives null, selectedCard becomes null and the method returns before any
                // info text or icon label changes.
                selectedCard = newCardAdapter.getItem(newCardAdapter.getSelectedPosition());
                if (selectedCard == null) {
                    return;
                }
                updateGroupInfo();
                // Resets the shared icon label, undoing the use-count label that the other tab may
                // have set.
                unlimitedIcon.setName("不限次数");
                iconAdapter.setData(6, unlimitedIcon);
                updateCardInfo();
                break;
            case R.id.tv_card://旧卡
                tvInfiniteCard.setBackgroundResource(R.drawable.card_plan_tab_normal);
                tvInfiniteCard.setTextColor(ColorUtils.getColor(com.just.agentweb.R.color.white));
                tvInfiniteCard.getPaint().setFakeBoldText(false);
                tvInfiniteCard.setTextSize(16);
                tvCard.setBackgroundResource(R.drawable.card_plan_tab_selected);
                tvCard.setTextColor(ColorUtils.getColor(R.color.card_tab_selected_text));
                tvCard.getPaint().setFakeBoldText(true);
                tvCard.setTextSize(20);
                tvTips.setText(Html.fromHtml(getString(R.string.card_tips_limited)));
                // Same thresholds as the other tab, written with an equality test: more than 3
                // cards scroll horizontally, exactly 2 use two columns, and any other count uses
                // three.
                if (usedCardAdapter.getData().size() > 3) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
                } else if (usedCardAdapter.getData().size() == 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
                }
                recyclerView.setAdapter(usedCardAdapter);
                selectedCard = usedCardAdapter.getItem(usedCardAdapter.getSelectedPosition());
                if (selectedCard == null) {
                    return;
                }
                updateGroupInfo();
                // Puts the selected card's total use times into the icon label through %d; for
                // example, a card with 30 uses gets 30 in that label.
                unlimitedIcon.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
                iconAdapter.setData(6, unlimitedIcon);
                updateCardInfo();
                break;
            case R.id.tv_card_plan:
                startIntent(new Intent(getContext(), DocumentActivity.class)
                        .putExtra("type", 6));
                break;
            case R.id.view_spell_group:
                // Group buying needs a selected card whose group_info has a non-zero id; otherwise
                // a toast is posted and nothing navigates. That id is sent to the next screen as
                // group_type.
                if (selectedCard == null || selectedCard.getGroup_info() == null || selectedCard.getGroup_info().getId() == 0) {
                    postToast("请选择会员计划");
                    return;
                }
                ARouter
                        .getInstance().build("/basics/path/spell_group_detail_path")
                        .withInt("group_type", selectedCard.getGroup_info().getId())
                        .navigation(activity, new LoginNavigationCallback());
                break;
            // Both the join button and the buy area lead to the same payment navigation.
            case R.id.tv_join_card:
            case R.id.view_buy:
                navigateToPay();
                break;
        }
    }

    /**
     * Sends the selected card wrapped in a CardCategoryBean with its regular price, not the group
     * captain price, together with the injected merchantId and isOrder. LoginNavigationCallback is
     * passed as the navigation callback.
     */
    private void navigateToPay() {
        if (selectedCard == null) {
            postToast("请选择会员计划");
            return;
        }
        ARouter
                .getInstance()
                .build("/basics/path/card_pay_path")
                .withParcelable("bean", new CardCategoryBean(selectedCard, selectedCard.getPrice()))
                .withInt("merchant_id", merchantId)
                .withBoolean("is_order", isOrder)
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void loadCards() {
        ApiRepository.getInstance().requestCardPlan(activity, this::onCardsLoaded);
    }

    private void initAdapters() {
        // Eight fixed feature icons fill a 4-column grid in two rows. The seventh entry is kept in
        // unlimitedIcon so its label can change for each selected card.
        List<CardPlanIconBean> iconList = new ArrayList<>();
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_1, "正品保障"));
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_2, "往返包邮"));
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_3, "百万绘本"));
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_4, "安全消毒"));
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_5, "每次最多\n10书位(本)"));
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_6, "激活生效"));
        unlimitedIcon = new CardPlanIconBean(R.mipmap.ic_card_plan_icon_7, "不限次数");
        iconList.add(unlimitedIcon);
        iconList.add(new CardPlanIconBean(R.mipmap.ic_card_plan_icon_8, "押金可退"));
        iconAdapter = new CardPlanIconAdapter(iconList);
        recyclerViewIcon.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerViewIcon.setHasFixedSize(true);   //设置item是否可变的
        recyclerViewIcon.setAdapter(iconAdapter);

        newCardAdapter = new CardPlanAdapter();
        usedCardAdapter = new CardPlanAdapter();
        // newCardAdapter is attached first to match the initially highlighted tab; the list's
        // layout manager is set later in onCardsLoaded once the count is known.
        recyclerView.setAdapter(newCardAdapter);
        newCardAdapter.setOnItemClickListener(this::onCardItemClick);
        usedCardAdapter.setOnItemClickListener(this::onUsedCardItemClick);
    }

    private void onCardsLoaded(CardPlanBean cardPlanBean) {
        List<CardPlanBean.CardBean> allList = cardPlanBean.getCard();
        List<CardPlanBean.CardBean> newList = new ArrayList<>();
        List<CardPlanBean.CardBean> usedList = new ArrayList<>();
        for (CardPlanBean.CardBean cardBean : allList) {
            // Any positive total use times goes to the limited tab; 0 or a negative value goes to
            // the new-card tab.
            if (cardBean.getTotal_use_times() > 0) {
                usedList.add(cardBean);
            } else {
                newList.add(cardBean);
            }
        }
        newCardAdapter.setNewData(newList);
        // Applies the same count-to-layout rule as the tab click, since the new-card tab is the
        // one on screen when data arrives.
        if (newList.size() > 3) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        } else if (newList.size() != 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        }
        // Only the new-card tab gets an initial selection here. If it is empty, selectedCard stays
        // null and the info views keep the text they already had.
        if (newList.size() > 0) {
            selectedCard = newList.get(0);
            updateGroupInfo();
            updateCardInfo();
        }
        // Stored but not shown until tv_card is tapped; that tab click also chooses the layout
        // manager for it.
        usedCardAdapter.setNewData(usedList);
    }

    /**
     * The clicked position indexes newCardAdapter directly. A null item, meaning the position is
     * out of range, leaves selectedCard null and returns before the highlight moves.
     */
    private void onCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedCard = newCardAdapter.getItem(position);
        if (selectedCard == null) {
            return;
        }
        newCardAdapter.setSelectedPosition(position);
        // Redraws all cards so that both the old and the new highlight update.
        newCardAdapter.notifyDataSetChanged();

        updateGroupInfo();
        updateCardInfo();
    }

    private void onUsedCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedCard = usedCardAdapter.getItem(position);
        if (selectedCard == null) {
            return;
        }
        usedCardAdapter.setSelectedPosition(position);
        usedCardAdapter.notifyDataSetChanged();
        // Unlike the new-card handler, this also relabels the shared icon with the selected card's
        // use count before refreshing the info texts.
        unlimitedIcon.setName(String.format(Locale.CHINA, "可借%d次", selectedCard.getTotal_use_times()));
        iconAdapter.setData(6, unlimitedIcon);
        updateGroupInfo();
        updateCardInfo();
    }

    private void updateGroupInfo() {
        // A group_info with an id above 0 switches the bottom bar to the buy and group-buy pair,
        // with both prices prefixed by the inherited defaultTitle; otherwise only the join button
        // shows.
        if (selectedCard.getGroup_info() != null && selectedCard.getGroup_info().getId() > 0) {
            group.setVisibility(View.VISIBLE);
            tvJoinCard.setVisibility(View.GONE);
            tvSpellGroup.setText(String.format(Locale.CHINA, "%d人拼团", selectedCard.getGroup_info().getSuccess_number()));
            tvSpellGroupPrice.setText(String.format(Locale.CHINA, "%s%s", defaultTitle, selectedCard.getGroup_info().getCaptain_price()));
            tvBuyPrice.setText(String.format(Locale.CHINA, "%s%s", defaultTitle, selectedCard.getPrice()));
        } else {
            group.setVisibility(View.GONE);
            tvJoinCard.setVisibility(View.VISIBLE);
        }
    }

    private void updateCardInfo() {
        // Types 1 to 4 choose the month, quarter, half-year and year period strings; any other
        // type leaves tvTime with its previous text.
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
        // Lease days are shown only for cards with a positive use count; cards with 0 uses show
        // the unlimited lease string.
        if (selectedCard.getTotal_use_times() > 0) {
            tvLease.setText(String.format(Locale.CHINA, "%d天", selectedCard.getLease_day()));
        } else {
            tvLease.setText(R.string.card_lease_unlimited);
        }
        // Formatting with %s prints whatever getDeposit returns; for example, a deposit of 99
        // shows 99 followed by the currency character.
        tvDeposit.setText(String.format(Locale.CHINA, "%s元", selectedCard.getDeposit()));
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.card_title_bar;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the page title and routes the title bar's back control to the normal back handling.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("会员计划");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

}
