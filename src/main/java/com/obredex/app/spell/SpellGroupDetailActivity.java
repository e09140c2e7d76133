/*
 * Shows the details of one group-buy offer, picked by groupType, and lets the user open, join, pay
 * for or share a group. Each onResume calls refreshDetail, which stores the response in detail and
 * then calls loadLaunchList and bindGroupInfo. When the user has not started a launch,
 * loadSpellGroupList fetches the same list again, treats its first entry as the user's ongoing
 * group (ongoingGroup), moves that entry to the top of the adapter list and starts the
 * remaining-time and payment timers. The fields detail, type and ongoingGroup are shared state
 * that the click handlers and updateStatusButton read, so they act on whatever the last load
 * stored. onPause cancels the timers, and onDestroy stops the adapter's timers and the activity
 * countdown.
 */
package com.obredex.app.spell;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.book.index.shop.ShopSettlementActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.CardPayActivity;
import com.obredex.app.order.ScoreProductOrderActivity;
import com.obredex.app.spell.adapter.SpellGroupDetailsListAdapter;
import com.obredex.app.spell.adapter.SpellGroupJoinListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ResultError;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;
import com.obredex.widget.BottomView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this ARouter path; groupType arrives through the generated injector as the
 * "group_type" extra.
 */
@Route(path = "/basics/path/spell_group_detail_path", extras = 1)
public class SpellGroupDetailActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.tv_play_detail)
    TextView tvPlayDetail;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_original_price_text)
    TextView tvOriginalPriceText;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_join_num_1)
    TextView tvJoinNum1;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_spell_group_num)
    TextView tvSpellGroupNum;
    @BindView(R.id.tv_more_spell_group_list)
    TextView tvMoreSpellGroupList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_status)
    Button btStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_captain_price)
    TextView tvCaptainPrice;
    @BindView(R.id.tv_players_price)
    TextView tvPlayersPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.bt_spell_group_share)
    LinearLayout btSpellGroupShare;
    @BindView(R.id.bt_spell_group_list)
    LinearLayout btSpellGroupList;
    @BindView(R.id.view_ongoing_spell_group)
    ConstraintLayout viewOngoingSpellGroup;
    @BindView(R.id.tv_pay_countdown)
    TextView tvPayCountdown;
    @BindView(R.id.tv_ongoing_title)
    TextView tvOngoingTitle;
    /**
     * Stays 0 when the extra is absent; it is passed unchanged to every API request and to each
     * route this screen opens.
     */
    @Autowired(name = "group_type")
    public int groupType;

    private SpellGroupDetailsListAdapter spellGroupAdapter;
    /**
     * First entry of the second list fetch, or null when that fetch returned nothing; it decides
     * which panels show and which clicks do anything.
     */
    private SpellGroupDetailListBean ongoingGroup;

    /**
     * Set only in onDetailLoaded; most methods dereference it without a check, so they rely on a
     * detail response having arrived first.
     */
    private SpellGroupDetailBean detail;
    private User user;
    /**
     * Group kind taken from the group info in bindGroupInfo; the code tests it against "card" and
     * "product", and it stays null until the first bind.
     */
    private String type;
    /**
     * Drives the "拼团剩余时间" text of the ongoing panel; it is cancelled before a replacement is
     * created and again in onPause.
     */
    private CountDownTimer remainingTimer;
    /**
     * Drives the payment countdown text shown while the user has opened a group with no joins yet.
     */
    private CountDownTimer payTimer;
    /**
     * Resolved once when the activity object is built and used as the prefix of every price text.
     */
    private final String currencySymbol = StringUtils.getString(R.string.RMB);

    /**
     * The list goes to onLaunchListLoaded on success; no failure handler is passed here, unlike
     * loadSpellGroupList.
     */
    private void loadLaunchList() {
        ApiRepository.getInstance()
                .fetchSpellGroupList(activity, groupType,
                        list -> onLaunchListLoaded(list),
                        null);
    }

    /**
     * launchList is captured so that both the success and the failure path can still show the
     * first list after the second request ends.
     */
    private void loadSpellGroupList(final List<SpellGroupDetailListBean> launchList) {
        ApiRepository.getInstance().fetchSpellGroupList(activity, groupType,
                list -> onOngoingLoaded(launchList, list),
                error -> onListLoadFailed(launchList, error));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_detail;
    }

    @Override
    protected void initView() {
        user = AppPrefs.getUser();

        // Adds a strike-through to the original price so it reads as the crossed-out price beside
        // the group prices.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initAdapter();
    }

    private void initAdapter() {
        // Integer.parseInt needs the stored user id to be a decimal number string.
        spellGroupAdapter = new SpellGroupDetailsListAdapter(this, Integer.parseInt(user.getUser_id()));
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(spellGroupAdapter);
        // Taps on buttons inside the rows are handled in onItemChildClick.
        spellGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * Example: with 5 items and is_show_launch_list 1, the header shows item 0's all_lunch_num and
     * items becomes a view of the first 2 entries, which the next step then uses.
     */
    private void onLaunchListLoaded(List<SpellGroupDetailListBean> list) {
        List<SpellGroupDetailListBean> items = list;
        // The section is shown only when the list is non-empty and the detail allows it; an empty
        // list or a flag of 0 hides all three views.
        if (items != null && items.size() > 0 && detail.getIs_show_launch_list() > 0) {
            tvSpellGroupNum.setText(String.format(Locale.CHINA, "%d人在拼单，可直接参与", items.get(0).getAll_lunch_num()));
            if (items.size() > 2) {
                items = items.subList(0, 2);
            }
            tvSpellGroupNum.setVisibility(View.VISIBLE);
            tvMoreSpellGroupList.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvSpellGroupNum.setVisibility(View.GONE);
            tvMoreSpellGroupList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        // is_start_launch 0 leads to a second fetch to look for an ongoing group; any other value
        // hides the ongoing panel and shows the list straight away.
        if (detail.getIs_start_launch() == 0) {
            loadSpellGroupList(items);
        } else {
            viewOngoingSpellGroup.setVisibility(View.GONE);
            spellGroupAdapter.setNewData(items);
            updateStatusButton();
        }
    }

    /**
     * detail must be stored before loadLaunchList, because onLaunchListLoaded and
     * updateStatusButton read it.
     */
    private void onDetailLoaded(SpellGroupDetailBean bean) {
        this.detail = bean;
        loadLaunchList();
        bindGroupInfo();
    }

    /**
     * data is the launch list, which may already be cut to 2 entries; result is the second fetch,
     * whose first entry counts as the ongoing group.
     */
    private void onOngoingLoaded(List<SpellGroupDetailListBean> data,
                                 List<SpellGroupDetailListBean> result) {
        // Works on a copy so that the remove and insert below leave data unchanged; data is what
        // the adapter gets when show stays false.
        List<SpellGroupDetailListBean> list = new ArrayList<>(data);

        boolean show = false;
        // Cleared first so that an empty result drops any group kept from an earlier load.
        ongoingGroup = null;
        if (result != null && result.size() > 0) {
            // show ongoing view
            ongoingGroup = result.get(0);
            viewOngoingSpellGroup.setVisibility(View.VISIBLE);
            if (ongoingGroup != null) {
                // Example: success_number 5 and join_number 3 fill the bar to 3/5 and show "3" and
                // "/5".
                progressBar.setMax(ongoingGroup.getSuccess_number());
                progressBar.setProgress(ongoingGroup.getJoin_number());
                tvJoinNum1.setText(String.valueOf(ongoingGroup.getJoin_number()));
                tvTotalNum.setText(String.format(Locale.CHINA, "/%d", ongoingGroup.getSuccess_number()));
                // Cancelling first keeps two timers from writing the same text view after a
                // reload.
                if (remainingTimer != null) {
                    remainingTimer.cancel();
                }
                startRemainingCountdown(ongoingGroup.getSurplus_time());
                // A non-zero join count means others have joined, so the list and share buttons
                // replace the payment countdown.
                if (ongoingGroup.getJoin_number() != 0) {
                    show = true;
                    // 已参团，显示凑团列表和分享按钮
                    tvPayCountdown.setVisibility(View.GONE);
                    btSpellGroupList.setVisibility(View.VISIBLE);
                    btSpellGroupShare.setVisibility(View.VISIBLE);

                    // 已参团的排在第一位
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getGroup_id() == ongoingGroup.getGroup_id()) {
                            list.remove(i);

                            break;
                        }
                    }
                    list.add(0, ongoingGroup);
                    if (list.size() > 2) {
                        list = list.subList(0, 2);
                    }
                    spellGroupAdapter.setNewData(list);
                } else {
                    // 已开团，显示支付倒计时
                    if (ongoingGroup.getSurplus_pay_time() > 0) {
                        tvPayCountdown.setVisibility(View.VISIBLE);
                        btSpellGroupList.setVisibility(View.GONE);
                        btSpellGroupShare.setVisibility(View.GONE);
                        if (payTimer != null) {
                            payTimer.cancel();
                        }
                        startPayCountdown(ongoingGroup.getSurplus_pay_time(), ongoingGroup.getCaptain_price());
                        viewOngoingSpellGroup.setVisibility(View.VISIBLE);
                    } else {
                        // 支付超时，不显示
                        viewOngoingSpellGroup.setVisibility(View.GONE);
                    }

                    // Runs whenever the join count is zero, whether or not payment time remains.
                    spellGroupAdapter.setCaptainJoined(true);
                }
            }
        } else {
            viewOngoingSpellGroup.setVisibility(View.GONE);
        }
        updateStatusButton();

        // Without a joined group, the adapter shows the launch list as received, with no
        // reordering.
        if (!show) {
            spellGroupAdapter.setNewData(data);
        }
    }

    /**
     * Shows the launch list even when the second fetch fails; the ongoing panel and the status
     * button keep their previous state.
     */
    private void onListLoadFailed(List<SpellGroupDetailListBean> data,
                                  Throwable error) {
        spellGroupAdapter.setNewData(data);
    }

    /**
     * The action depends on the tapped child's current label, so the child view must be a TextView
     * and the labels must match these strings exactly.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpellGroupDetailListBean bean = spellGroupAdapter.getItem(position);
        if (bean == null) return;
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        if ("去分享".equals(text)) {
            shareGroup(bean);
        } else if ("去拼团".equals(text)) {
            // Navigation is skipped while the user holds an opened group with zero joins; it
            // happens when no ongoing group exists or when it has joins.
            if (ongoingGroup == null || ongoingGroup.getJoin_number() != 0) {
                ARouter.getInstance().build("/basics/path/my_spell_group_detail_path")
                        .withInt("group_type", groupType)
                        .withInt("group_id", bean.getGroup_id())
                        .withString("type", type)
                        .navigation(activity, new LoginNavigationCallback());
            }
        }
    }

    @OnClick({R.id.tv_play_detail, R.id.tv_pay_countdown, R.id.bt_spell_group_list,
            R.id.bt_spell_group_share, R.id.tv_spell_group_num, R.id.bt_status
            , R.id.view_ongoing_spell_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_spell_group_list: // 拼团列表
                showJoinList();
                break;
            case R.id.bt_spell_group_share: // 去分享
                // Sharing needs an ongoing group, because shareSpellGroup reads its group id.
                if (ongoingGroup == null) return;
                shareSpellGroup();
                break;
            case R.id.tv_spell_group_num: // 凑团列表
                ARouter.getInstance().build("/basics/path/spell_group_detail_list_path")
                        .withInt("group_type", groupType)
                        .withBoolean("is_me", ongoingGroup != null && ongoingGroup.getJoin_number() >= 0)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case R.id.bt_status: // 开团
                // Card groups go to card payment with group_id 0, which opens a new group; a
                // missing card info makes the tap do nothing.
                if ("card".equals(type)) {
                    CardInfoBean cardInfoBean = detail.getCard_info();
                    if (cardInfoBean == null) return;
                    ARouter.getInstance().build("/basics/path/card_pay_path")
                            .withParcelable("bean", new CardCategoryBean(cardInfoBean, detail.getGroup_info().getCaptain_price()))
                            .withInt("group_type", groupType)
                            .withInt("group_id", 0)
                            .navigation(activityContext, new LoginNavigationCallback());
                    return;
                }
                if ("product".equals(type)) {
                    // The JSON round trip turns detail's product info into
                    // MySpellGroupInfoBean.ProductInfoBean by matching field names, so that its
                    // type can be read.
                    MySpellGroupInfoBean.ProductInfoBean productInfoBean = new Gson().fromJson(new Gson().toJson(detail.getProduct_info()), MySpellGroupInfoBean.ProductInfoBean.class);
                    if (productInfoBean != null && "sham".equals(productInfoBean.getType())) {
                        ShopProductDetailActivity.Launcher.startFull(activity, 0, String.valueOf(detail.getGroup_info().getRelation_id()), groupType, 0, true, false);
                        return;
                    }
                }
                // Reached for card-less groups whose product is not "sham" and for any other type
                // value.
                ShopProductDetailActivity.Launcher.startWithMode(activity, 0, String.valueOf(detail.getGroup_info().getRelation_id()), groupType, 0);
                break;
            case R.id.view_ongoing_spell_group: // 已有拼团，跳去查看
                // Opens the user's group page only when that group has joins; an opened group with
                // no joins stays on this screen.
                if (ongoingGroup == null || ongoingGroup.getJoin_number() == 0) return;
                ARouter.getInstance().build("/basics/path/my_spell_group_detail_path")
                        .withInt("group_type", groupType)
                        .withInt("group_id", ongoingGroup.getGroup_id())
                        .withString("type", type)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_pay_countdown: // 支付开团
                // Card groups with no card order number (null or "0") go to card payment for the
                // existing group; otherwise the slot request runs and only its errors are handled,
                // in onPayError.
                if ("card".equals(type)) {
                    if (ongoingGroup.getCard_order_sn() == null || "0".equals(ongoingGroup.getCard_order_sn())) {
                        CardInfoBean cardInfoBean = detail.getCard_info();
                        ARouter.getInstance().build("/basics/path/card_pay_path")
                                .withParcelable("bean", new CardCategoryBean(cardInfoBean, detail.getGroup_info().getCaptain_price()))
                                .withInt("group_type", groupType)
                                .withInt("group_id", ongoingGroup.getGroup_id())
                                .navigation(activityContext, new LoginNavigationCallback());
                    } else {
                        ApiRepository.getInstance().requestTimeSlot(activity, type, ongoingGroup.getGroup_id(), 0,
                                error -> onPayError(error));
                    }
                    return;
                }
                // Non-card groups get a confirm dialog, and its positive button opens the pending
                // order.
                showConfirmDialog("温馨提示", "您有未支付的订单，请前往处理",
                        (dialog, which) -> onPendingOrderConfirm(dialog, which),
                        "确定", (dialog, which) -> dialog.dismiss(), "取消");
                break;
            case R.id.tv_play_detail: // 玩法说明
                if (detail == null) return;
                // "sham" products open the rules page with type "yhq" instead of the group type.
                if (detail.getProduct_info() != null && "sham".equals(detail.getProduct_info().getType())) {
                    ARouter.getInstance().build("/basics/path/play_detail_path")
                            .withString("type", "yhq")
                            .withString("tips", detail.getGroup_info().getRules())
                            .navigation(activityContext, new LoginNavigationCallback());
                    return;
                }

                ARouter.getInstance().build("/basics/path/play_detail_path")
                        .withString("type", type)
                        .withString("tips", detail.getGroup_info().getRules())
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        SpellGroupDetailsListAdapter adapter = spellGroupAdapter;
        if (adapter != null && adapter.getTimers() != null && adapter.getTimers().size() > 0) {
            for (CountDownTimer timer : adapter.getTimers()) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

        if (countdownView != null) {
            countdownView.stop();
        }

        super.onDestroy();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens the order index in mode 1, the same target onPendingOrderConfirm uses when no product
     * order id exists.
     */
    private void onOrderDialogConfirm(DialogInterface dialog, int which) {
        BookOrderIndexActivity.Companion.launchWithMode(activity, 1);
    }

    /**
     * Only ResultError codes 300 and 301 produce a dialog, with the server's message; all other
     * errors are dropped without any feedback.
     */
    private void onPayError(Throwable error) {
        if (error instanceof ResultError) {
            ResultError resultError = (ResultError) error;
            if (resultError.getCode() == 300 || resultError.getCode() == 301) {
                showConfirmDialog("温馨提示", resultError.getMessage(),
                        (dialog, which) -> onOrderDialogConfirm(dialog, which),
                        "确定", (dialog, which) -> dialog.dismiss(), "取消");
            }
        }
    }

    /**
     * Opens the group's own product order when its id is known, and the order index in mode 1 when
     * it is not.
     */
    private void onPendingOrderConfirm(DialogInterface dialog, int which) {
        if (ongoingGroup == null || TextUtils.isEmpty(ongoingGroup.getProduct_order_id())) {
            BookOrderIndexActivity.Companion.launchWithMode(activity, 1);
        } else {
            ScoreProductOrderActivity.Companion.start(activity, ongoingGroup.getProduct_order_id());
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("拼团");
        // The back arrow behaves like the system back button.
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Once the activity countdown hits zero, the button is greyed out and disabled as ended,
     * whatever updateStatusButton set before.
     */
    private void onCountdownEnd(CountdownView cv_countdownViewTest) {
        btStatus.setBackgroundResource(R.drawable.btn_disabled_bg);
        btStatus.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
        btStatus.setText("活动已结束");
        btStatus.setEnabled(false);
    }

    /**
     * Called from onResume and when the payment timer ends; each response runs the whole chain
     * again, including a new countdown and a new list fetch.
     */
    public void refreshDetail() {
        ApiRepository.getInstance()
                .requestSpellGroupDetail(activity, groupType, 0,
                        bean -> onDetailLoaded(bean));
    }

    /**
     * Builds the share title and image from one list row. Card rows take their name from card info
     * and leave the image empty; product rows use brand_title, and when it is empty they use the
     * product's title, image and type instead.
     */
    private void shareGroup(SpellGroupDetailListBean spellGroupDetailListBean) {
        String type = spellGroupDetailListBean.getType();
        String name = "";
        String iamgeUrl = "";
        if ("card".equals(type)) {
            CardInfoBean cardInfoBean = new Gson().fromJson(new Gson().toJson(spellGroupDetailListBean.getCard_info()), CardInfoBean.class);
            if (cardInfoBean == null) return;
            name = cardInfoBean.getName();
        } else {
            MySpellGroupInfoBean.ProductInfoBean productInfoBean = new Gson().fromJson(new Gson().toJson(spellGroupDetailListBean.getProduct_info()), MySpellGroupInfoBean.ProductInfoBean.class);
            if (productInfoBean == null) return;
            name = productInfoBean.getBrand_title();
            if (TextUtils.isEmpty(name)) {
                name = productInfoBean.getProduct_title();
                iamgeUrl = productInfoBean.getProduct_src();
                type = productInfoBean.getType();
            }
        }
        SpellShareHelper.showShareDialog(this, spellGroupDetailListBean.getName(), type,
                groupType, spellGroupDetailListBean.getGroup_id(), name, iamgeUrl);
    }

    /**
     * Same logic as shareGroup, but it reads the loaded detail and takes the group id from
     * ongoingGroup, which the caller has already checked for null.
     */
    private void shareSpellGroup() {
        String type = detail.getGroup_info().getType();
        String name = "";
        String iamgeUrl = "";
        if ("card".equals(type)) {
            CardInfoBean cardInfoBean = new Gson().fromJson(new Gson().toJson(detail.getCard_info()), CardInfoBean.class);
            if (cardInfoBean == null) return;
            name = cardInfoBean.getName();
        } else {
            MySpellGroupInfoBean.ProductInfoBean productInfoBean = new Gson().fromJson(new Gson().toJson(detail.getProduct_info()), MySpellGroupInfoBean.ProductInfoBean.class);
            if (productInfoBean == null) return;
            name = productInfoBean.getBrand_title();

            if (TextUtils.isEmpty(name)) {
                name = productInfoBean.getProduct_title();
                iamgeUrl = productInfoBean.getProduct_src();
                type = productInfoBean.getType();
            }
        }
        SpellShareHelper.showShareDialog(this, detail.getGroup_info().getName(), type,
                groupType, ongoingGroup.getGroup_id(), name, iamgeUrl);
    }

    /**
     * Message what == 1 closes the payment and product screens on the stack above; the data here
     * is fetched again by onResume when this screen comes back to the front.
     */
    @Subscriber(tag = "refresh_spell_group_detail")
    private void refresh(Message message) {
        if (message.what == 1) {
            ActivityStack.getInstance().finishActivity(CardPayActivity.class);
            ActivityStack.getInstance().finishActivity(BookOrderIndexActivity.class);
            ActivityStack.getInstance().finishActivity(ShopProductDetailActivity.class);
            ActivityStack.getInstance().finishActivity(ShopSettlementActivity.class);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remainingTimer != null) {
            remainingTimer.cancel();
        }
        if (payTimer != null) {
            payTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches everything again on each return to the foreground, so the data, timers and lists
        // reflect the server after payment or navigation.
        refreshDetail();
    }

    /**
     * Sets one of three button states. Pay status 1 with a started launch gives the enabled button
     * that shows the captain price; an ongoing group or an empty user id hides it; any other case
     * shows the disabled "已达拼团上限" state.
     */
    private void updateStatusButton() {
        if (detail.getPay_status() == 1 && detail.getIs_start_launch() == 1) {
            btStatus.setVisibility(View.VISIBLE);
            btStatus.setText(String.format(Locale.CHINA, "团长发起拼团，价格%s元", detail.getGroup_info().getCaptain_price()));
            btStatus.setEnabled(true);
            btStatus.setBackgroundResource(R.drawable.btn_enabled_bg);
            btStatus.setTextColor(Color.WHITE);
        } else if (detail.getPay_status() == 1 && detail.getIs_start_launch() == 1
                || ongoingGroup != null
                || TextUtils.isEmpty(user.getUser_id())) { // 已有拼团或未登录，隐藏按钮
            btStatus.setVisibility(View.GONE);
        } else {
            // Example: pay_status 0, no ongoing group and a logged-in user lead here.
            btStatus.setVisibility(View.VISIBLE);
            btStatus.setText("已达拼团上限");
            btStatus.setEnabled(false);
            btStatus.setBackgroundResource(R.drawable.btn_disabled_bg);
            btStatus.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
        }

        // A flag of 0 hides the list section again, even if onLaunchListLoaded showed it.
        if (detail.getIs_show_launch_list() == 0) {
            tvSpellGroupNum.setVisibility(View.GONE);
            tvMoreSpellGroupList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void bindGroupInfo() {
        SpellGroupDetailBean.GroupInfoBean groupInfo = detail.getGroup_info();
        // Without group info nothing is bound and type keeps its old value.
        if (groupInfo == null) return;
        type = groupInfo.getType();
        if ("card".equals(type)) {
            ivIcon.setImageResource(R.mipmap.pintuan_icon_liebiao_card);
        } else {
            ivIcon.setImageResource(R.mipmap.pintuan_icon_liebiao);
        }

        if (!TextUtils.isEmpty(groupInfo.getRules())) {
            tvTips1.setText(String.format(Locale.CHINA, "温馨提示：\n%s", groupInfo.getRules()));
        } else {
            tvTips1.setText(R.string.spell_group_default_tips);
        }

        // The server sends seconds; for example, 3600 becomes 3,600,000 ms for the countdown view.
        long countdownTime = groupInfo.getSurplus_time() * 1000L;
        countdownView.start(countdownTime);
        countdownView.setOnCountdownEndListener(cv -> onCountdownEnd(cv));

        if ("product".equals(groupInfo.getType())) { // 商品
            SpellGroupDetailBean.ProductInfoBean productInfoBean = detail.getProduct_info();
            if (productInfoBean == null) return;
            // "sham" products and products without a brand title load their remote image; the
            // others get a bundled image chosen by brand title.
            if ("sham".equals(productInfoBean.getType()) || TextUtils.isEmpty(productInfoBean.getBrand_title())) {
                ImageLoader.loadImageWithPlaceholder(ivImage, productInfoBean.getProduct_src());
            } else {
                switch (productInfoBean.getBrand_title()) {
                    case "小达人":
                        ivImage.setImageResource(R.mipmap.ic_spell_group_detail_3);
                        break;
                    case "毛毛虫":
                        ivImage.setImageResource(R.mipmap.ic_spell_group_detail_2);
                        break;
                    default:
                        ivImage.setImageResource(R.mipmap.ic_spell_group_detail_4);
                        break;
                }
            }
            tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, productInfoBean.getOrigin_price()));
        } else {
            CardInfoBean cardInfoBean = detail.getCard_info();
            // Missing card info returns early, so the title, join count and group prices stay as
            // they were.
            if (cardInfoBean == null) return;
            ivImage.setImageResource(R.mipmap.ic_spell_group_detail_1);
            tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, cardInfoBean.getOrigin_price()));
        }

        tvTitle.setText(groupInfo.getName());

        tvJoinNum.setText(String.format(Locale.CHINA, "参团人数：%d人", groupInfo.getAttend()));
        // Prices are shown as strings after the currency symbol, not formatted as numbers.
        tvCaptainPrice.setText(String.format(Locale.CHINA, "团长价：%s%s", currencySymbol, groupInfo.getCaptain_price()));
        tvPlayersPrice.setText(String.format(Locale.CHINA, "团员价：%s%s", currencySymbol, groupInfo.getPrice()));
    }

    /**
     * Ticks once a minute and shows whole minutes rounded down; for example, a first tick at about
     * 150,000 ms shows 2.
     */
    private void startPayCountdown(long countdown, String captainPrice) {
        payTimer = new CountDownTimer(countdown * 1000L, 60 * 1000L) { // 1分钟通知一次
            @Override
            public void onTick(long millisUntilFinished) {
                long remainingTime = millisUntilFinished / (60 * 1000L);
                tvPayCountdown.setText(String
                        .format(Locale.CHINA, "支付倒计时：%d分钟\n请立即支付%s元，邀请好友一起组团！", remainingTime, captainPrice));
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                viewOngoingSpellGroup.setVisibility(View.GONE);
                refreshDetail();
            }
        };
        payTimer.start();
    }

    /**
     * Converts seconds to milliseconds and updates the text once a minute. Example: 90,061 s gives
     * 90,061,000 ms, so day = 1, hour = 3,661,000 / 3,600,000 = 1 and minute = 61,000 / 60,000 =
     * 1, shown as "1天1时1分".
     */
    private void startRemainingCountdown(long remainingTime) {
        remainingTimer = new CountDownTimer(remainingTime * 1000L, 60 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against a tick after the bound views have been cleared.
                if (tvRemainingTime == null) return;
                long theDay = millisUntilFinished / (24 * 60 * 60 * 1000);
                long theHour = (millisUntilFinished - (24 * 60 * 60 * 1000) * theDay) / (60 * 60 * 1000);
                long theMinute = (millisUntilFinished - (24 * 60 * 60 * 1000) * theDay - (60 * 60 * 1000) * theHour) / (60 * 1000);


                //设置文本
                if (theDay > 0) {
                    tvRemainingTime.setText(String.format(Locale.CHINA, "拼团剩余时间：%d天%d时%d分", theDay, theHour, theMinute));
                } else {
                    tvRemainingTime.setText(String.format(Locale.CHINA, "拼团剩余时间：%d时%d分", theHour, theMinute));
                }
            }

            @Override
            public void onFinish() {
                // Unlike the payment timer, this timer's end does not start a new load; it only
                // hides the panel.
                viewOngoingSpellGroup.setVisibility(View.GONE);
            }
        };
        remainingTimer.start();
    }

    /**
     * Shows the ongoing group's aid list in a bottom sheet; it does nothing when there is no
     * ongoing group or no list.
     */
    private void showJoinList() {
        if (ongoingGroup == null || ongoingGroup.getAid_list() == null) return;
        BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.layout_bottom_spell_join_list);
        bottomView.setBottomMargin(10);
        bottomView.setWidthScale(0.95f);
        bottomView.showBottomView(true);
        // This local RecyclerView belongs to the bottom sheet and hides the activity's own list
        // field.
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        SpellGroupJoinListAdapter adapter = new SpellGroupJoinListAdapter(ongoingGroup.getAid_list());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only hides the ongoing panel; its timers keep running until onPause or a reload cancels
     * them.
     */
    public void hideOngoingView() {
        viewOngoingSpellGroup.setVisibility(View.GONE);
    }
}
