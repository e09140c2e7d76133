/*
 * Shows the whole BannerListBean list as one carousel row on a delegate-adapter page and reports
 * taps as the tapped banner. The row exists only while items is non-empty. Each bind passes the
 * full list to BannerViewHolder and turns looping off. Carousel clicks go through
 * notifyBannerClick, which maps the position back into items and forwards that entry to the
 * listener set with setBannerClickListener.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.obredex.R;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.util.StringUtils;

public class BannerDelegateAdapter extends ListDelegateAdapter<BannerViewHolder, BannerListBean> {

    private Context context;
    private BannerClickListener clickListener;

    public BannerDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
        this.context = context;
    }


    /**
     * 绑定ViewHolder,会调用多次
     */
    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // The holder gets the entire list, not one element, because the single row carries every
        // banner.
        holder.bindBanners(items, true);
        holder.banner.setCanLoop(false);
        holder.banner.setOnItemClickListener(this::notifyBannerClick);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.adapter_player_banner, parent, false);

        return new BannerViewHolder(view, 10, 0);
    }



    @Override
    public int getItemCount() {
        // All banners share one row, so any non-empty list gives a count of 1 rather than
        // items.size().
        return StringUtils.isEmptyList(items) ? 0 : 1;
    }

    private void notifyBannerClick(int position) {
        // A tap is dropped when no listener has been registered yet or when the list is null or
        // empty.
        if (clickListener == null || !StringUtils.isNotEmptyList(items)) {
            return;
        }
        clickListener.onBannerSelected(items.get(position));
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    public interface BannerClickListener {
        void onBannerSelected(BannerListBean banner);
    }

}
