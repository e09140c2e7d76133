/*
 * Binds recommended book lists either as one cover image or as a two-by-two grid of book covers.
 * The choice depends on the style given at construction and on whether the list has a main image.
 * Only style "bird" with a non-empty main image uses that image, loaded with a 5dp value converted
 * to pixels. Every other case falls back to the book covers.
 */
package com.obredex.app.book.index.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<InteractiveBookListBean.RecommendBookListBean, BaseViewHolder> {

    /**
     * Compared only against "bird"; any other value, including null, always uses the cover grid or
     * placeholder.
     */
    private String style;

    public BookListAdapter(String style) {
        super(R.layout.item_book_list);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractiveBookListBean.RecommendBookListBean item) {
        // Non-"bird" styles always take this branch, even when a main image exists.
        if (TextUtils.isEmpty(item.getMain_image()) || !"bird".equals(style)) {
            // A null or empty cover list shows the single fixed placeholder image instead of the
            // grid.
            if (item.getBook_img() == null || item.getBook_img().size() == 0) {
                helper.setVisible(R.id.iv_icon, true);
                helper.setVisible(R.id.ll_grid, false);
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), "https://m.books.example/xcximg/booklist/dtj.png");
            } else {
                helper.setVisible(R.id.iv_icon, false);
                helper.setVisible(R.id.ll_grid, true);
                // Copies the covers, appends four placeholders and keeps the first four, so the
                // grid is always full: 2 covers give cover, cover, placeholder, placeholder, while
                // 6 covers give the first four covers.
                List<String> list = new ArrayList<>(item.getBook_img());
                list.add("https://m.books.example/xcximg/booklist/dtj.png");
                list.add("https://m.books.example/xcximg/booklist/dtj.png");
                list.add("https://m.books.example/xcximg/booklist/dtj.png");
                list.add("https://m.books.example/xcximg/booklist/dtj.png");
                list = list.subList(0, 4);
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon_1), list.get(0));
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon_2), list.get(1));
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon_3), list.get(2));
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon_4), list.get(3));
            }
        } else {
            // Visibility of the single image and the grid is set in every branch, so a recycled
            // row never shows both.
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.ll_grid, false);
            ImageLoader.loadTransformedImageByView((ImageView) helper.getView(R.id.iv_icon), item.getMain_image(), SizeUtils.dp2px(5));
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
