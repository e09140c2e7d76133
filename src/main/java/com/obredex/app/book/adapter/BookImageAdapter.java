/*
 * Shows a list of product detail images, each as either a GIF or a large static image, and opens a
 * full-screen viewer over all of them when one is tapped. Each static image load calls back
 * onImageLoaded. That method refreshes the whole list once the number of finished loads equals the
 * item count.
 */
package com.obredex.app.book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BookImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int loadedCount = 0;

    public BookImageAdapter() {
        super(R.layout.item_book_image);
    }

    public BookImageAdapter(List<String> data) {
        super(R.layout.item_book_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Strips the "@!goods_detail" suffix from the URL. For GIFs everything after ".gif" is
        // also cut, e.g. "a.gif?x=1" becomes "a.gif".
        String picture = item.replace("@!goods_detail", "");
        if (picture.contains(".gif")) {
            int indexOf = picture.indexOf(".gif") + 4;
            String remotePath = picture.substring(0, indexOf);
            helper.setGone(R.id.iv_item_big_image, false);
            helper.setGone(R.id.iv_item_gif_image, true);
            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_item_gif_image), remotePath);
        } else {
            helper.setGone(R.id.iv_item_big_image, true);
            helper.setGone(R.id.iv_item_gif_image, false);
            ImageLoader.loadLargeImage(mContext, helper.getView(R.id.iv_item_big_image), picture, this::onImageLoaded);
        }
        helper.getView(R.id.iv_item_big_image).setOnClickListener(view -> previewLargeImage(helper, view));
        helper.getView(R.id.iv_item_gif_image).setOnClickListener(view -> previewGifImage(helper, view));
    }

    /**
     * The counter is never reset and grows across rebinds, so the refresh fires only at the moment
     * the count equals the current item count.
     */
    private void onImageLoaded() {
        loadedCount++;
        if (loadedCount == getItemCount())
            notifyDataSetChanged();
    }

    private void previewLargeImage(BaseViewHolder helper, View view) {
        // Passes a copy of all image URLs and the tapped row's position, so the viewer opens at
        // that image.
        ArrayList<String> paths = new ArrayList<>(getData());
        BigImageActivity.startImageList(mContext, paths, helper.getAdapterPosition());
    }

    private void previewGifImage(BaseViewHolder helper, View view) {
        ArrayList<String> paths = new ArrayList<>(getData());
        BigImageActivity.startImageList(mContext, paths, helper.getAdapterPosition());
    }
}
