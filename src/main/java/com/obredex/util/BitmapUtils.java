/*
 * Picture helpers for files, sharing and the gallery. The compress methods work on a Bitmap in
 * memory. compressAndSaveImage goes from one file to another, and saveImageToGallery writes
 * through MediaStore on an RxJava io thread and reports to the caller's observer on the main
 * thread.
 */
package com.obredex.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Compressing pictures for sharing and saving them to the gallery.
 */
public class BitmapUtils {

    /** The app's folder for saved pictures and files, ending with a separator. */
    public static String getImageDirPath(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files folder is used then.
        File dir = context.getExternalFilesDir("images");
        if (dir == null) dir = new File(context.getFilesDir(), "images");
        // mkdirs returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** JPEG bytes of at most maxKb kilobytes, the quality lowered step by step down to 10. */
    public static byte[] compressBitmap(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90, … 10, at most ten encodes. At quality 10 the loop ends whatever
        // the size, so the bytes can still exceed maxKb.
        while (out.size() > maxKb * 1024 && quality > 10) {
            // reset drops the previous attempt, so out holds only the latest encode.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** The picture scaled down until it holds less than 32 KB of pixels, as RemoteViews need. */
    public static Bitmap compressBelow32K(Bitmap bitmap) {
        Bitmap result = bitmap;
        // Each pass halves both sides with integer division, quartering the bytes. For example, a
        // 200x200 ARGB_8888 bitmap (160000 bytes) becomes 100x100 (40000) and then 50x50 (10000),
        // where the loop stops. A bitmap already under 32768 bytes comes back as the same object.
        while (result.getByteCount() >= 32 * 1024 && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        }
        return result;
    }

    /** Writes the picture at sourcePath as a JPEG of the given quality to destPath; returns destPath. */
    public static String compressAndSaveImage(String sourcePath, String destPath, int quality) throws IOException {
        // decodeFile returns null for a missing or undecodable file, which is turned into an
        // IOException here.
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        if (bitmap == null) throw new IOException("not a picture: " + sourcePath);
        // FileOutputStream creates or overwrites destPath, and the stream is closed even if
        // compress throws.
        try (OutputStream out = new FileOutputStream(destPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return destPath;
    }

    /**
     * Saves the picture as a JPEG in the gallery on a background thread; the observer hears true
     * on the main thread, or the error.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, Observer<? super Boolean> observer) {
        // Only the application context is captured, so the background work holds no Activity.
        Context appContext = context.getApplicationContext();
        // fromCallable turns any thrown exception into onError for the observer.
        Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            // The display name is made unique by the current millisecond.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            android.net.Uri uri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("gallery not available");
            try (OutputStream out = appContext.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("picture not written");
                }
            }
            // true is only reached after the bytes are written and the stream closes.
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
