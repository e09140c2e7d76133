/*
 * Binds one channel per grid cell, showing its title as text and loading its icon URL through
 * ImageLoader with a placeholder, using the list given to the constructor as data while the caller
 * attaches click handling.
 */
package com.obredex.app.book.booklist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class ThemeBookListIconAdapter extends BaseQuickAdapter<ThemeChildChannelBean.ChildListBean, BaseViewHolder> {

    public ThemeBookListIconAdapter(List<ThemeChildChannelBean.ChildListBean> childChannelBeans) {
        super(R.layout.item_theme_book_list_icon, childChannelBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeChildChannelBean.ChildListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_icon), item.getIcon());
    }
}
