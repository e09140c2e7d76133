/*
 * A Glide module that sets a 100 MiB disk cache, 104,857,600 bytes, in external storage when it is
 * mounted and internal storage otherwise. It also enlarges the memory cache and bitmap pool to 1.2
 * times Glide's computed defaults.
 */
package com.obredex.app.base;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

public class GlideConfiguration extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off scanning the manifest for Glide modules, so this annotated module is the only
        // configuration applied.
        return false;
    }

    /**
     * For a computed memory cache of 20,000,000 bytes, the cache becomes 24,000,000; the int cast
     * drops any fraction.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //builder 这里面可以对图片进行定制化设置。包括策略和缓存（设置缓存的大小以及缓存策略等）

        //设置磁盘缓存为手机的外部存储地址

        builder.setDiskCache(() -> DiskLruCacheWrapper.create(getDiskCacheDir(context), 100 * 1024 * 1024));

       //设置Glide内存和BitmapPool的大小为默认最大的1.2倍
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        //获取默认的内存大小
        int memoryCacheSize = calculator.getMemoryCacheSize();
        //获取默认的BitmapPool的大小
        int bitmapPoolSize = calculator.getBitmapPoolSize();

        //内存扩大为默认的1.2倍
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        //重用池扩大为默认的1.2倍
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));
    }

    /**
     * 优先选择sd卡目录存储
     */
    public static File getDiskCacheDir(Context context) {
        // Uses the app's external cache directory only when the external storage state is
        // MEDIA_MOUNTED.
        return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? context.getExternalCacheDir()
                : context.getCacheDir();
    }
}
