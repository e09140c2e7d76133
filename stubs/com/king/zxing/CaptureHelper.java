// Stand-in for zxing-lite 1.x (com.king.zxing.CaptureHelper): drives camera scanning for a screen.
// This host has no camera, so nothing is ever scanned and the callback is never called; the
// lifecycle calls and options have nothing to act on.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class CaptureHelper {
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
    }

    /**
     * The callback is dropped here, whereas the library keeps it and calls it with each decoded
     * code.
     */
    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Pinch zoom of the camera; none here. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** Scans again after a result; there is no scan to restart here. */
    public void restartPreviewAndDecode() {
    }

    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        return this;
    }
}
