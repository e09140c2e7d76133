/*
 * Binds recommended book reviews to rows showing the cover, title, author and how many people have
 * read the book. No child views are registered for clicks.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.RecommendBookCommentBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

/**
 * 推荐书籍点评列表适配器
 */
public class RecommendBookReviewListAdapter extends BaseQuickAdapter<RecommendBookCommentBean.CommentListBean, BaseViewHolder> {

    public RecommendBookReviewListAdapter() {
        super(R.layout.item_recommend_book_review_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBookCommentBean.CommentListBean item) {
        // 图片
        ImageLoader.loadTransformedImageByView((ImageView) helper.getView(R.id.iv_image), item.getImg_main(), 5);
        // 书名
        helper.setText(R.id.tv_title, item.getTitle());
        // 作者
        helper.setText(R.id.tv_author, item.getAuthor());
        // 阅读量
        helper.setText(R.id.tv_number, String.format(Locale.CHINA, "已有%d人读过", item.getSales_count()));
    }
}
