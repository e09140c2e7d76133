/*
 * A grid cell for one post image. When a post has more images than the grid shows, the last cell
 * also carries a "+N" overlay, where N is the number left out.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.util.ImageLoader;

import java.util.List;
import java.util.Locale;

public class ReadingCircleListImageAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    /**
     * Number of images left out of the grid. ReadingCircleListAdapter passes size minus 9, or 0
     * when nine or fewer.
     */
    private int extraCount;

    public ReadingCircleListImageAdapter(List<SignInfoBean> imgArray, int count) {
        super(R.layout.item_reading_circle_list_image, imgArray);
        this.extraCount = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {
        if (!TextUtils.isEmpty(item.getImg())) {
            // An empty URL skips loading, which is how the blank padding bean for single-image
            // posts renders.
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg());
        }
        // The overlay shows only on the last position and only when extraCount is positive. With 9
        // cells and an extra count of 3, position 8 shows "+3".
        helper.setGone(R.id.tv_max_num, extraCount > 0 && helper.getAdapterPosition() == getItemCount() - 1);
        // The text is set even when hidden, so it is already correct whenever the overlay becomes
        // visible.
        helper.setText(R.id.tv_max_num, String.format(Locale.CHINA, "+%d", extraCount));
    }
}
