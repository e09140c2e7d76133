package com.obredex.app.person.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.WishBookListBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class WishBookListAdapter extends BaseQuickAdapter<WishBookListBean, BaseViewHolder> {
    public WishBookListAdapter() {
        super(2131493360);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishBookListBean item) {
        // With an image URL, the cover loads through loadTransformedImage with 5. Otherwise a
        // fixed resource is set, so a recycled row does not keep the last cover.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadTransformedImage((ImageView) helper.getView(2131296847), mContext, item.getImg(), 5);
        } else {
            helper.setImageResource(2131296847, 2131624298);
        }
        helper.setText(2131298250, item.getTitle());
        if (!TextUtils.isEmpty(item.getAuthor())) {
            // In this adapter setGone(id, true) shows the view and false removes it. Each line is
            // shown only when its value is non-empty.
            helper.setGone(2131297929, true);
            helper.setText(2131297929, String.format(Locale.CHINA, "作者：%s", item.getAuthor()));
        } else {
            helper.setGone(2131297929, false);
        }
        if (!TextUtils.isEmpty(item.getPublisher())) {
            helper.setGone(2131298353, true);
            helper.setText(2131298353, String.format(Locale.CHINA, "出版社：%s", item.getPublisher()));
        } else {
            helper.setGone(2131298353, false);
        }
        if (!TextUtils.isEmpty(item.getSeries())) {
            helper.setGone(2131298458, true);
            helper.setText(2131298458, String.format(Locale.CHINA, "系列名：%s", item.getSeries()));
        } else {
            helper.setGone(2131298458, false);
        }
        // create_time is taken as seconds and shown with date and time, yyyy-MM-dd HH:mm:ss.
        helper.setText(2131298530, ExtFunUtilKt.formatSecondsString(String.valueOf(item.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));
    }
}
