/*
 * Lists local videos, showing each one's duration and a frame read from its file path on every
 * bind.
 */
package com.obredex.app.reading.adapter;

import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.VideoBean;

public class ChooseVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public ChooseVideoAdapter() {
        super(R.layout.item_choose_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Duration is in milliseconds, e.g. 75000 displays as "01:15".
        helper.setText(R.id.tv_duration, TimeUtils.millis2String(item.getDuration(), "mm:ss"));

        // The frame is read synchronously during binding. Any failure falls back to the book
        // placeholder, and the retriever is released whatever the outcome.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(item.getPath());
            helper.setImageBitmap(R.id.ii_icon, media.getFrameAtTime());
        } catch (Exception e) {
            helper.setImageResource(R.id.ii_icon, R.mipmap.ic_place_holder_book);
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
