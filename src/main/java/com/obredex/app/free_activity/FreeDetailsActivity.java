/*
 * Shows one free-gift campaign, for the item given by the id extra, in bargain or assistance mode
 * as set by the is_bargain extra. initView labels the screen, sets up the record list and sends
 * one request. Its callback caches the response and fills the list, image, countdown, counters,
 * progress bar, rules text and share button state. The share button later reads that cached
 * response, so a tap does nothing until data has loaded. Two tab labels switch between the record
 * list and the rules text, and the countdown reaching zero closes the screen.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AssistanceInfoBean;
import com.obredex.entity.local.BargainLinkBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.SpannableUtils;
import com.obredex.view.countdown.CountdownView;
import com.obredex.widget.dialog.ShareDialog;

import java.net.URLEncoder;
import java.util.Locale;

@Route(path = "/basics/path/free_details_path", extras = 1)
public class FreeDetailsActivity extends BaseActivity {

    /**
     * Sent as the campaign id in whichever request initView picks; 0 when the extra is missing.
     */
    @Autowired(name = "id")
    public int targetId;
    /**
     * Decides the mode everywhere: the titles, the adapter mode, which request runs, and which
     * share flow the button follows.
     */
    @Autowired(name = "is_bargain")
    public boolean isBargain;

    @BindView(R.id.banner_layout)
    ConvenientBanner<String> bannerLayout;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.countdown_view)
    CountdownView countdownView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_count_1)
    TextView tvCount1;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Created in setupRecycler with isBargain, so bargain mode shows phone and cut amount and
     * assistance mode shows nickname and time.
     */
    private BargainRecordAdapter adapter;
    /**
     * Set by showAssistanceInfo; until the assistance response arrives it stays null, and the
     * share click checks for that.
     */
    private AssistanceInfoBean assistanceInfo;
    /**
     * Set by showBargainInfo; stays null until the bargain response arrives, and the share click
     * checks for that.
     */
    private BargainLinkBean bargainLink;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_details;
    }

    @Override
    protected void initView() {
        tvTitle.setText(isBargain ? "砍价" : "助力");
        tvRecord.setText(isBargain ? "助砍记录" : "助力记录");

        StatusBarUtil.setTranslucentStatus(activity, 0, ivBack);
        // Must come before the request, because both show callbacks call adapter.setNewData.
        setupRecycler();
        if (isBargain) {
            // 砍价
            loadBargainLink();
        } else {
            // 助力
            loadAssistanceInfo();
        }
    }

    private void loadAssistanceInfo() {
        ApiRepository.getInstance().requestAssistanceInfo(
                activity,
                targetId,
                this::showAssistanceInfo
        );
    }

    private void loadBargainLink() {
        ApiRepository.getInstance().fetchBargainLink(
                activity,
                targetId,
                this::showBargainInfo
        );
    }

    private void setupRecycler() {
        adapter = new BargainRecordAdapter(isBargain);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view_free_record, recyclerView);
    }

    @OnClick({
            R.id.bt_share,
            R.id.tv_record,
            R.id.tv_rules,
            R.id.iv_back
    })
    public void onViewClicked(View view) {
        // Taps that isFastClick flags are dropped before any branch runs, so a double tap cannot
        // fire two share requests.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_share:
                // 点击分享，先获取分享图
                if (isBargain) {
                    // Sharing needs the cached response; before it loads, or if its nested object
                    // is missing, the tap is silently ignored.
                    if (bargainLink != null && bargainLink.getBargain_show() != null) {
                        fetchBargainShare(bargainLink.getBargain_show().getUser_bargain_id());
                    }
                } else {
                    if (assistanceInfo != null && assistanceInfo.getScene_info() != null) {
                        fetchAssistanceShare(
                                assistanceInfo.getScene_info().getWechat_scene_id(),
                                assistanceInfo.getScene_info().getAssistance_id()
                        );
                    }
                }
                break;
            case R.id.tv_record:
                // iv1 being visible marks the record tab as already selected, so re-tapping it
                // does nothing.
                if (iv1.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Selecting records: highlight and fake-bold this label, un-bold the other, show
                // this tab's marker, and show the list in place of the rules text.
                tvRecord.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.free_tab_selected));
                tvRules.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.free_tab_normal));
                tvRecord.getPaint().setFakeBoldText(true);
                tvRules.getPaint().setFakeBoldText(false);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.GONE);
                break;
            case R.id.tv_rules:
                // iv2 being visible marks the rules tab as already selected; otherwise the record
                // branch is mirrored, showing the rules text and hiding the list.
                if (iv2.getVisibility() == View.VISIBLE) {
                    return;
                }
                tvRecord.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.free_tab_normal));
                tvRules.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.free_tab_selected));
                tvRecord.getPaint().setFakeBoldText(false);
                tvRules.getPaint().setFakeBoldText(true);
                iv2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The bargain id is captured by the lambda so shareBargain gets it together with the fetched
     * image bean.
     */
    private void fetchBargainShare(int bargainId) {
        ApiRepository.getInstance().fetchShareImageAlt(
                activity,
                bargainId,
                bean -> shareBargain(bargainId, bean)
        );
    }

    private void shareBargain(int bargainId, ShareImageBean imageBean) {
        // Without a stored user there is no nickname to put in the share text, so a failure toast
        // is shown instead.
        User user = AppPrefs.getUser();
        if (user == null) {
            postToast("分享失败");
            return;
        }
        // The bargain id rides as a query parameter, so id 42 gives a path ending in
        // "?user_bargain_id=42".
        String path = String.format(
                Locale.CHINA,
                "/packageB/huodong/product/detail/detail?user_bargain_id=%s",
                bargainId
        );
        // A nickname that is exactly a mobile number is masked to seven asterisks plus characters
        // 7 to 10, so an 11-digit number shows only its last four digits in the share text.
        String chatRoomTips = String.format(
                "%s邀请好友砍价，免费拿奖品咯！数量有限，先砍到先得~",
                RegexUtils.isMobileExact(user.getNickname()) ?
                        "*******" + user.getNickname().substring(7, 11) :
                        user.getNickname()
        );
        // The fetched image's src is passed last, next to the fixed image address and the path
        // built above.
        new ShareDialog(
                activity,
                chatRoomTips,
                "",
                path,
                "https://testm.sample-shop.example/xcximg/bargain/kanjia-share.png",
                imageBean.getSrc()
        ).show();
    }


    /**
     * The share image is looked up by scene id, while the assistance id is only carried through
     * the lambda to build the link.
     */
    private void fetchAssistanceShare(int weChatSceneId, int assistanceId) {
        ApiRepository.getInstance().fetchShareImage(
                activity,
                weChatSceneId,
                bean -> shareAssistance(assistanceId, bean)
        );
    }

    private void shareAssistance(int assistanceId, ShareImageBean imageBean) {
        User user = AppPrefs.getUser();
        if (user == null) {
            postToast("分享失败");
            return;
        }
        // The inner path is URL-encoded so its ? and & survive as one redirect parameter of the
        // outer path; "?assistance_id=5&user_id=9" becomes "%3Fassistance_id%3D5%26user_id%3D9".
        String encodeParams = URLEncoder.encode(String.format(
                Locale.CHINA,
                "/packageA/pages/home/zlshare/zlshare?assistance_id=%s&user_id=%s",
                assistanceId,
                user.getUser_id()
        ));
        // Uses the same mobile-number masking as shareBargain.
        String title = String.format(
                "%s邀请好友关注‘示例书屋’公众号，可免费领取全新奖品哦！",
                RegexUtils.isMobileExact(user.getNickname()) ?
                        "*******" + user.getNickname().substring(7, 11) :
                        user.getNickname()
        );
        String path = String.format(
                Locale.CHINA,
                "/pages/shouye/shouye?redirect=%s",
                encodeParams
        );
        ShareDialog dialog = new ShareDialog(
                activity,
                title,
                "",
                path,
                "https://m.sample-shop.example/xcximg/zhuli/zl-share.png",
                imageBean.getSrc()
        );
        dialog.show();
    }

    private void showAssistanceInfo(AssistanceInfoBean infoBean) {
        // Cached before rendering so the share click can read the scene and assistance ids.
        assistanceInfo = infoBean;
        adapter.setNewData(infoBean.getAid_user_list());
        // 商品展示图
        ImageLoader.loadImageWithPlaceholder(ivImage, infoBean.getScene_info().getShow_img());
        // 助力倒计时
        countdownView.start(infoBean.getScene_info().getSurplus_time() * 1000L);
        // surplus_time is in seconds and is scaled by 1000 for the countdown; reaching zero shows
        // a toast and closes the screen.
        countdownView.setOnCountdownEndListener(this::onAssistanceCountdownEnd);
        // 已邀请多少位
        tvCount1.setText(
                SpannableUtils.buildStyledText(
                        String.format(
                                Locale.CHINA,
                                "已邀请%d位，",
                                infoBean.getScene_info().getFinish()
                        ),
                        String.valueOf(infoBean.getScene_info().getFinish()),
                        22,
                        R.color.free_tab_selected,
                        true
                )
        );
        // 还差多少位
        tvCount2.setText(
                SpannableUtils.buildStyledText(
                        String.format(
                                Locale.CHINA,
                                "还差%d人免费拿",
                                infoBean.getScene_info().getUser_total() - infoBean.getScene_info().getFinish()
                        ),
                        String.valueOf(infoBean.getScene_info().getUser_total() - infoBean.getScene_info().getFinish()),
                        22,
                        R.color.free_tab_selected,
                        true
                )
        );
        // Each counter passes its number's own string to the styling call as the part to
        // highlight; finish 3 of user_total 5 shows "已邀请3位，" and "还差2人免费拿" with 3 and 2 styled.
        tvTotal.setText(
                SpannableUtils.buildStyledText(
                        String.format(
                                Locale.CHINA,
                                "已送出%d本",
                                infoBean.getScene_info().getTotal()
                        ),
                        String.valueOf(infoBean.getScene_info().getTotal()),
                        22,
                        R.color.free_tab_selected,
                        true
                )
        );
        // The bar is scaled to the helper target, so 3 helpers of 5 fill three fifths of it.
        progressBar.setMax(infoBean.getScene_info().getUser_total());
        progressBar.setProgress(infoBean.getScene_info().getFinish());
        // Three outcomes. Helpers still needed with time left enables the button with the
        // remaining count. Time up with helpers still needed disables it as ended. Reaching the
        // target disables it as success, even if time has also run out.
        if (infoBean.getScene_info().getUser_total() - infoBean.getScene_info().getFinish() > 0
                && infoBean.getScene_info().getSurplus_time() > 0) {
            btShare.setText(String.format(
                    Locale.CHINA,
                    "再邀请%d好友，免费拿奖品",
                    infoBean.getScene_info().getUser_total() - infoBean.getScene_info().getFinish()
            ));
            btShare.setBackgroundResource(R.drawable.free_share_enabled_bg);
            btShare.setEnabled(true);
        } else {
            if (infoBean.getScene_info().getSurplus_time() <= 0
                    && infoBean.getScene_info().getUser_total() - infoBean.getScene_info().getFinish() > 0) {
                btShare.setText("此次助力结束，无法助力");
                btShare.setBackgroundResource(R.drawable.btn_disabled_bg);
                btShare.setEnabled(false);
            } else if (infoBean.getScene_info().getUser_total() <= infoBean.getScene_info().getFinish()) {
                btShare.setText("助力成功，奖品已拿");
                btShare.setBackgroundResource(R.drawable.btn_disabled_bg);
                btShare.setEnabled(false);
            }
        }
        // This text fills the rules tab shown when tv_rules is selected.
        tvTips.setText(infoBean.getScene_info().getRules());
    }

    /**
     * Runs when the assistance countdown reaches zero; the toast is posted before the screen
     * closes.
     */
    private void onAssistanceCountdownEnd(CountdownView cv) {
        postToast("已结束！");
        finish();
    }

    private void showBargainInfo(BargainLinkBean linkBean) {
        // Cached so the share click can read bargain_show's user_bargain_id.
        bargainLink = linkBean;
        adapter.setNewData(linkBean.getBargain_aid());
        // 商品展示图
        ImageLoader.loadImageWithPlaceholder(ivImage, linkBean.getBargain_show().getShow_img());
        // 砍价剩余时长
        countdownView.start(linkBean.getBargain_show().getSurplus_time() * 1000L);
        // surplus_time is in seconds and is scaled by 1000; reaching zero shows a toast and closes
        // the screen.
        countdownView.setOnCountdownEndListener(this::onBargainCountdownEnd);
        // The bargained price arrives as a string and is inserted and highlighted as-is, with no
        // number formatting.
        tvCount1.setText(
                SpannableUtils.buildStyledText(
                        String.format(
                                Locale.CHINA,
                                "已砍%s元，",
                                linkBean.getBargain_show().getBargained_price()
                        ),
                        linkBean.getBargain_show().getBargained_price(),
                        22,
                        R.color.free_tab_selected,
                        true
                )
        );
        // 还差多少位
        tvCount2.setText(
                SpannableUtils.buildStyledText(
                        String.format(
                                Locale.CHINA,
                                "再邀请%d人砍免费拿",
                                linkBean.getBargain_show().getUser_total() - linkBean.getBargain_show().getFinish()
                        ),
                        String.valueOf(linkBean.getBargain_show().getUser_total() - linkBean.getBargain_show().getFinish()),
                        22,
                        R.color.free_tab_selected,
                        true
                )
        );
        // Unlike the two counters above, the total goes through styleText, the same call
        // BargainRecordAdapter uses for prices.
        tvTotal.setText(
                SpannableUtils.styleText(
                        String.format(
                                Locale.CHINA,
                                "已送出%d本",
                                linkBean.getBargain_show().getTotal()
                        ),
                        String.valueOf(linkBean.getBargain_show().getTotal()),
                        0,
                        R.color.free_tab_selected
                )
        );
        // Same scaling as assistance mode: max is the helper target and progress is the count so
        // far.
        progressBar.setMax(linkBean.getBargain_show().getUser_total());
        progressBar.setProgress(linkBean.getBargain_show().getFinish());
        // Outcomes follow the status string. "end", or time up without "success", disables the
        // button as ended. "success" disables it as won, even after time runs out. "develop" with
        // time left enables it with the remaining count. Other combinations leave the button as
        // the layout set it.
        if ("end".equals(linkBean.getBargain_show().getStatus())
                || (linkBean.getBargain_show().getSurplus_time() <= 0) && !"success".equals(linkBean.getBargain_show().getStatus())) {
            btShare.setText("此次砍价结束，无法砍价");
            btShare.setBackgroundResource(R.drawable.btn_disabled_bg);
            btShare.setEnabled(false);
        } else {
            if ("success".equals(linkBean.getBargain_show().getStatus())) {
                btShare.setText("砍价成功，奖品已拿");
                btShare.setBackgroundResource(R.drawable.btn_disabled_bg);
                btShare.setEnabled(false);
            } else if (linkBean.getBargain_show().getSurplus_time() > 0 && "develop".equals(linkBean.getBargain_show().getStatus())) {
                btShare.setText(String.format(
                        Locale.CHINA,
                        "再邀请%d好友，免费拿奖品",
                        linkBean.getBargain_show().getUser_total() - linkBean.getBargain_show().getFinish()
                ));
                btShare.setBackgroundResource(R.drawable.free_share_enabled_bg);
                btShare.setEnabled(true);
            }
        }
        // This text fills the rules tab shown when tv_rules is selected.
        tvTips.setText(linkBean.getBargain_show().getRules());
    }

    /**
     * Runs when the bargain countdown reaches zero; it behaves exactly like the assistance
     * countdown end.
     */
    private void onBargainCountdownEnd(CountdownView cv) {
        postToast("已结束！");
        finish();
    }

}
