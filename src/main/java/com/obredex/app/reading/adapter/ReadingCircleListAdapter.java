/*
 * Binds one reading-circle post card. It shows the author or baby header, follow state, a remark
 * that collapses to four lines, capped praise and comment counts, and media that is either one
 * video thumbnail or a grid of up to nine images. The isBabyView and isDetailMode flags, fixed at
 * construction, decide which header fields and buttons are shown. Child view clicks are registered
 * for the host's item-child listener. Tapping a grid image routes to the sign-in details screen by
 * the post id.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.CalendarHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.TimeUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.DrawableCenterTextView;

import java.util.Locale;

public class ReadingCircleListAdapter extends BaseQuickAdapter<SignInDetailsBean, BaseViewHolder> {

    /**
     * Chooses whether the baby's nickname replaces the author name or appears as its own
     * highlighted label.
     */
    private boolean isBabyView;
    /**
     * Passed straight to setGone as a visibility flag for several header views, so true shows
     * them.
     */
    private boolean isDetailMode;

    public ReadingCircleListAdapter(boolean isBabyView, boolean isDetailMode) {
        super(R.layout.item_reading_circle_list);
        this.isBabyView = isBabyView;
        this.isDetailMode = isDetailMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailsBean item) {
        ImageLoader.loadCircleImage(helper.getView(R.id.iv_head), mContext, item.getFace());

        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, TimeUtils.getRelativeTime(item.getCreate_time()));
        TextView tvFollow = helper.getView(R.id.tv_like);

        // A value of 0 shows the follow prompt, 1 shows "已关注", and any other value shows "相互关注".
        if (item.getIs_follow() == 0) {
            tvFollow.setText("+关注");
            tvFollow.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            tvFollow.setBackgroundResource(R.drawable.shape_round_4_f4f4f6);
        } else {
            String text = item.getIs_follow() == 1 ? "已关注" : "相互关注";
            tvFollow.setText(text);
            tvFollow.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
            tvFollow.setBackgroundResource(R.drawable.shape_round_25_f4f4f6);
        }

        //宝贝相关信息

        if (item.getBaby_info() != null) {

            // A sex value of 2 selects tj_icon_bm, 0 selects ydq_icon_boy, and any other value
            // selects ydq_icon_girl.
            helper.setImageResource(R.id.iv_sex, item.getBaby_info().getBaby_sex() == 2 ? R.mipmap.tj_icon_bm : (item.getBaby_info().getBaby_sex() == 0 ? R.mipmap.ydq_icon_boy : R.mipmap.ydq_icon_girl));
            helper.setText(R.id.tv_age, item.getBaby_info().getBaby_real_age());
            // setGone's boolean is a visibility flag, so sex and age show only in detail mode.
            helper.setGone(R.id.iv_sex, isDetailMode);
            helper.setGone(R.id.tv_age, isDetailMode);
            //非宝贝维度且isDetailMode时，宝贝头像不为空则显示宝贝的头像
            if (!isBabyView && isDetailMode && !TextUtils.isEmpty(item.getBaby_info().getLogo())) {
                // Replaces the author avatar loaded at the top of convert.
                ImageLoader.loadCircleImage(helper.getView(R.id.iv_head), mContext, item.getBaby_info().getLogo());
            }

            if (!TextUtils.isEmpty(item.getBaby_info().getBaby_nick())) {
                // Outside the baby view, the baby nickname replaces the author name and the
                // separate label is hidden. In the baby view, the label shows "<nick>宝贝" with the
                // nickname styled.
                if (!isBabyView) {
                    helper.setGone(R.id.tv_baby_name, false);
                    helper.setText(R.id.tv_name, item.getBaby_info().getBaby_nick());
                } else {
                    helper.setGone(R.id.tv_baby_name, true);
                    helper.setText(R.id.tv_baby_name, SpannableUtils.styleText(String.format(Locale.CHINA, "%s宝贝", item.getBaby_info().getBaby_nick()), item.getBaby_info().getBaby_nick(), 0, R.color.text_highlight));
                }
            } else {
                helper.setGone(R.id.tv_baby_name, false);
            }
        } else {
            //如果没有宝贝信息，则不显示
            helper.setGone(R.id.iv_sex, false);
            helper.setGone(R.id.tv_age, false);
            helper.setGone(R.id.tv_baby_name, false);
        }

        // A count of 7 shows "已阅读7本" with the "7" styled.
        helper.setText(2131298383, SpannableUtils.styleText(String.format(Locale.CHINA, "已阅读%d本", item.getPlan_item_num()), String.valueOf(item.getPlan_item_num()), 0, 2131099814));
        TextView content = helper.getView(2131298541);
        // Reset on every bind because a recycled view may still be expanded.
        content.setMaxLines(4);
        helper.setText(2131298281, "全文");
        content.setText(item.getRemark());
        // The line count is only known after layout, so the check is posted. The toggle shows when
        // the remark fills four or more lines, including exactly four.
        content.post(() -> helper.setGone(R.id.tv_open, content.getLineCount() >= 4));
        helper.getView(R.id.tv_open).setOnClickListener(v -> {
            String text;
            // The current max-lines value is the toggle state: 4 means collapsed, so it expands to
            // 100; anything else collapses back to 4.
            if (content.getMaxLines() == 4) {
                content.setMaxLines(100);
                text = "收起";

            } else {
                content.setMaxLines(4);
                text = "全文";
            }
            helper.setText(R.id.tv_open, text);
        });


        helper.setTextColor(R.id.tv_praise, ColorUtils.getColor(item.getIs_praise() == 1 ? R.color.colorAccent : R.color.text_main));
        DrawableCenterTextView tvPraise = helper.getView(R.id.tv_praise);
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(item.getIs_praise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei, 0, 0, 0);
        // Counts are capped at 9999 with a plus sign: 12000 shows "  9999+" and 42 shows "  42".
        // The leading spaces pad the text away from the drawable.
        helper.setText(R.id.tv_praise, String.format(Locale.CHINA, "  %d" + (item.getPraise_num() > 9999 ? "+" : ""), Math.min(item.getPraise_num(), 9999)));

        helper.setText(R.id.tv_comments, String.format(Locale.CHINA, "  %d" + (item.getComment_num() > 9999 ? "+" : ""), Math.min(item.getComment_num(), 9999)));

        // Clicks on these children reach the host through BaseQuickAdapter's item-child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.iv_more, R.id.iv_head, R.id.tv_praise, R.id.tv_share, R.id.tv_like, R.id.iv_video, R.id.tv_comments);

        //头像和昵称按isDetailMode显示
        helper.setGone(R.id.iv_head, isDetailMode);
        // The avatar and name show only in detail mode.
        helper.setGone(R.id.tv_name, isDetailMode);

        // 不是自己发布的才显示关注
        if (isDetailMode && isBabyView) {
            User user = AppPrefs.getUser();
            // A missing user compares against 0. Otherwise the follow button shows only when the
            // post's user id differs from the logged-in user's id parsed as an int.
            helper.setGone(R.id.tv_like, item.getUser_id() != Integer.parseInt(user == null ? "0" : user.getUser_id()));
        } else {
            helper.setGone(R.id.tv_like, false);
        }
        // The reading-count label shows only in detail mode.
        helper.setGone(R.id.tv_reading_num, isDetailMode);
        if (item.getSign_info().size() == 0)
            return;

        // A single video entry takes the thumbnail path. Everything else uses the image grid.
        if (item.getSign_info().size() == 1 && "video".equals(item.getSign_info().get(0).getType())) {

            if (CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 10) && CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 30)) {
                helper.setGone(R.id.iv_more, false);
            } else {
                helper.setGone(R.id.iv_more, true);
            }
            // Video cards show the thumbnail and play label and hide the grid and share button.
            // The else branch reverses all four for recycled views.
            helper.setGone(R.id.iv_video, true);
            helper.setGone(R.id.tv_video_play, true);
            helper.setGone(R.id.recycler_view, false);
            helper.setGone(R.id.tv_share, false);
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_video), item.getSign_info().get(0).getImg());
        } else {
            helper.setGone(R.id.iv_more, true);
            helper.setGone(R.id.iv_video, false);
            helper.setGone(R.id.tv_video_play, false);
            helper.setGone(R.id.recycler_view, true);
            helper.setGone(R.id.tv_share, true);

            RecyclerView rlvImage = helper.getView(R.id.recycler_view);

            // At most nine images are shown. With 12 items the adapter gets the first 9 and an
            // extra count of 3, so the last cell shows "+3".
            ReadingCircleListImageAdapter imageAdapter = new ReadingCircleListImageAdapter(item.getSign_info().size() > 9 ? item.getSign_info().subList(0, 9) : item.getSign_info(), item.getSign_info().size() > 9 ? item.getSign_info().size() - 9 : 0);
            // A lone image gets a blank bean appended, which makes the span count 2 below. The
            // blank bean has no image, so its cell skips loading.
            if (item.getSign_info().size() == 1) {
                //只有一张图时补一个空项
                item.getSign_info().add(new SignInfoBean());
            }
            // Two or three items use that many columns, four items use a 2×2 grid, and five or
            // more use three columns.
            if (item.getSign_info().size() <= 3) {
                rlvImage.setLayoutManager(new GridLayoutManager(mContext, item.getSign_info().size()));
            } else {
                if (item.getSign_info().size() == 4) {
                    rlvImage.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    rlvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
            }
            rlvImage.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> openSignDetails(item, adapter, view, position));
        }

    }

    /**
     * Every image in a card opens the same details screen keyed by the post id; the tapped
     * position is not used. LoginNavigationCallback handles the navigation result.
     */
    private void openSignDetails(SignInDetailsBean item, BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", item.getId())
                .navigation(mContext, new LoginNavigationCallback());
    }
}
