/*
 * Builds the sign-in image list. An entry with no image shows the add-picture icon, other entries
 * load their image, and a select mark appears when the entry is flagged for deletion.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.util.ImageLoader;

/**
 * 签到的图片列表
 */
public class SignInImageAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    public SignInImageAdapter() {
        super(R.layout.item_sign_in_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {

        // setVisible toggles between VISIBLE and INVISIBLE, so the mark keeps its space when
        // hidden; its taps reach the item-child click listener.
        helper.setVisible(R.id.iv_select, item.isDelete());

        if (TextUtils.isEmpty(item.getImg())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_add_picture);
        } else {
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg());
        }

        helper.addOnClickListener(R.id.iv_select);

    }
}
