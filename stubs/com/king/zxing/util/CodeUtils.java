// Stand-in for zxing-lite 1.x (com.king.zxing.util.CodeUtils): reads a code from a picture file.
// No decoder ships here, so no code is found.
package com.king.zxing.util;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** The code in the picture at path, or null when none is found (always, here). */
    public static String parseCode(String path) {
        return null;
    }
}
