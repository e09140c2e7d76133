/*
 * Shares an in-memory Bitmap instead of text or links: the share type is fixed at 2, title, text
 * and image URL return null, and the URL is an empty string.
 */
package com.obredex.manager;

import android.graphics.Bitmap;

/**
 * 分享bitmap图片
 */
public class BitmapShareParams extends ShareParams {
    private Bitmap bitmap;

    public BitmapShareParams(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected String getText() {
        return null;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected int getShareType() {
        return 2;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getImageUrl() {
        return null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
