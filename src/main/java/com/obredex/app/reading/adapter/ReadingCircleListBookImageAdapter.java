/*
 * Shows a check-in's book cover images in either a grid or a horizontal row. The constructor used
 * picks the item layout, and convert loads each entry's image.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class ReadingCircleListBookImageAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    public ReadingCircleListBookImageAdapter(List<SignInfoBean> data) {
        super(R.layout.item_reading_circle_book_image, data);
    }
    // 横向列表使用的布局
    public ReadingCircleListBookImageAdapter(List<SignInfoBean> data, int layout) {
        // PersonalHomepageAdapter uses this constructor when more than three entries need a
        // scrolling row.
        super(R.layout.item_reading_circle_book_image_h, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {
        // Loading is skipped for an empty image, so a blank padding entry only takes up its cell.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.message_item_book_iv),
                    item.getImg());
        }

    }
}
