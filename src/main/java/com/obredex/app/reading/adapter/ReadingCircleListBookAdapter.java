/*
 * A horizontal book cell that loads the cover only when the image URL is non-empty. Its title
 * shows or hides according to the constructor flag.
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

public class ReadingCircleListBookAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    private boolean hideTitle;

    /**
     * Package-private. ReadTrajectoryAdapter passes true here, which shows the titles.
     */
    ReadingCircleListBookAdapter(List<SignInfoBean> signInfo, boolean hideTitle) {
        super(R.layout.item_reading_circle_list_book, signInfo);
        this.hideTitle = hideTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(2131296847), item.getImg());
        }
        // setGone treats its boolean as visibility, so a true hideTitle shows the title and false
        // hides it.
        helper.setGone(2131298250, hideTitle);
        helper.setText(2131298250, item.getTitle());
    }
}
