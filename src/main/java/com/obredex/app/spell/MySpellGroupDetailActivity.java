/*
 * Shows one spell group, identified by the group_type, group_id and type intent extras, and lets
 * the user join it, share it or read its rules. Each resume issues two requests: loadDetail, whose
 * result bindDetail renders into the header, prices, countdown and status button while also
 * setting canJoin, and loadGroupUsers, which fills groupListAdapter. Three tabs share one
 * RecyclerView, tracked by tabIndex: 0 shows the join list, 1 hides the list for tips text and 2
 * shows the group list. Taps on the status button go through detailBean and canJoin, and the
 * countdown is stopped in onDestroy.
 */
package com.obredex.app.spell;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.spell.adapter.MySpellGroupDetailListAdapter;
import com.obredex.app.spell.adapter.SpellGroupJoinListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;

import java.util.List;
import java.util.Locale;

@Route(path = "/basics/path/my_spell_group_detail_path", extras = 1)
public class MySpellGroupDetailActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.countdown_view)
    CountdownView countdownView;
    @BindView(R.id.bt_status)
    Button btStatus;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.tv_ongoing)
    TextView tvOngoing;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * These fields are written directly by the generated injector class in this package, so they
     * cannot be private.
     */
    @Autowired(name = "group_type")
    public int groupType;
    @Autowired(name = "group_id")
    public int groupId;
    @Autowired(name = "type")
    public String itemType;

    /**
     * Holds 0 for the progress tab (join list), 1 for instructions (tips text) and 2 for ongoing
     * groups (group list). It starts at 0 because ints default to zero.
     */
    private int tabIndex;
    private User currentUser;
    private SpellGroupJoinListAdapter joinListAdapter;
    private MySpellGroupDetailListAdapter groupListAdapter;
    private final String priceUnit = StringUtils.getString(R.string.unit_of_account);
    private SpellGroupDetailBean detailBean;
    /**
     * Set by bindDetail and cleared by onCountdownEnd. The bt_status click does nothing unless
     * this is true, even when the button itself is enabled.
     */
    private boolean canJoin;

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_my_spell_group_detail;
    }

    @Override
    protected void initView() {
        currentUser = AppPrefs.getUser();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before teardown, so its end callback does not keep driving views
        // after the screen is gone.
        if (countdownView != null) {
            countdownView.stop();// 停止计时器
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from the payment or product screens
        // re-renders the group state and list.
        loadDetail();
        loadGroupUsers();
    }

    private void loadGroupUsers() {
        // Only groupType is sent here, and no failure callback is given, so groupListAdapter
        // simply keeps its previous data if this call does not succeed.
        ApiRepository.getInstance().fetchSpellGroupList(activity, groupType, this::onGroupUsersLoaded, null);
    }

    private void loadDetail() {
        ApiRepository.getInstance().requestSpellGroupDetail(
                activity,
                groupType,
                groupId,
                this::bindDetail
        );
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        joinListAdapter = new SpellGroupJoinListAdapter();
        recyclerView.setAdapter(joinListAdapter);
        // Created now but attached only when the ongoing tab is chosen, so onGroupUsersLoaded can
        // fill it in the background beforehand.
        groupListAdapter = new MySpellGroupDetailListAdapter();
    }

    private void onGroupUsersLoaded(List list) {
        groupListAdapter.setNewData(list);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        share();
    }

    /**
     * Switches the button to the ended look. It stays enabled, and canJoin is cleared so taps do nothing.
     */
    private void onCountdownEnd(CountdownView countdownView) {
        canJoin = false;
        if (btStatus == null) return;
        btStatus.setText("活动已结束");
        btStatus.setEnabled(true);
        btStatus.setBackgroundResource(R.drawable.app_bg_light_gray_circular_24dp);
        btStatus.setTextColor(ColorUtils.getColor(R.color.card_make_light_gray));
    }

    /**
     * Renders in order: captain header, type-specific image and original price, the price for this
     * user, counts, countdown, status button, then the join list. An early return for missing
     * product or card info skips every later step, leaving those views and canJoin as they were.
     */
    private void bindDetail(SpellGroupDetailBean data) {
        this.detailBean = data;
        SpellGroupDetailBean.GroupInfoBean group_info = detailBean.getGroup_info();
        SpellGroupDetailBean.ShowGroupBean show_group = detailBean.getShow_group();

        // 团长
        tvName.setText(String.format(Locale.CHINA, "团长：%s", show_group.getCaptain_phone()));
        // start_time is in seconds. The 1000L multiplier makes the arithmetic long, so a value
        // like 2,000,000,000 seconds becomes 2,000,000,000,000 ms without int overflow.
        tvCreateTime.setText(String.format(Locale.CHINA, "发起拼团时间：%s", TimeUtils.millis2String(show_group.getStart_time() * 1000L)));

        tvTitle.setText(group_info.getName());
        // setFlags replaces the paint's whole flag set with only strike-through, rather than
        // adding it to the existing flags.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if ("product".equals(group_info.getType())) {

            SpellGroupDetailBean.ProductInfoBean productInfo = detailBean.getProduct_info();
            if (productInfo == null) return;
            // A "sham" product loads its remote image and hides the ongoing tab. Other products
            // pick a bundled image by brand_title, with any unlisted brand getting the default
            // image.
            if ("sham".equals(productInfo.getType())) {
                ImageLoader.loadImageWithPlaceholder(ivImage, productInfo.getProduct_src());
                tvOngoing.setVisibility(View.GONE);
            } else {
                switch (productInfo.getBrand_title()) {
                    case "小达人":
                        ivImage.setImageResource(R.mipmap.app_ic_express_mobile);
                        break;
                    case "毛毛虫":
                        ivImage.setImageResource(R.mipmap.app_bg_product_detail_2);
                        break;
                    default:
                        ivImage.setImageResource(R.mipmap.app_bg_product_detail);
                        break;
                }
            }

            tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s", priceUnit, productInfo.getOrigin_price()));

        } else {
            CardInfoBean cardInfo = detailBean.getCard_info();
            if (cardInfo == null) return;
            ivImage.setImageResource(R.mipmap.app_glxh_card_img);
            tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s", priceUnit, cardInfo.getOrigin_price()));
        }

        // The captain of the group sees captain_price and everyone else sees price. The same rule
        // sets the price sent to card payment in onViewClicked.
        if (currentUser.getUser_id().equals(detailBean.getShow_group().getCaptain_id())) {
            tvPrice.setText(String.format(Locale.CHINA, "%s元", group_info.getCaptain_price()));
        } else {
            tvPrice.setText(String.format(Locale.CHINA, "%s元", group_info.getPrice()));
        }

        tvJoinNum.setText(String.format(Locale.CHINA, "已拼人数：%d人", show_group.getJoin_number()));
        tvTotalNum.setText(String.format(Locale.CHINA, "目标人数：%d人", show_group.getSuccess_number()));
        // The countdown runs only for an ongoing group with time left. For example, 90 seconds of
        // surplus starts a 90,000 ms timer, and onCountdownEnd flips the button when it finishes.
        if (show_group.getSurplus_time() > 0 && detailBean.getShow_group_status() == 1) {
            countdownView.start(show_group.getSurplus_time() * 1000L);
            countdownView.setOnCountdownEndListener(this::onCountdownEnd);
        }

        // Status 1 is ongoing, 0 is ended and 2 is success. Any other value leaves the button and
        // canJoin as the previous render left them.
        if (detailBean.getShow_group_status() == 1) {
            // A user who has already joined, or whose pay_status is 0, cannot join again, so the
            // button is disabled with a gray look.
            if (detailBean.getIs_join_group() == 1 || detailBean.getPay_status() == 0) {
                canJoin = false;
                btStatus.setText("您已参与拼团");
                btStatus.setEnabled(false);
                btStatus.setBackgroundResource(R.drawable.app_bg_light_gray_circular_24dp);
                btStatus.setTextColor(ColorUtils.getColor(R.color.card_make_light_gray));
            } else {
                canJoin = true;
                btStatus.setText(String.format(Locale.CHINA, "立即参团%s%s", priceUnit, group_info.getPrice()));
                btStatus.setEnabled(true);
                btStatus.setBackgroundResource(R.drawable.app_bg_blue_circular_12dp);
                btStatus.setTextColor(Color.WHITE);
            }
        } else if (detailBean.getShow_group_status() == 0) {
            canJoin = false;
            btStatus.setText("拼团已结束");
            // The button stays enabled for ended and successful groups, but canJoin is false, so a
            // tap returns before doing anything.
            btStatus.setEnabled(true);
            btStatus.setBackgroundResource(R.drawable.app_bg_light_gray_circular_24dp);
            btStatus.setTextColor(ColorUtils.getColor(R.color.card_make_light_gray));
        }
        else if (detailBean.getShow_group_status() == 2) {
            canJoin = false;
            btStatus.setText("拼团成功");
            btStatus.setEnabled(true);
            btStatus.setBackgroundResource(R.drawable.app_bg_blue_circular_12dp);
        }

        // The join list is always refreshed, but its empty state is recomputed only while the
        // progress tab is showing. Switching to that tab later recomputes it in onViewClicked.
        joinListAdapter.setNewData(detailBean.getShow_group().getAid_list());
        if (tabIndex == 0) {
            if (joinListAdapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvNotData.setText("亲，暂无拼团好友");
                tvNotData.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvNotData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each tab case returns early if its tab is already selected, so repeated taps do not rebind
     * adapters. The selected tab's text turns dark gray and the other two turn blue.
     */
    @OnClick({R.id.tv_ongoing, R.id.bt_status, R.id.tv_progress, R.id.tv_instructions, R.id.tv_play_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_status:
                if (detailBean == null || !canJoin)
                    return;

                // The payment route is chosen from the itemType extra, not from group_info's type,
                // which the share path uses instead.
                if ("card".equals(itemType)) {
                    CardInfoBean card_info = detailBean.getCard_info();
                    if (card_info == null)
                        return;

                    // Card payment receives a CardCategoryBean carrying the captain or regular
                    // price, along with this group's ids, so the order joins this group.
                    ARouter.getInstance().build("/basics/path/card_pay_path")
                            .withParcelable("bean", new CardCategoryBean(
                                    card_info,
                                    currentUser.getUser_id().equals(detailBean.getShow_group().getCaptain_id()) ?
                                            detailBean.getGroup_info().getCaptain_price() :
                                            detailBean.getGroup_info().getPrice())
                            )
                            .withInt("group_type", groupType)
                            .withInt("group_id", groupId)
                            .navigation(activityContext, new LoginNavigationCallback());
                } else {
                    // Products open the shop detail screen with mode 2, the group's relation_id
                    // and this group's ids.
                    ShopProductDetailActivity.Launcher.startWithMode(
                            activity,
                            2,
                            String.valueOf(detailBean.getGroup_info().getRelation_id()),
                            groupType,
                            groupId
                    );
                }
                break;
            case R.id.tv_instructions:
                if (tabIndex == 1)
                    return;

                tabIndex = 1;
                tvProgress.setTextColor(ColorUtils.getColor(R.color.card_make_blue));
                tvInstructions.setTextColor(ColorUtils.getColor(R.color.card_make_dark_gray));
                tvOngoing.setTextColor(ColorUtils.getColor(R.color.card_make_blue));

                // The instructions tab hides both the list and the empty text and shows only
                // tvTips.
                recyclerView.setVisibility(View.GONE);
                tvNotData.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
                if ("card".equals(itemType)) {
                    tvTips.setText(R.string.buy_card_spell_group_tips);
                } else {
                    // A "sham" product shows the group's own rules after a prefix line. Other
                    // products use the fixed product tips string.
                    if (detailBean != null && detailBean.getProduct_info() != null && "sham".equals(detailBean.getProduct_info().getType())) {
                        tvTips.setText(String.format(Locale.CHINA, "温馨提示：\n%s", detailBean.getGroup_info().getRules()));
                    } else {
                        tvTips.setText(R.string.buy_product_spell_group_tips);
                    }
                }
                break;
            case R.id.tv_ongoing:
                if (tabIndex == 2)
                    return;

                tabIndex = 2;
                tvProgress.setTextColor(ColorUtils.getColor(R.color.card_make_blue));
                tvInstructions.setTextColor(ColorUtils.getColor(R.color.card_make_blue));
                tvOngoing.setTextColor(ColorUtils.getColor(R.color.card_make_dark_gray));
                tvTips.setVisibility(View.GONE);
                // The ongoing tab swaps in groupListAdapter, which loadGroupUsers may already have
                // filled while it was detached.
                recyclerView.setAdapter(groupListAdapter);
                if (groupListAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvNotData.setText("亲，暂无其他正在拼的团");
                    tvNotData.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvNotData.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_play_detail:
                if (detailBean == null)
                    return;

                // "sham" products open the play detail screen with type "yhq", and everything else
                // passes itemType. Both pass the group rules as tips.
                if (detailBean.getProduct_info() != null && "sham".equals(detailBean.getProduct_info().getType())) {
                    ARouter.getInstance().build("/basics/path/play_detail_path")
                            .withString("type", "yhq")
                            .withString("tips", detailBean.getGroup_info().getRules())
                            .navigation(activityContext, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/basics/path/play_detail_path")
                            .withString("type", itemType)
                            .withString("tips", detailBean.getGroup_info().getRules())
                            .navigation(activityContext, new LoginNavigationCallback());
                }
                break;
            case R.id.tv_progress:
                if (tabIndex == 0)
                    return;

                tabIndex = 0;
                tvProgress.setTextColor(ColorUtils.getColor(R.color.card_make_dark_gray));
                tvInstructions.setTextColor(ColorUtils.getColor(R.color.card_make_blue));
                tvOngoing.setTextColor(ColorUtils.getColor(R.color.card_make_blue));
                tvTips.setVisibility(View.GONE);
                // Going back to progress reattaches joinListAdapter, whose data bindDetail kept
                // current even while it was detached.
                recyclerView.setAdapter(joinListAdapter);
                if (joinListAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvNotData.setText("亲，暂无拼团好友");
                    tvNotData.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvNotData.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds the same share payload as the list screen's row handler, but takes the type from
     * group_info and the ids from this screen's extras.
     */
    private void share() {
        if (detailBean == null) return;

        String title;
        String type = detailBean.getGroup_info().getType();
        String image = "";
        if ("card".equals(type)) {
            CardInfoBean cardBean = new Gson().fromJson(new Gson().toJson(detailBean.getCard_info()), CardInfoBean.class);
            if (cardBean == null) return;
            title = cardBean.getName();
        } else {
            // The Gson round trip converts the detail's product info into
            // MySpellGroupInfoBean.ProductInfoBean by matching JSON field names, and fields the
            // target lacks are dropped. A null source parses back to null and returns here.
            MySpellGroupInfoBean.ProductInfoBean productBean = new Gson().fromJson(new Gson().toJson(detailBean.getProduct_info()), MySpellGroupInfoBean.ProductInfoBean.class);
            if (productBean == null) return;
            title = productBean.getBrand_title();

            if (TextUtils.isEmpty(title)) {
                title = productBean.getProduct_title();
                image = productBean.getProduct_src();
                type = productBean.getType();
            }
        }

        SpellShareHelper.showShareDialog(activity, detailBean.getGroup_info().getName(), type, groupType, groupId, title, image);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("拼团");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // The right title icon is the only entry to share from this screen.
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

}
