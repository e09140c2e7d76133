/*
 * Supplies a single banner row to a vlayout DelegateAdapter, laid out by the LayoutHelper given at
 * construction. setBanners stores the list and triggers a rebind. The one view holder then
 * receives the whole list to show as a carousel, and taps on a slide come back through
 * onBannerClicked.
 */
package com.obredex.app.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.obredex.R;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter<BannerViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int bannerHeight;
    private ItemClickCallback<BannerListBean> listener;
    private List<BannerListBean> banners;

    public BannerAdapter(Context context, LayoutHelper layoutHelper, int bannerHeight) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.bannerHeight = bannerHeight;
    }

    /**
     * Looks up the tapped banner by the index the carousel reports. Does nothing while no callback
     * is held or while the list is null or empty.
     */
    private void onBannerClicked(int index) {
        if (null != listener && StringUtils.isNotEmptyList(banners)) {
            listener.onItemClick(banners.get(index));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // One item shows the whole list, so the count is 1 for a non-empty list and 0 otherwise,
        // which hides the row.
        return banners != null && !banners.isEmpty() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        //添加banner图
        holder.bindBanners(banners, true);
        holder.banner.setOnItemClickListener(index -> onBannerClicked(index));
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View bannerView = LayoutInflater.from(context).inflate(R.layout.item_slide_view, parent, false);
        //添加banner图
        return new BannerViewHolder(bannerView, bannerHeight, 3000L);
    }

    public void setBanners(List<BannerListBean> banners) {
        // A null or empty list is stored as a new empty list, so after the rebind below
        // getItemCount returns 0 and the row disappears.
        this.banners = StringUtils.isEmptyList(banners) ? new ArrayList<>() : banners;
        notifyDataSetChanged();
    }
}
