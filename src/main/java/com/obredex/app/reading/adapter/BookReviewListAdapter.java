/*
 * Shows book reviews with author, a token badge, the content with an expand toggle, a capped
 * praise count and a horizontal strip of praiser avatars. The current user is read once at
 * construction and compared with each author. Each bind builds a new avatar adapter for the nested
 * list. A one-time item decoration makes those avatars overlap.
 */
package com.obredex.app.reading.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BookReviewListBean;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.ImageLoader;
import com.obredex.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookReviewListAdapter extends BaseQuickAdapter<BookReviewListBean, BaseViewHolder> {

    /**
     * Read once in the constructor, so a user change after creation is not reflected.
     */
    private User currentUser;

    public BookReviewListAdapter() {
        super(R.layout.item_book_review_list);

        currentUser = AppPrefs.getUser();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookReviewListBean bean) {

        ImageLoader.loadCircleImage(((ImageView) helper.getView(R.id.riv_avatar)), mContext, bean.getFace());

        // setGone(id, true) makes the badge visible. It shows only for user_id "0" (token2) or the
        // current user (token1).
        helper.setText(R.id.tv_name, bean.getNickname())
                .setGone(R.id.iv_token, "0".equals(bean.getUser_id()) || bean.getUser_id().equals(currentUser.getUser_id()))
                .setImageResource(R.id.iv_token, "0".equals(bean.getUser_id()) ? R.mipmap.ic_shape_token2 : R.mipmap.ic_shape_token1);

        TextView tvContent = helper.getView(R.id.tv_title);
        tvContent.setText(bean.getContent());
        // getLineCount is only valid after layout, so the toggle is decided in a posted runnable.
        // It is shown once the text reaches 4 lines.
        tvContent.post(() -> helper.setGone(R.id.tv_open_close, tvContent.getLineCount() >= 4));

        // The count is capped at 9999 with a trailing "+", e.g. 12000 displays as " 9999+".
        // Praised state picks both the colour and the icon.
        helper.setTextColor(R.id.tv_praise,
                ColorUtils.getColor(bean.getIs_praise() == 1 ? R.color.app_text_color_39 : R.color.app_text_color_d3))
                .setText(R.id.tv_praise,
                        String.format(Locale.CHINA, " %d%s", Math.min(bean.getPraise_num(), 9999), bean.getPraise_num() > 9999 ? "+" : ""))
                .addOnClickListener(R.id.tv_praise);

        ((DrawableCenterTextView) helper.getView(R.id.tv_praise))
                .setCompoundDrawablesWithIntrinsicBounds(bean.getIs_praise() == 1 ? R.mipmap.selector_praise_s : R.mipmap.selector_praise_n, 0, 0, 0);

        // A new adapter is built from the praise list's faces on every bind.
        List<String> avatars = new ArrayList<>();
        for (ReadingCircleMessagePraiseBean.PraiseListBean dataBean : bean.getPraise_list()) {
            avatars.add(dataBean.getFace());
        }
        UserInfoHeadAdapter headAdapter = new UserInfoHeadAdapter(avatars);
        RecyclerView rvPraise = helper.getView(R.id.rv_praise);
        rvPraise.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvPraise.setAdapter(headAdapter);
        // Recycled rows keep their decorations, so it is added only once; otherwise the negative
        // offsets would stack.
        if (rvPraise.getItemDecorationCount() == 0) {
            rvPraise.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Every avatar except the last gets a right offset of -20 px, so each one
                    // overlaps the next.
                    if (parent.getChildPosition(view) != state.getItemCount() - 1) {
                        outRect.right = -20;
                    }
                }
            });
        }
    }
}
