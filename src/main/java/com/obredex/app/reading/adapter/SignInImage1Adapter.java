/*
 * Shows a list of sign-in entries as plain image cells, loading each entry's img with a
 * placeholder and registering no click targets.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class SignInImage1Adapter extends BaseQuickAdapter<SignInBean,BaseViewHolder> {
    public SignInImage1Adapter(List<SignInBean> list) {
        super(R.layout.item_sign_in_image1,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBean item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image),item.getImg());
    }
}
