/*
 * Binds each sign-in task into a row with its logo image, loaded with a placeholder, and its
 * title.
 */
package com.obredex.app.book.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInTaskBean;
import com.obredex.util.ImageLoader;

public class SignInTaskAdapter extends BaseQuickAdapter<SignInTaskBean, BaseViewHolder> {

    public SignInTaskAdapter() {
        super(R.layout.item_sign_in_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInTaskBean item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), item.getLogo());
        helper.setText(R.id.tv_name, item.getTitle());

        // endsWith is called on the fixed text, so iv_logo shows when the title is a suffix of
        // that text, for example the whole text itself.
        helper.setGone(R.id.iv_logo, "添加小孩".endsWith(item.getTitle()));
    }
}
