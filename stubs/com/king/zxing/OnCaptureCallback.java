// Stand-in for zxing-lite 1.x (com.king.zxing.OnCaptureCallback): receives a scanned code; true
// means the caller handled it.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
