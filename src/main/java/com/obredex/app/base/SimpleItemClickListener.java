package com.obredex.app.base;

import android.view.View;

/**
 * 简单条目点击事件
 */
public interface SimpleItemClickListener {
    /**
     * 点击事件
     *
     * @param view     视窗
     * @param position 坐标位置
     */
    void onItemClick(View view, int position);
}
