/*
 * Binds replies under a comment: avatar, nickname, relative time, and text prefixed with the
 * replied-to user when there is one. The last row also carries a label that either leads to the
 * full reply page or toggles inline expansion, driven by the reply count and the item's open flag.
 * Full-view mode hides that label.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.TimeUtils;

import java.util.List;
import java.util.Locale;

public class SignInDetailsReviewAdapter extends BaseQuickAdapter<SecondFloorBean, BaseViewHolder> {

    /**
     * Total reply count of the parent comment, read only by the label logic in convert.
     */
    private int replyCount;
    private int userId;
    private boolean fullView;

    public SignInDetailsReviewAdapter(List<SecondFloorBean> data, int replyCount, int userId, boolean fullView) {
        super(R.layout.item_sign_in_details_review, data);
        this.replyCount = replyCount;
        this.userId = userId;
        this.fullView = fullView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondFloorBean item) {

        // 头像
        if (!TextUtils.isEmpty(item.getFace())) {
            ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_header), mContext, item.getFace());
        }
        // 昵称
        helper.setText(R.id.tv_nickname, item.getNickname());
        // 时间
        helper.setText(R.id.tv_time, TimeUtils.getRelativeTime(item.getCreate_time()));

        CharSequence spanText = SpannableUtils.styleText(String.format(Locale.CHINA, "回复 %s ：%s", item.getReply_user_nickname(), item.getContents()),
                item.getReply_user_nickname(), 0, R.color.color_839cd2);
        // When reply_user_id is empty the plain contents are shown. Otherwise the text reads "回复
        // name ：contents", with the name passed to styleText in color_839cd2.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getReply_user_id()) ? item.getContents() : spanText);

        if (fullView) {
            helper.setGone(R.id.tv_all_reply, false);
        } else {
            //是否是最后一个
            boolean nextCommentNum = replyCount > 1 && helper.getAdapterPosition() == getItemCount() - 1;
            // The label shows only on the last row and only when there is more than one reply.
            // With replyCount 8 it reads "全部 8 条回复". With 3 and a closed last item it reads "展开 2
            // 条回复", and "收起" once that item is open.
            helper.setGone(R.id.tv_all_reply, nextCommentNum);
            if (replyCount > 5) {
                helper.setText(R.id.tv_all_reply, String.format(Locale.CHINA, "全部 %d 条回复", replyCount));

            } else if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.setText(R.id.tv_all_reply, item.isOpen() ? "收起" : String.format(Locale.CHINA, "展开 %d 条回复", replyCount - 1));
            }
        }
        // The author tag shows when the reply's user id equals the userId passed in.
        helper.setGone(R.id.tv_author, userId == item.getUser_id());

        helper.addOnClickListener(R.id.iv_header, R.id.btn_reply, R.id.tv_all_reply);

    }
}
