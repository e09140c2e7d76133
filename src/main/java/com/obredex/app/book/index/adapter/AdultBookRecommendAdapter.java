/*
 * Binds each BookBean in a recommendation cell to its cover image and its title, with a package
 * badge before the title when the shelf mark calls for one.
 */
package com.obredex.app.book.index.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class AdultBookRecommendAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public AdultBookRecommendAdapter(List<BookBean> data) {
        super(R.layout.item_adult_book_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg_medium());
        // Only the shelf marks package and single_package add the badge and a space; a null or
        // other mark falls through to the plain title.
        if ("package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()))
            helper.setText(R.id.tv_title, new SpanUtils()
                .appendImage(R.mipmap.fxj_lable_taocan ,1).append(" ").append(item.getTitle())
                .create());
        else helper.setText(R.id.tv_title, item.getTitle());
    }
}
