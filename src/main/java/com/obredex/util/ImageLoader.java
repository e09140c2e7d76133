/*
 * Static helpers that wrap Glide requests for ImageViews, Bitmap targets and downloaded files.
 * Most ImageView loaders throw IllegalArgumentException for a null view and use the shop_loading
 * drawable as both placeholder and error image. Several loaders cut String URLs at the first "@"
 * before loading. Rounded-corner loaders fall back to a plain loader when the radius is zero or
 * negative. The large-image paths download the source file, get a starting scale from
 * computeScaleFactor, then give the file path to a SubsamplingScaleImageView.
 */
package com.obredex.util;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class ImageLoader {

    /**
     * Fired by loadLargeImage after the downloaded file has been set on the view; it carries no
     * data.
     */
    public interface ImageLoadCallback {
        void onLoaded();
    }

    /**
     * Only Glide's in-memory cache is dropped; the disk cache is kept. Glide requires this call on
     * the main thread.
     */
    public static void clearGlideMemory(Context context) {
        Glide.get(context).clearMemory(); //清理内存缓存
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(ImageView imageView, Context mContext, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Cuts the URL at its first "@", so "a.jpg@x" loads "a.jpg". Null or empty URLs skip the
        // cut and go to Glide unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("@")) {
            url = url.substring(0, url.indexOf("@"));
        }

        // Circle crop uses the shop_loading_y drawable as placeholder and error image, not the
        // shop_loading drawable that the other loaders use.
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(mContext).load(url).error(R.mipmap.shop_loading_y).placeholder(R.mipmap.shop_loading_y).apply(options).into(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, Object obj) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // A view without a context returns quietly instead of starting a request.
        if (imageView.getContext() == null) return;

        // Only String models are cut at "@". Uri, File, resource id and other models pass through
        // unchanged.
        if (obj instanceof String && obj.toString().contains("@")) {
            obj = obj.toString().substring(0, obj.toString().indexOf("@"));
        }

        Glide.with(imageView.getContext())
                .load(obj)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .into(imageView);
    }

    public static void loadBitmap(Context context, String obj, Target<Bitmap> target) {
        // With a null context nothing is loaded, so the target never receives any callback.
        if (context == null) return;
        Glide.with(context)
                .asBitmap()
                .load(obj)
                .into(target);
    }

    public static void loadImageWithDiskStrategy(ImageView imageView, Context context, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The RESOURCE strategy stores only the decoded and transformed result on disk, not the
        // source data.
        Glide.with(context).load(url).error(R.mipmap.shop_loading).placeholder(R.mipmap.shop_loading).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadResourceImage(ImageView imageView, int path) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Glide treats the int as a drawable resource id, not as a file path.
        Glide.with(imageView.getContext())
                .load(path)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.shop_loading)
                .error(R.mipmap.shop_loading)
                .fitCenter()
                .into(imageView);
    }


    public static void loadImageIfString(ImageView imageView, Object url) {
        // Any value that is not a String, including null, is ignored: nothing is loaded and the
        // view is left as it was.
        if (url instanceof String) {
            String urlString = (String) url;
            loadImageFitCenter(imageView, urlString);
        }
    }


    public static void loadImageFitCenter(ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.shop_loading)
                .error(R.mipmap.shop_loading)
                .fitCenter()
                .into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, String url, int cornerRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (imageView.getContext() == null) return;

        // A zero or negative radius hands off to loadImageCached, which adds disk caching,
        // placeholder, error image and fit-center. The rounded request below sets none of these
        // and does not cut at "@".
        if (cornerRadius <= 0) {
            loadImageCached(imageView, url);
            return;
        }

        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(cornerRadius));

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageCached(ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Builds the same request as loadImageFitCenter, and also returns early when the view has
        // no context.
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.shop_loading)
                .error(R.mipmap.shop_loading)
                .fitCenter()
                .into(imageView);
    }
    public static void loadBitmapInto(ImageView imageView, Object obj, Target<Bitmap> bitmapImageViewTarget) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The view only supplies the Glide context. The bitmap goes to bitmapImageViewTarget,
        // which decides where it is shown.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(obj)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.shop_loading)
                .error(R.mipmap.shop_loading)
                .fitCenter()
                .into(bitmapImageViewTarget);
    }

    /**
     * 加载圆角图片
     */
    public static void loadTransformedImage(ImageView imageView, Context context, String url, int cornerRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The radius <= 0 fallback loads through the view's own context, not the context argument,
        // and uses no disk strategy.
        if (cornerRadius <= 0) {
            loadImageWithPlaceholder(imageView, url);
            return;
        }
        if (!TextUtils.isEmpty(url) && url.contains("@")) {
            url = url.substring(0, url.indexOf("@"));
        }
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(cornerRadius));
        // A null context stops the load only on the rounded path; the fallback above has already
        // loaded through the view.
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same flow as loadTransformedImage, except that the Glide context comes from the view itself.
     */
    public static void loadTransformedImageByView(ImageView imageView, String url, int cornerRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (cornerRadius <= 0) {
            loadImageWithPlaceholder(imageView, url);
            return;
        }
        if (!TextUtils.isEmpty(url) && url.contains("@")) {
            url = url.substring(0, url.indexOf("@"));
        }
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(cornerRadius));
        if (imageView.getContext() == null) return;
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .apply(options)
                .into(imageView);
    }

    public static void loadTransformedImageWithContext(ImageView imageView, Context context, String url, int cornerRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (cornerRadius <= 0) {
            loadImageWithPlaceholder(imageView, url);
            return;
        }
        // Unlike the two rounded loaders above, this path does not cut at "@" and rounds with
        // RoundedCornersTransformation instead of RoundedCorners. Its radius <= 0 fallback still
        // cuts String URLs.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .transform(new RoundedCornersTransformation(cornerRadius, 0, 3, 1))
                .into(imageView);
    }

    /**
     * 根据图片的实际尺寸，动态调整 ImageView 的宽高。
     * 确保图片在 ImageView 中等比例缩放，不会变形。
     */
    public static void loadImageAndFitWidth(Context context, ImageView imageView, Object evidenceCertificateUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // 使用 Glide 加载图片
        Glide.with(context)
                .asBitmap() // 加载为 Bitmap
                .load(evidenceCertificateUrl) // 图片 URL
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        // 根据屏幕宽度和图片宽高比计算 ImageView 高度
                        int viewHeight = AppInfoUtils.getScreenWidth(context) * imageHeight / imageWidth;

                        // 设置 ImageView 的宽度与高度
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The height keeps the bitmap's aspect ratio at the width from
                        // AppInfoUtils.getScreenWidth. Multiplying before dividing keeps integer
                        // precision: width 1080 and an 800x600 bitmap give 1080 * 600 / 800 = 810.
                        params.height = viewHeight;
                        params.width = AppInfoUtils.getScreenWidth(context);

                        // 设置新的 LayoutParams
                        imageView.setLayoutParams(params);
                        // The bitmap is set directly, not through Glide's view target, so this
                        // view gets no placeholder or error image.
                        imageView.setImageBitmap(resource);  // 将加载的图片显示到 ImageView
                    }
                });
    }


    public static void loadImageNoPlaceholder(ImageView imageView, Object obj) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (imageView.getContext() == null) return;
        // Same options as loadImageSimple, plus guards for a null view and a missing context.
        Glide.with(imageView.getContext())
                .load(obj)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .into(imageView);
    }

    public static void loadBitmapTransformed(Context context, String obj, int cornerRadius, Target<Bitmap> target) {
        // Radius <= 0 delegates to loadBitmap, which has its own null-context check.
        if (cornerRadius <= 0) {
            loadBitmap(context, obj, target);
            return;
        }
        if (context == null) return;
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(cornerRadius));
        Glide.with(context)
                .asBitmap()
                .load(obj)
                .apply(options)
                .into(target);
    }

    public static void loadBitmapCallback(Context context, String obj, BitmapCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(obj)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // With a null callback the download and decode still happen, and the
                        // bitmap is then dropped.
                        if (callback != null) {
                            callback.onBitmap(resource);
                        }
                    }
                });
    }

    public static float computeScaleFactor(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            // Returns 2f as the fallback scale when no path is given or the file cannot be
            // decoded, including when decoding runs out of memory.
            return 2f;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError ignored) {
        }
        if (bitmap == null) {
            return 2f;
        }
        float scaleFactor;
        // The float cast avoids integer division; a 1000x500 bitmap gives 2.0, not 2 truncated
        // from a smaller ratio.
        float imageRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        float screenRatio = (float) screenW / screenH;
        // 横屏且图片明显比屏幕窄时按高度缩放，其余按宽度缩放
        if (screenH >= screenW || imageRatio > screenRatio || imageRatio + 0.2 > screenRatio) {
            // Width fit: a 1080x2340 portrait screen and a 540 px wide image give 1080 / 540 =
            // 2.0.
            scaleFactor = screenW * 1f / bitmap.getWidth();
        } else {
            // Height fit: a 1920x1080 landscape screen (ratio 1.78) and a 1000x1000 image (ratio
            // 1.0, plus 0.2 is still below 1.78) give 1080 / 1000 = 1.08.
            scaleFactor = screenH * 1f / bitmap.getHeight();
        }
        // The bitmap is decoded only to read its size, and it is recycled before the scale is
        // returned.
        bitmap.recycle();
        return scaleFactor;
    }


    @SuppressLint("CheckResult")
    public static void loadLargeImage(Context context, SubsamplingScaleImageView view, String obj, ImageLoadCallback callback) {
        // Quick-scale and zoom are switched off before loading, and nothing in this method
        // switches them back on.
        view.setQuickScaleEnabled(false);
        view.setZoomEnabled(false);
        Glide.with(context)
                .load(obj)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {

                        float scaleFactor = computeScaleFactor(context, resource.getAbsolutePath());
                        // The view starts at the computed scale with source point (0, 0) as its
                        // centre.
                        view.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scaleFactor, new PointF(0, 0), 0));
                        if (callback != null) {
                            // The callback runs only after setImage, and it is skipped when null.
                            // A failed download never reaches it.
                            callback.onLoaded();
                        }

                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadFile(Context context, String url, FileCallback callback) {
        Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // Only success is handled; if the download fails, callback.onFile is never called.
                callback.onFile(resource);
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void loadLargeImageFromUrl(SubsamplingScaleImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        float scaleFactor = computeScaleFactor(view.getContext(), resource.getAbsolutePath());
                        // Same as loadLargeImage, except that zoom and quick-scale stay as they
                        // are and there is no completion callback.
                        view.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scaleFactor, new PointF(0, 0), 0));
                    }
                });
    }

    public static void loadImageSimple(ImageView imageView, Object value) {
        // This method has no null check, so a null view throws NullPointerException at getContext.
        Glide.with(imageView.getContext())
                .load(value)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .into(imageView);
    }
}
