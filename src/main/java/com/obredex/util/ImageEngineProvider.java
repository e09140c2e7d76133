/*
 * Hands the picture selector one shared ImageEngine that loads every picture with Glide. The
 * engine keeps no state, so a single instance serves all callers.
 */
package com.obredex.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader that the picture selector shows its pictures with: Glide.
 */
public class ImageEngineProvider {

    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Glide.with(context) ties the load to that context's lifecycle.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // long pictures are shown in the plain view too
            if (callback != null) callback.onShowLoading();
            Glide.with(context).load(url).into(imageView);
            // into() only starts the load, so onHideLoading runs straight after the request
            // begins, before the picture arrives.
            if (callback != null) callback.onHideLoading();
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the thumbnail view, cutting off the picture's edges rather than
            // leaving bands.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };

    public static ImageEngine getImageEngine() {
        return ENGINE;
    }
}
