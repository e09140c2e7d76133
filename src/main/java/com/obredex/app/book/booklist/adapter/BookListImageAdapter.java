/*
 * Binds a grid of photo cells. A bean without a user study id is the add-photo placeholder and has
 * no delete button. Every other bean shows its image, with a delete button wired as a child click.
 */
package com.obredex.app.book.booklist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class BookListImageAdapter extends BaseQuickAdapter<StudyBookBean, BaseViewHolder> {
    public BookListImageAdapter(List<StudyBookBean> list) {
        super(R.layout.item_book_list_image, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyBookBean bean) {
        if (TextUtils.isEmpty(bean.getUser_study_id())) {
            holder.setGone(R.id.iv_delete, false);
            holder.setImageResource(R.id.iv_cover, R.mipmap.shudan_pic_zhaopian);
        } else {
            // Registering the click only in this branch keeps the placeholder cell from reporting
            // delete taps.
            holder.addOnClickListener(R.id.iv_delete);
            holder.setGone(R.id.iv_delete, true);
            ImageLoader.loadTransformedImage((ImageView) holder.getView(R.id.iv_cover), mContext, bean.getImg(), 5);
        }
    }
}
