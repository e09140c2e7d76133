/*
 * A JzvdStd video player view that inflates custom_jz_std_no_back in place of the library's
 * standard layout. Both constructors simply pass through to JzvdStd.
 */
package com.obredex.util.player;

import android.content.Context;
import android.util.AttributeSet;

import com.obredex.R;

import cn.jzvd.JzvdStd;

public class MyJzvdStdNoBack extends JzvdStd {
    public MyJzvdStdNoBack(Context context) {
        super(context);
    }

    public MyJzvdStdNoBack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 重写 id
        return R.layout.custom_jz_std_no_back;
    }
}
