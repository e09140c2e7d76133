/*
 * Binds one video tile. A path containing "http" is loaded as a remote image. Any other non-empty
 * path is read as a local video file, whose frame at time zero becomes the thumbnail. An empty
 * path hides the thumbnail, the play icon and the duration. The delete icon follows the item's
 * delete flag, and its clicks go to the adapter's child-click listener.
 */
package com.obredex.app.reading.adapter;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.VideoBean;
import com.obredex.util.ImageLoader;

public class SignInVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public SignInVideoAdapter() {
        super(R.layout.item_sign_in_video_layout);
    }

    public SignInVideoAdapter(java.util.List<VideoBean> data) {
        super(R.layout.item_sign_in_video_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.addOnClickListener(R.id.iv_delete);

        helper.setGone(R.id.iv_delete, item.isDelete());
        if (!TextUtils.isEmpty(item.getPath())) {
            if (item.getPath().contains("http")) {
                ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_book), item.getPath());
            } else {
                // The frame is read synchronously during the bind, and release sits in finally so
                // the retriever is freed whether or not the read succeeds.
                MediaMetadataRetriever media = new MediaMetadataRetriever();  // 创建MediaMetadataRetriever对象
                try {
                    media.setDataSource(item.getPath());
                    helper.setImageBitmap(R.id.iv_book, media.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                } catch (Exception e) {
                } finally {
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                }
            }

            // Duration is in milliseconds and shown as minutes and seconds, so 75000 gives
            // "01:15"; a zero duration hides the label.
            helper.setText(R.id.tv_duration, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
            helper.setGone(R.id.tv_duration, item.getDuration() != 0);
            helper.setGone(R.id.iv_book, true);
            helper.setGone(R.id.iv_play, true);
        } else {
            helper.setGone(R.id.tv_duration, false);
            helper.setGone(R.id.iv_book, false);
            helper.setGone(R.id.iv_play, false);
        }
    }
}
