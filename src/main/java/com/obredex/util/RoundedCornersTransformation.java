/*
 * A Glide bitmap transformation that first scales or crops the image, then redraws it with rounded
 * corners on a transparent bitmap. cornerType is a 4-bit mask: 1 for top-left, 2 for top-right, 4
 * for bottom-left and 8 for bottom-right. Corners whose bit is clear are drawn square again. The
 * radius and margin are given in dp and converted to pixels once, in the constructor. equals,
 * hashCode and the disk cache key all use the same five fields, so Glide treats two instances with
 * equal settings as the same transformation.
 */
package com.obredex.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius, diameter, margin;
    private int cornerType;
    private int cropType;

    public RoundedCornersTransformation(int radius, int margin, int cornerType, int cropType) {
        // Pixels come from the system display density; for example, 8 dp at density 3 gives a
        // radius of 24 px and a diameter of 48.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.diameter = this.radius * 2;
        this.margin = margin * Resources.getSystem().getDisplayMetrics().density;
        this.cornerType = cornerType;
        this.cropType = cropType;
    }

    private static void drawBottomLeftCorner(Canvas canvas, Paint paint, float radius,
                                             float height) {
        RectF rectF = new RectF(0, height - radius, radius, height);
        canvas.drawRect(rectF, paint);
    }

    private static void drawBottomRightCorner(Canvas canvas, Paint paint, float radius,
                                              float width, float height) {
        RectF rectF = new RectF(width - radius, height - radius, width, height);
        canvas.drawRect(rectF, paint);
    }

    private static void drawTopLeftCorner(Canvas canvas, Paint paint, float radius) {
        RectF rectF = new RectF(0, 0, radius, radius);
        canvas.drawRect(rectF, paint);
    }

    private static void drawTopRightCorner(Canvas canvas, Paint paint, float radius,
                                           float width) {
        RectF rectF = new RectF(width - radius, 0, width, radius);
        canvas.drawRect(rectF, paint);
    }

    private void drawCorners(Canvas canvas, Paint paint, float width, float height) {
        // The rounded rectangle is inset by margin on every side, so everything outside it stays
        // transparent.
        RectF rectF = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 未要求圆角的角用直角矩形覆盖
        int corners = this.cornerType ^ 0xf;
        if ((corners & 1) != 0) {
            drawTopLeftCorner(canvas, paint, radius);
        }
        if ((corners & 2) != 0) {
            // The right and bottom helpers get the size minus the margin so each square patch
            // lines up with the inset edge; the top-left patch starts at 0.
            drawTopRightCorner(canvas, paint, radius, width - margin);
        }
        if ((corners & 4) != 0) {
            drawBottomLeftCorner(canvas, paint, radius, height - margin);
        }
        if ((corners & 8) != 0) {
            drawBottomRightCorner(canvas, paint, radius, width - margin, height - margin);
        }
    }

    // 在带透明通道的新位图上绘制圆角
    private Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        if (bmp == null) return null;
        // ARGB_8888 with hasAlpha set keeps the area outside the rounded shape transparent instead
        // of filled.
        Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader paints the source pixels in place, and CLAMP repeats edge pixels if a shape
        // reaches past the bitmap.
        paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));

        drawCorners(canvas, paint, bmp.getWidth(), bmp.getHeight());

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key combines a fixed class string with radius, diameter, margin,
        // cornerType and cropType, the same fields that equals and hashCode use.
        messageDigest.update(("jp.wasabeef.glide.transformations.RoundedCornersTransformation.1"
                + radius + diameter + margin + cornerType + "," + cropType).getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap;

        // cropType 2 fits the image inside the target box, 3 scales down only when larger, and any
        // other value center-crops to fill the box.
        switch (cropType) {
            case 2:
                bitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
                break;
            case 3:
                bitmap = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
                break;
            default:
                bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
                break;
        }
        return roundBitmap(pool, bitmap);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).diameter == diameter
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType
                && ((RoundedCornersTransformation) o).cropType == cropType;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, each with a different weight, so instances that are
        // equal always get equal hashes.
        return (int) (425235636 + radius * 10000.0F + diameter * 1000.0F + margin * 100.0F + cornerType * 10) + cropType;
    }

    @Override
    public String toString() {
        // cropType is not part of this text.
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin
                + ", diameter=" + diameter + ", cornerType=" + cornerType + ")";
    }
}
