package com.obredex.util;

import android.graphics.Bitmap;

/**
 * Receives one Bitmap; the interface sets no thread or null rule.
 */
public interface BitmapCallback {
    /**
     * 回调 Bitmap
     * @param bitmap 获取到的 Bitmap
     */
    void onBitmap(Bitmap bitmap);
}
