package com.obredex.app.base;

import com.alibaba.android.vlayout.c_2;
import com.alibaba.android.vlayout.k.k;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Block adapter that always reports exactly one item.
 */
public abstract class BaseLayoutAdapter extends com.alibaba.android.vlayout.a.a_2<BaseViewHolder> {

    @Override
    public c_2 b() {
        return new k();
    }

    @Override
    public int getItemCount(){
        return 1;
    }

}
