/*
 * Clears and measures the app's cache storage. clearCache deletes the internal cache dir, Glide's
 * disk cache and, when external storage is mounted, the external cache dir on an IO thread, then
 * calls back on the main thread; getCacheSize sums the same two directories and formats the byte
 * count.
 */
package com.obredex.manager;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存的逻辑
 */
public class CacheManager {

    public interface CacheClearCallback{
        void onResult(boolean isClearSuccessfully);
    }

    public static void clearCache(final Context context,final CacheClearCallback callback) {
        // The body runs on Schedulers.io() because of composeIoToMain; Glide's clearDiskCache must
        // not be called on the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception{
                //清除缓存的逻辑
                // app cache
                deleteRecursively(context.getCacheDir());
                // Glide磁盘缓存
                Glide.get(context).clearDiskCache();
                // 外部存储
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    deleteRecursively(context.getExternalCacheDir());
                }
                // This single emission is the only signal sent; the value 1 is never read, and the
                // callback fires only through onNext.
                e.onNext(1);
            }
        }).compose(RxSchedulers.<Integer>composeIoToMain()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // The callback is optional and, after observeOn, runs on the main thread.
                if (callback!=null){
                    callback.onResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 递归删除指定的文件或文件夹
     */
    private static boolean deleteRecursively(File fileOrDir) {
        // Children are deleted before their directory because File.delete fails on a non-empty
        // directory; the first failure stops the walk, so later siblings are left in place.
        if (fileOrDir != null && fileOrDir.isDirectory()) {
            String[] children = fileOrDir.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(fileOrDir, child));
                if (!success) {
                    return false;
                }
            }
            return fileOrDir.delete();
        }
        if (fileOrDir != null && fileOrDir.isFile()) {
            return fileOrDir.delete();
        }
        // Null paths, and paths that are neither a directory nor a file, return false.
        return false;
    }

    private static long calculateSize(File fileOrDirectory) {
        long size = 0;
        try {
            // Sums file lengths depth-first; if listFiles returns null, the resulting exception is
            // caught and the size gathered so far is returned.
            for (File file : fileOrDirectory.listFiles()) {
                if (file.isDirectory()) {
                    size += calculateSize(file);
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    private static String formatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit that falls below 1024: 512
        // bytes is 0.5 KB, reported as "0K"; 1536 bytes gives "1.50K"; 3,145,728 bytes gives
        // "3.00M".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return 0 + "K";
        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Going through Double.toString makes BigDecimal round the printed decimal value
                // half-up to two places.
                BigDecimal decimal = new BigDecimal(Double.toString(kiloByte));
                return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal decimal = new BigDecimal(Double.toString(megaByte));
                    return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                } else {
                    double teraByte = gigaByte / 1024;
                    if (teraByte < 1) {
                        BigDecimal decimal = new BigDecimal(Double.toString(gigaByte));
                        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal decimal = new BigDecimal(teraByte);
                        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
    }

    /**
     * 获取到缓存大小
     */
    public static String getCacheSize(Context context) {
        long cacheSize = 0;
        cacheSize += calculateSize(context.getCacheDir());
        // The external cache counts only while external storage is mounted, matching what
        // clearCache deletes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += calculateSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

}
