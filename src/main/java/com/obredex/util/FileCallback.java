package com.obredex.util;

import java.io.File;

/**
 * Receives one File; the interface sets no thread or null rule.
 */
public interface FileCallback {
    /**
     * 回调文件
     * @param file 返回的文件对象
     */
    void onFile(File file);
}
