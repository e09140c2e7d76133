/*
 * Shows the upgrade from the member's current card to a target card, using the UpInfoBean and user
 * card id passed in through routing. initView sets the currency symbol, fills an eight-entry icon
 * grid and then writes every price label from upInfo, including a total difference built from four
 * gap amounts. Clicks either toggle or hide the price detail group, or start an upgrade that
 * requests an order for userCardId and passes its order number to PayUtils. finishWithMessage,
 * reached on payment success, on payment cancel and on request error, posts event 31, shows a
 * toast and leaves the page.
 */
package com.obredex.app.book.card;

import com.obredex.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.adapter.CardPlanIconAdapter;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.CardPlanIconBean;
import com.obredex.entity.remote.response.UpInfoBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.SpannableUtils;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * desc : 当前使用的会员卡升级页面
 */
@Route(extras = 0, path = "/basics/path/upgrade_card_path")
public class UpgradeCardActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view_icon)
    RecyclerView recyclerViewIcon;

    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_difference)
    TextView tvDifference;
    @BindView(R.id.iv_difference)
    ImageView ivDifference;
    @BindView(R.id.group_price_detail)
    Group groupPriceDetail;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_rest_assured_borrow)
    TextView tvRestAssuredBorrow;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Set from the intent before initView runs; it supplies both card prices, the four gap amounts
     * and the day count used in the tip.
     */
    @Autowired(name = "bean")
    public UpInfoBean upInfo;
    /**
     * Sent unchanged to requestOrderDetail when the upgrade button is pressed.
     */
    @Autowired(name = "user_card_id")
    public String userCardId;

    /**
     * Read once from string resources and used as the prefix of every price label.
     */
    private String currencySymbol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade_card;
    }

    @Override
    protected void initView() {
        // Must come before initData, which prefixes each price with this symbol.
        currencySymbol = com.blankj.utilcode.util.StringUtils.getString(R.string.RMB);
        initIconList();

        initData();
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.card_tab_selected_text;
    }

    /**
     * Every label is written once from upInfo; nothing here recomputes prices after a later
     * change.
     */
    private void initData() {
        tvOriginalPrice.setText(String.format(Locale.CHINA, "%s%s/年", currencySymbol, upInfo.getOrigin_card().getPrice()));
        tvNewPrice.setText(String.format(Locale.CHINA, "%s%s/年", currencySymbol, upInfo.getTo_card().getPrice()));

        // The total is a nested sum of four decimal strings: with insure "10", deliver "20", price
        // "100" and deposit "50", the inner sums give 150, then 170, and the outer sum gives 180.
        String difference = DecimalUtils.addStrings(upInfo.getGap_insure_money(),
                DecimalUtils.addStrings(upInfo.getGap_deliver_money(),
                        DecimalUtils.addStrings(upInfo.getGap_price(), upInfo.getGap_deposit())));
        // The full text is the symbol plus the total, and the total string is passed separately to
        // SpannableUtils along with it.
        tvDifference.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s%s", currencySymbol, difference), difference, 20.0F, 0, true));

        // Each part is added to "0" so it goes through the same addStrings handling as the summed
        // difference.
        tvRent.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, DecimalUtils.addStrings(upInfo.getGap_price(), "0")));
        tvDeposit.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, DecimalUtils.addStrings(upInfo.getGap_deposit(), "0")));
        tvRestAssuredBorrow.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, DecimalUtils.addStrings(upInfo.getGap_insure_money(), "0")));
        tvPostage.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, DecimalUtils.addStrings(upInfo.getGap_deliver_money(), "0")));

        // The %d needs an integer type from getCard_update_need_day; a non-integer value would
        // make String.format throw.
        tvTip.setText(String.format(Locale.CHINA,
                "升级规则：\n" +
                        "1.仅限不限次年卡升级为不限次VIP年卡，升级后会员有效期按照升级前的会员有效期；\n" +
                        "2.需要升级的不限次年卡有效期不能低于%d天，升级完成后不可退款，不可降级操作；\n" +
                        "3.升级会员需补差价，支付完成后会员权益立即生效。", upInfo.getCard_update_need_day()));
    }

    /**
     * 初始化顶部会员卡服务列表
     */
    private void initIconList() {
        // Eight fixed entries; with four columns below they fill exactly two rows.
        List<CardPlanIconBean> iconList = new ArrayList<>();
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_zhengpin2, "正品保障"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_baoyou2, "往返包邮"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_shangpin2, "百万绘本"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_xiaodu2, "安全消毒"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_shuben2, "微损免赔"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_jihuo2, "激活生效"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_zancopy, "不限次数"));
        iconList.add(new CardPlanIconBean(R.mipmap.huiyuan_icon_yajing2, "押金可退"));

        CardPlanIconAdapter adapter = new CardPlanIconAdapter(iconList);
        // Four columns per row in the grid.
        recyclerViewIcon.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerViewIcon.setHasFixedSize(true);
        recyclerViewIcon.setAdapter(adapter);

    }

    @OnClick({R.id.view_click, R.id.bt_upgrade_card, R.id.view_5, R.id.iv_price_detail_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // toggles the price detail group and its arrow
            case R.id.view_click:
                // The arrow is picked from the visibility before it flips, so the icon and the
                // group change together; swapping these two lines would invert the arrow.
                ivDifference.setImageResource(groupPriceDetail.getVisibility() == View.GONE ? R.mipmap.jgmx_icon_shang : R.mipmap.jgmx_icon_xia);
                groupPriceDetail.setVisibility(groupPriceDetail.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            // hides the price detail group
            case R.id.iv_price_detail_close:
            // Both the close icon and view_5 fall through to the same branch and only hide the
            // group, never show it.
            case R.id.view_5:
                groupPriceDetail.setVisibility(View.GONE);
                break;
            // starts the upgrade
            case R.id.bt_upgrade_card:
                upgrade();
                break;
        }
    }

    private void upgrade() {
        // On success the returned order goes to payOrder; on failure the Throwable goes to
        // onPayError, which closes the page.
        ApiRepository.getInstance().requestOrderDetail(activity, userCardId,
                this::payOrder,
                this::onPayError);
    }

    /**
     * 发起支付操作
     */
    private void payOrder(CardOrderBean bean) {
        // Payment uses only the order number from the fetched order.
        PayUtils.getInstance().payWithWxCallback(activity, bean.getOrder_sn(), new PayUtils.PayCallback() {

            @Override
            public void onPaySuccess() {
                finishWithMessage(com.blankj.utilcode.util.StringUtils.getString(R.string.pay_succeed));
            }

            @Override
            public void onPayFail(String errorMsg) {
                // A non-empty error only shows a toast and keeps the page open so the user can
                // retry; an empty message is treated as a cancel and closes the page.
                if (!TextUtils.isEmpty(errorMsg)) {
                    postToast(errorMsg);
                } else {
                    finishWithMessage(com.blankj.utilcode.util.StringUtils.getString(R.string.pay_cancel));
                }
            }
        });
    }

    private void onPayError(Throwable e) {
        // The exception message is shown as the toast text, and the page closes even if that
        // message is null.
        finishWithMessage(e.getMessage());
    }

    private void finishWithMessage(String msg) {
        // Event 31 carries no payload and is posted before the toast and before leaving, on
        // success, cancel and error alike.
        EventBus.getDefault().post(new EventBusMode(31, null));
        postToast(msg);
        onBackPressed();
    }


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The title text and back handling are set after the base setup so they take effect on top
        // of it.
        titleView.getTitleTv().setText("升级会员卡");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
