/*
 * Shows the details of one membership card passed as the Parcelable "bean" extra: its name,
 * remaining uses, validity dates, per-loan limits, pause count and the number of orders placed
 * with it. initView fills most views right away, and the order count arrives later when the
 * ApiRepository call answers. Unlimited cards (total use times 0) and count cards get different
 * text, and the rules text built for each kind is shown later in a popup from the tip icon.
 * Without a card extra nothing is filled, and clicks do nothing.
 */
package com.obredex.app.book.card;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.CardLinkOrderActivity;
import com.obredex.app.webview.ExplainUrlActivity;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.PopupWindowHelper;
import com.obredex.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyCardPlanExplainActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_num_4)
    TextView tvNum4;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;//已经下单数量
    @BindView(R.id.tv_pause_num)
    TextView tvPauseNum;

    /**
     * The card's times are in seconds, so callers multiply by 1000 before formatting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    private MyCardBean card;
    /**
     * Built in initView for the popup; it stays null when no card was passed.
     */
    private String rulesText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_plan_explain;
    }

    @Override
    protected void initView() {
        card = getIntent().getParcelableExtra("bean");
        // Returning early leaves every view as the layout defines it; onViewClicked repeats the
        // same null check.
        if (card == null)
            return;

        // Started before the other views are filled; its response sets only tvOrderNum.
        loadOrderStats();
        // The pause tip and its icon appear only when is_suspend is nonzero.
        tvTip.setVisibility(card.getIs_suspend() == 0 ? View.GONE : View.VISIBLE);
        ivTip.setVisibility(card.getIs_suspend() == 0 ? View.GONE : View.VISIBLE);
        tvName.setText(card.getName());

        // A positive total marks a count card, the only kind with a remaining-uses line.
        if (card.getTotal_use_times() > 0) {
            tvNum.setText(Html.fromHtml(String.format(Locale.CHINA, "剩余：<font color='#ff9e02'>%d</font>次", card.getTotal_remain())));
        } else {
            tvNum.setVisibility(View.GONE);
        }

        // DateFormat.format accepts a Number as milliseconds, which is why each second value is
        // multiplied by 1000L.
        tvTime.setText(String.format(Locale.CHINA, "有效期：%s至%s", dateFormat.format(card.getEffect_time() * 1000L), dateFormat.format(card.getInvalid_time() * 1000L)));

        // targetView and fullText select which line receives the last highlighted text, depending
        // on the card kind.
        TextView targetView;
        String fullText;
        if (card.getTotal_use_times() == 0) {
            //不限次卡
            rulesText = card.getParallel() > 1 ? String.format(Locale.CHINA, "VIP年卡可借不超过%d个书位的商品", card.getParallel() * 10) :
                    String.format(Locale.CHINA, "不限次卡只能借不超过%d个书位的商品", card.getOne_rent_num());
            tvNum3.setVisibility(View.GONE);
            tvNum4.setVisibility(View.GONE);
            targetView = tvNum2;
            fullText = "可以借阅次数：<font color='#ff9e02'>不限次</font>";

        } else {
            rulesText = String.format(Locale.CHINA, "次卡没有书位限制，每%d个书位抵扣一次借书机会", card.getOne_rent_num());
            //次卡
            tvNum3.setVisibility(View.VISIBLE);
            tvNum4.setVisibility(View.VISIBLE);
            tvNum2.setText(Html.fromHtml(String.format(Locale.CHINA, "可以借阅次数：<font color='#ff9e02'>%d</font>次", card.getTotal_use_times())));
            tvNum3.setText(Html.fromHtml(String.format(Locale.CHINA, "每次借阅周期：<font color='#ff9e02'>%d</font>天", card.getLease_day())));
            targetView = tvNum4;
            // Used count is total minus remaining; for example, 10 total and 4 remaining give 6.
            fullText = String.format(Locale.CHINA, "已经借阅次数：<font color='#ff9e02'>%d</font>次", card.getTotal_use_times() - card.getTotal_remain());
        }
        targetView.setText(Html.fromHtml(fullText));

        tvNum1.setText(Html.fromHtml(String.format(Locale.CHINA, "每次可以借阅：<font color='#ff9e02'>%d书位</font>", card.getOne_rent_num())));

        tvPauseNum.setText(String.valueOf(card.getSuspend_num()));

    }

    private void loadOrderStats() {
        ApiRepository.getInstance().loadAllOrders(activity, card.getUser_card_id(), this::showOrderStats);
    }

    private void showOrderStats(AllOrderMode mode) {
        // Shows the finished and unfinished order counts combined by DecimalUtils.addWithScale at
        // scale 0.
        tvOrderNum.setText(DecimalUtils.addWithScale(mode.getFinished_num(), mode.getUnfinished_num(), 0));
    }

    @OnClick({R.id.tv_rules, R.id.tv_order, R.id.tv_pause_record, R.id.iv_num_tip})
    public void onViewClicked(View view) {
        // Without a card there is nothing to pass to the screens below, so every click is ignored.
        if (card == null)
            return;

        switch (view.getId()) {
            case R.id.tv_pause_record:
                CardPauseRecordActivity.start(activityContext, card.getUser_card_id(), card.getIs_suspend());
                break;
            case R.id.tv_order:
                CardLinkOrderActivity.Launcher.start(activityContext, card.getUser_card_id(), card.getCard_no(), card.getName());
                break;
            case R.id.tv_rules:
                //会员卡说明
                ExplainUrlActivity.start(activityContext, card.getRank());
                break;
            case R.id.iv_num_tip:
                // Each tap on the tip icon toggles a popup holding the rules text built in
                // initView.
                PopupWindowHelper.togglePopupAtLocation(activityContext, view, rulesText);
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("会员计划");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
}
