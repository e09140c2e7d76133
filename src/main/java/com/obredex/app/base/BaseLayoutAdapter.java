/*
 * A one-item vlayout section: each subclass lays out exactly one row with a SingleLayoutHelper
 * inside a DelegateAdapter.
 */
package com.obredex.app.base;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseLayoutAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<BaseViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount(){
        return 1;
    }

}
