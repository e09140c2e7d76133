/*
 * Shows a list of banners as one carousel row inside a vlayout page and turns carousel taps into
 * callbacks that carry the tapped BannerListBean. setBanners stores the list and refreshes, and
 * getItemCount yields the row only when the list holds something. onBindViewHolder hands the whole
 * list to BannerViewHolder and routes page clicks back through dispatchClick.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.obredex.R;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerLayoutAdapter extends DelegateAdapter.Adapter<BannerViewHolder> {

    private LayoutHelper layoutHelper;
    private List<BannerListBean> banners;
    private Context context;
    private int cornerRadius;

    private ItemClickCallback<BannerListBean> clickCallback;

    public BannerLayoutAdapter(Context context, LayoutHelper layoutHelper, int cornerRadius) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.cornerRadius = cornerRadius;
    }

    /**
     * The position is the carousel page index, which indexes banners because onBindViewHolder gave
     * this same list to the carousel. Nothing happens when there is no callback or the list is
     * empty.
     */
    private void dispatchClick(int position) {
        if (clickCallback != null && StringUtils.isNotEmptyList(banners)) {
            BannerListBean bean = banners.get(position);
            clickCallback.onClick(bean);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.bindBanners(banners, true);
        holder.banner.setOnItemClickListener(i1 -> {
            dispatchClick(i1);
        });
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vlayout_banner, parent, false);
        // 6000L is the auto-turn interval handed to the holder, which starts turning only for
        // values above zero.
        return new BannerViewHolder(view, cornerRadius, 6000L);
    }

    public void setClickCallback(ItemClickCallback<BannerListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return banners != null && !banners.isEmpty() ? 1 : 0;
    }

    public void setBanners(List<BannerListBean> banners) {
        // Null or empty input becomes a fresh empty list, so getItemCount drops the row to 0
        // instead of reading null.
        if (StringUtils.isEmptyList(banners)) {
            this.banners = new ArrayList<>();
        } else {
            this.banners = banners;
        }

        notifyDataSetChanged();
    }
}
