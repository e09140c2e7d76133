/*
 * Two static lookups that need only a Context: the text of an asset file and the screen width in
 * pixels.
 */
package com.obredex.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Facts of the running app: its asset texts and the screen.
 */
public class AppInfoUtils {

    /** The whole text of an asset file, empty when it can't be read. */
    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on IOException alike.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // The stream is copied in 4 KB chunks until read returns -1 at the end.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The text is decoded as UTF-8 whatever the platform default is.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and an empty one both give "", so callers can't tell them apart.
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the current display metrics, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
